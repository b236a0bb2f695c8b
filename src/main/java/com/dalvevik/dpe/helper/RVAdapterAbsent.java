/*
 * Shows a list of FacultyAb entries as rows with the name, the absence reason and the name's first
 * letter as an icon, and reports taps and long presses on a row to one optional listener. The
 * adapter keeps the list reference it is given, so the caller and the adapter share one list, and
 * add and remove change it in place. Each ViewHolder registers itself as click and long-click
 * handler once, when created, and looks up its row position only when an event arrives.
 */
package com.dalvevik.dpe.helper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import base.DbgUtils;

import com.dalvevik.dpe.R;
import com.dalvevik.dpe.forms.models.submodel.FacultyAb;

import java.util.ArrayList;
import java.util.List;

public class RVAdapterAbsent extends RecyclerView.Adapter<RVAdapterAbsent.ViewHolder> {
    private final String TAG = DbgUtils.getTag(RVAdapterAbsent.class.getSimpleName());
    private Context context;
    private int layoutId;
    private OnRecyclerViewItemClickListener mListener;
    /**
     * The constructor replaces this empty list with the caller's list, which is then read and
     * changed directly.
     */
    public List<FacultyAb> mDataset = new ArrayList<>();

    public RVAdapterAbsent(Context context, List<FacultyAb> mDataset, int layoutId) {
        this.context = context;
        this.mDataset = mDataset;
        this.layoutId = layoutId;
    }

    @Override
    public RVAdapterAbsent.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new RVAdapterAbsent.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RVAdapterAbsent.ViewHolder holder, int position) {
        FacultyAb facultyAb = mDataset.get(position);
        holder.tvName.setText(facultyAb.getName());
        holder.tvReason.setText(facultyAb.getAbsentReason());
        // Requires a non-empty name, because charAt(0) on an empty string throws
        // StringIndexOutOfBoundsException; a name starting with K shows K in the icon.
        holder.tvIcon.setText(String.valueOf(facultyAb.getName().charAt(0)));
    }

    public FacultyAb getItem(int position) {
        return mDataset.get(position);
    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        public TextView tvName;
        public TextView tvReason;
        public TextView tvIcon;

        public ViewHolder(View v) {
            super(v);
            tvName = v.findViewById(R.id.tvName);
            tvReason = v.findViewById(R.id.tvReason);
            tvIcon = v.findViewById(R.id.tvIcon);

            v.setOnClickListener(this);
            v.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (mListener != null) {
                // getAdapterPosition() can be RecyclerView.NO_POSITION (-1) while the adapter is
                // updating, so listeners may receive -1; subPosition is always -1 because rows
                // have no sub-items.
                mListener.onRecyclerViewItemClick(view, getAdapterPosition(), -1);
            }
        }

        @Override
        public boolean onLongClick(View view) {
            if (mListener != null) {
                mListener.onRecyclerViewItemLongClick(view, getAdapterPosition(), -1);
            }
            // Returning true consumes the long press, so no ordinary click is delivered for the
            // same touch.
            return true;
        }
    }

    /**
     * Only appends to the shared list; the RecyclerView shows the new row after a notify call such
     * as notifyItemInserted.
     */
    public void add(FacultyAb contacts) {
        mDataset.add(contacts);
    }

    public void remove(int index) {
        // Removes by index and throws IndexOutOfBoundsException outside 0..size-1; the display
        // changes only after a notify call.
        mDataset.remove(index);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mListener = listener;
    }

    public interface OnRecyclerViewItemClickListener {
        void onRecyclerViewItemClick(View v, int position, int subPosition);

        void onRecyclerViewItemLongClick(View v, int position, int subPosition);
    }
}
