/*
 * Edits, for each FacultyAb in a shared list, whether the entry is absent and a free-text reason,
 * writing every change straight back into the list items. The checkbox decides whether the reason
 * field is editable, and unchecking it clears the reason in both the item and the field. Listeners
 * are attached once per ViewHolder and find their item through getAdapterPosition() at event time,
 * so a recycled holder writes to the row it currently shows. onBindViewHolder copies item state
 * into the widgets, and these listeners react to some of those changes as well.
 */
package com.dalvevik.dpe.helper;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import base.DbgUtils;

import com.dalvevik.dpe.R;
import com.dalvevik.dpe.forms.models.submodel.FacultyAb;

import java.util.ArrayList;
import java.util.List;

public class RVAdapterAbsentHomeVisit extends RecyclerView.Adapter<RVAdapterAbsentHomeVisit.ViewHolder> {
    private final String TAG = DbgUtils.getTag(RVAdapterAbsentHomeVisit.class.getSimpleName());
    private Context context;
    private int layoutId;
    private OnRecyclerViewItemClickListener mListener;

    public List<FacultyAb> mDataset = new ArrayList<>();

    public RVAdapterAbsentHomeVisit(Context context, List<FacultyAb> mDataset, int layoutId) {
        this.context = context;
        this.mDataset = mDataset;
        this.layoutId = layoutId;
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
        // setChecked calls the checked-change listener only when the state actually changes, and
        // that listener writes the absence flag back to the item at getAdapterPosition().
        holder.cbIsAbsent.setChecked(facultyAb.isAbsent());
        // Both branches show the stored reason; the checkbox only decides whether it can be
        // edited, so a reason stays visible but read-only for an entry not marked absent.
        if(holder.cbIsAbsent.isChecked()){
            holder.etReason.setEnabled(true);
            // setText triggers the TextWatcher below, which stores the same text back into the
            // item at getAdapterPosition().
            holder.etReason.setText(facultyAb.getAbsentReason());
        }else{
            holder.etReason.setEnabled(false);
            holder.etReason.setText(facultyAb.getAbsentReason());
        }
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
        public EditText etReason;
        public CheckBox cbIsAbsent;

        public ViewHolder(View v) {
            super(v);
            tvName = v.findViewById(R.id.tvName);
            etReason = v.findViewById(R.id.etReason);
            cbIsAbsent = v.findViewById(R.id.cbIsAbsent);
            cbIsAbsent.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if(isChecked){
                        mDataset.get(getAdapterPosition()).setAbsent(true);
                        etReason.setEnabled(true);
                    }else{
                        mDataset.get(getAdapterPosition()).setAbsent(false);
                        // Unchecking discards the reason in the item; clearing the field also runs
                        // the TextWatcher, which writes the empty text again, so the old reason
                        // does not return if the box is checked again.
                        mDataset.get(getAdapterPosition()).setAbsentReason("");
                        etReason.setText("");
                        etReason.setEnabled(false);
                    }

                }
            });

            etReason.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Logs the position and full text on every keystroke.
                    Log.d(TAG, "onTextChanged: pos: "+getAdapterPosition()+" : "+s);
                    // Stores the whole current text rather than the changed part, so the item
                    // always holds exactly what the field shows.
                    mDataset.get(getAdapterPosition()).setAbsentReason(s.toString());
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            v.setOnClickListener(this);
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
