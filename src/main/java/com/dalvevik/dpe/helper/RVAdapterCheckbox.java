/*
 * Binds a list of RVItemCheckbox items to rows that each hold one checkbox, keeping the list as
 * the single record of checked and enabled state. Each holder attaches itself as the checkbox
 * listener when it is created, so every toggle is first written back into mDataset at the holder's
 * adapter position and then forwarded to the optional OnRecyclerViewCheckboxClickListener. Callers
 * read the selection by scanning mDataset through the position and id queries, and can change
 * items through setItemChecked and setItemEnable.
 */
package com.dalvevik.dpe.helper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import base.DbgUtils;

import com.dalvevik.dpe.R;

import java.util.ArrayList;
import java.util.List;

public class RVAdapterCheckbox extends RecyclerView.Adapter<RVAdapterCheckbox.ViewHolder> {

    private final String TAG = DbgUtils.getTag(RVAdapterCheckbox.class.getSimpleName());

    private int layoutId;
    private Context context;
    /**
     * Public, and after construction it is the same list object the caller passed in, so changes
     * made through the adapter are visible to the caller and the reverse.
     */
    public List<RVItemCheckbox> mDataset = new ArrayList<>();
    private OnRecyclerViewCheckboxClickListener mListenerCheckbox;

    public RVAdapterCheckbox(Context context, List<RVItemCheckbox> mDataset, int layoutId) {
        this.context = context;
        this.mDataset = mDataset;
        this.layoutId = layoutId;
    }

    @Override
    public RVAdapterCheckbox.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(layoutId, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RVAdapterCheckbox.ViewHolder holder, final int position) {
        // mDataset.get throws IndexOutOfBoundsException if the list shrank without the adapter
        // being notified.
        final RVItemCheckbox item = mDataset.get(position);
        holder.cb1.setText(item.getText());
        // The holder's change listener is already attached, so when a recycled box holds a
        // different state, this call fires onCheckedChanged, which writes the value back into the
        // item and notifies the listener.
        holder.cb1.setChecked(item.isChecked());
        holder.cb1.setEnabled(item.isEnabled());
    }

    public RVItemCheckbox getItem(int position) {
        return mDataset.get(position);
    }

    /**
     * Only one listener is kept; a later call replaces it, and passing null stops the forwarding.
     */
    public void setOnCheckedChangeListener(OnRecyclerViewCheckboxClickListener listener) {
        this.mListenerCheckbox = listener;
    }


    @Override
    public int getItemCount() {
        return mDataset.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements CompoundButton.OnCheckedChangeListener {
        public CheckBox cb1;

        public ViewHolder(View itemView) {
            super(itemView);

            cb1 = itemView.findViewById(R.id.cb1);
            // The font is resolved once per holder, not on every bind.
            cb1.setTypeface(ResourcesCompat.getFont(context, R.font.solaimanlipinormal));

            cb1.setOnCheckedChangeListener(this);
        }


        @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Stores the new state in the model before notifying, so the listener already sees the
            // updated value when it calls getCheckedPositions or getItem.
            mDataset.get(getAdapterPosition()).setChecked(isChecked);

            if ( mListenerCheckbox != null ) {
                mListenerCheckbox.onRecyclerViewCheckboxClick(buttonView, getAdapterPosition(), isChecked);
            }
        }
    }


    public interface OnRecyclerViewCheckboxClickListener {
        void onRecyclerViewCheckboxClick(CompoundButton buttonView, int position, boolean isChecked);
    }


    /**
     * Returns zero-based indexes in ascending order; an empty dataset gives an empty list.
     */
    public List<Integer> getCheckedPositions() {
        List<Integer> intList = new ArrayList<>();
        for(int i=0;i<mDataset.size();i++) {
            if (mDataset.get(i).isChecked()) {
                intList.add(i);
            }
        }

        return intList;
    }

    /**
     * Same scan as getCheckedPositions but one-based: if items 0 and 2 are checked, the result is
     * [1, 3].
     */
    public List<Integer> getCheckedIds() {
        List<Integer> intList = new ArrayList<>();
        for(int i=0;i<mDataset.size();i++) {
            if (mDataset.get(i).isChecked()) {
                intList.add(i+1);
            }
        }

        return intList;
    }

    // This will include any prev disabled cb.
    public List<Integer> getUnCheckedPositions() {
        List<Integer> intList = new ArrayList<>();
        for(int i=0;i<mDataset.size();i++) {
            if (mDataset.get(i).isChecked() == false) {
                intList.add(i);
            }
        }

        return intList;
    }

    public List<Integer> getEnabledPositions() {
        List<Integer> intList = new ArrayList<>();
        for(int i=0;i<mDataset.size();i++) {
            if (mDataset.get(i).isEnabled()) {
                intList.add(i);
            }
        }

        return intList;
    }

    public List<Integer> getDisabledPositions() {
        List<Integer> intList = new ArrayList<>();
        for(int i=0;i<mDataset.size();i++) {
            if ( !mDataset.get(i).isEnabled() ) {
                intList.add(i);
            }
        }

        return intList;
    }


    /**
     * Changes only the model; the row is redrawn only after the caller notifies the adapter.
     */
    public void setItemChecked(int position, boolean isChecked) {
        mDataset.get(position).setChecked(isChecked);
    }

    public void setItemEnable(int position, boolean isEnabled) {
        mDataset.get(position).setEnabled(isEnabled);
    }

}
