/*
 * Lists FacultyAb entries with a name, an initial-letter icon and a spinner for choosing an
 * absence reason, writing each choice straight into the item. The reason texts come from a
 * string-array resource, and the spinner index picked for each item is remembered in a map so a
 * recycled row shows that item's own choice. Binding restores the index, while the spinner
 * listener, set once per ViewHolder, stores both the reason text on the item and the index in the
 * map. Row taps go to one optional listener.
 */
package com.dalvevik.dpe.helper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import base.DbgUtils;

import com.dalvevik.dpe.R;
import com.dalvevik.dpe.forms.models.submodel.FacultyAb;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class RVAdapterAbsentExtended extends RecyclerView.Adapter<RVAdapterAbsentExtended.ViewHolder> {
    private final String TAG = DbgUtils.getTag(RVAdapterAbsentExtended.class.getSimpleName());
    private Context context;
    private int layoutId;
    /**
     * Loaded from R.array.absent_reason; a spinner index is used directly as an index into this
     * array, so the spinner's entries must be in the same order.
     */
    private String[] reason;
    private OnRecyclerViewItemClickListener mListener;
    /**
     * Keys are compared by object identity, so two equal FacultyAb objects keep separate choices
     * and a new object for the same entry starts again at index 0.
     */
    private final Map<FacultyAb, Integer> selectedReason = new IdentityHashMap<>();

    public List<FacultyAb> mDataset = new ArrayList<>();

    public RVAdapterAbsentExtended(Context context, List<FacultyAb> mDataset, int layoutId) {
        this.context = context;
        this.mDataset = mDataset;
        this.layoutId = layoutId;
        reason = context.getResources().getStringArray(R.array.absent_reason);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        FacultyAb facultyAb = mDataset.get(position);
        holder.tvName.setText(facultyAb.getName());
        holder.tvIcon.setText(String.valueOf(facultyAb.getName().charAt(0)));
        Integer selected = selectedReason.get(facultyAb);
        // Items never chosen show index 0. setSelection may fire onItemSelected, which writes the
        // reason to the item at getAdapterPosition().
        holder.spReason.setSelection(selected == null ? 0 : selected);
    }

    public FacultyAb getItem(int position) {
        return mDataset.get(position);
    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView tvName;
        public Spinner spReason;
        public TextView tvIcon;

        public ViewHolder(View v) {
            super(v);
            tvName = v.findViewById(R.id.tvName);
            spReason = v.findViewById(R.id.spReason);
            tvIcon = v.findViewById(R.id.tvIcon);

            v.setOnClickListener(this);

            spReason.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // The listener is created once per holder, so it finds the item by the
                    // holder's current position at event time; choosing index 2 stores reason[2]
                    // on the item and 2 in selectedReason.
                    FacultyAb item = mDataset.get(getAdapterPosition());
                    item.setAbsentReason(reason[position]);
                    selectedReason.put(item, position);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                    // Falls back to the first reason without touching selectedReason, which agrees
                    // with onBindViewHolder's default index of 0.
                    mDataset.get(getAdapterPosition()).setAbsentReason(reason[0]);
                }
            });
        }

        @Override
        public void onClick(View view) {
            if (mListener != null) {
                mListener.onRecyclerViewItemClick(view, getAdapterPosition(), -1);
            }
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mListener = listener;
    }

    public interface OnRecyclerViewItemClickListener {
        void onRecyclerViewItemClick(View v, int position, int subPosition);
    }
}
