/*
 * Shows RVItemCheckboxView items as rows with a checkbox and a "view" button, keeping checked and
 * enabled state in mDataset. The holder listens to both controls: a checkbox toggle updates the
 * item at the holder's adapter position and is then forwarded to the checkbox listener, while a
 * button press goes to the item-click listener with the id fixed at -1. The item's isView flag
 * decides on each bind whether the button can be seen. Selection is read back by scanning
 * mDataset, and disableAll is the only method here that also refreshes the views.
 */
package com.dalvevik.dpe.helper;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import base.DbgUtils;

import com.dalvevik.dpe.R;

import java.util.ArrayList;
import java.util.List;

public class RVAdapterCheckboxView extends RecyclerView.Adapter<RVAdapterCheckboxView.ViewHolder> {

    private final String TAG = DbgUtils.getTag(RVAdapterCheckboxView.class.getSimpleName());

    private int layoutId;
    private Context context;
    public List<RVItemCheckboxView> mDataset = new ArrayList<>();
    private OnRecyclerViewItemClickListener mListener;
    private OnRecyclerViewCheckboxClickListener mListenerCheckbox;

    public RVAdapterCheckboxView(Context context, List<RVItemCheckboxView> mDataset, int layoutId) {
        this.context = context;
        this.mDataset = mDataset;
        this.layoutId = layoutId;
    }

    @Override
    public RVAdapterCheckboxView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(layoutId, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RVAdapterCheckboxView.ViewHolder holder, final int position) {
        final RVItemCheckboxView item = mDataset.get(position);

        // Text, checked and enabled state are all rebound from the model each time, so a recycled
        // row never keeps the previous item's state.
        holder.cb1.setText(item.getText());
        // Because the holder's change listener is already attached, this fires onCheckedChanged
        // whenever the recycled box's state differs, which writes the value back and calls the
        // checkbox listener.
        holder.cb1.setChecked(item.isChecked());
        holder.cb1.setEnabled(item.isEnabled());

        if ( item.isView() ) {
            holder.btView.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the button's space, so rows with and without the
            // button line up.
            holder.btView.setVisibility(View.INVISIBLE);
        }
    }

    public RVItemCheckboxView getItem(int position) {
        return mDataset.get(position);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mListener = listener;
    }

    public void setOnCheckedChangeListener(OnRecyclerViewCheckboxClickListener listener) {
        this.mListenerCheckbox = listener;
    }


    @Override
    public int getItemCount() {
        return mDataset.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

        public CheckBox cb1;
        public Button btView;

        public ViewHolder(View itemView) {
            super(itemView);

            cb1 = (CheckBox) itemView.findViewById(R.id.cb1);
            btView = (Button) itemView.findViewById(R.id.btView);

            // Roboto is applied only on devices whose manufacturer string matches "lenovo" in any
            // letter case; every other device keeps the font set by the layout.
            if ( Build.MANUFACTURER.equalsIgnoreCase("lenovo") ) {
                cb1.setTypeface(ResourcesCompat.getFont(context, R.font.roboto));
            }

            btView.setOnClickListener(this);
            cb1.setOnCheckedChangeListener(this);

        }


        @Override public void onClick(View v) {
            if( mListener != null ) {
                // The id argument is always -1 here; receivers must identify the row by position.
                mListener.onRecyclerViewItemClick(v, getAdapterPosition(), -1);
            }
        }

        @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // The model is updated before the listener runs, so the listener sees the new state
            // when it queries the adapter.
            mDataset.get(getAdapterPosition()).setChecked(isChecked);

            if ( mListenerCheckbox != null ) {
                mListenerCheckbox.onRecyclerViewCheckboxClick(buttonView, getAdapterPosition(), isChecked);
            }
        }
    }


    public interface OnRecyclerViewItemClickListener {
        void onRecyclerViewItemClick(View v, int position, int id);
    }


    public interface OnRecyclerViewCheckboxClickListener {
        void onRecyclerViewCheckboxClick(CompoundButton buttonView, int position, boolean isChecked);
    }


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
     * One-based version of getCheckedPositions: checked items at 1 and 4 give [2, 5].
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

    public void setItemChecked(int position, boolean isChecked) {
        mDataset.get(position).setChecked(isChecked);
    }

    /**
     * Changes only the model, with no notify call; compare disableAll, which refreshes.
     */
    public void setItemEnable(int position, boolean isEnabled) {
        mDataset.get(position).setEnabled(isEnabled);
    }

    public void disableAll() {
        for(int i=0;i<mDataset.size();i++) {
            mDataset.get(i).setEnabled(false);
        }
        // Required because all rows can change at once; without it, rows already on screen would
        // stay enabled until they were rebound.
        notifyDataSetChanged();
    }

}
