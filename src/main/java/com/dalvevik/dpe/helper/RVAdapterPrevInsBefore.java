/*
 * Shows RVItemCheckboxView items as read-only checkbox rows with an optional "view" button.
 * Binding sets the text and checked state from each item but disables every checkbox no matter
 * what the item's enabled flag says, and no checked-change listener is attached, so the list is
 * never changed through this adapter. The button is shown only when the item's isView flag is set,
 * and a press goes to the optional item-click listener with the row's adapter position.
 */
package com.dalvevik.dpe.helper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import base.DbgUtils;

import com.dalvevik.dpe.R;

import java.util.ArrayList;
import java.util.List;

public class RVAdapterPrevInsBefore extends RecyclerView.Adapter<RVAdapterPrevInsBefore.ViewHolder> {


    private final String TAG = DbgUtils.getTag(RVAdapterPrevInsBefore.class.getSimpleName());

    private int layoutId;
    private Context context;
    private List<RVItemCheckboxView> mDataset = new ArrayList<>();
    private OnRecyclerViewItemClickListener mListener;


    public RVAdapterPrevInsBefore(Context context, List<RVItemCheckboxView> mDataset, int layoutId) {
        this.context = context;
        this.mDataset = mDataset;
        this.layoutId = layoutId;
    }


    @Override
    public RVAdapterPrevInsBefore.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(layoutId, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final RVAdapterPrevInsBefore.ViewHolder holder, final int position) {
        final RVItemCheckboxView item = mDataset.get(position);

        holder.cb1.setText(item.getText());
        holder.cb1.setChecked(item.isChecked());
        // Forced false, ignoring item.isEnabled(), so the user can never change the checkbox and
        // the dataset stays as it was given.
        holder.cb1.setEnabled(false);

        if ( item.isView() ) {
            holder.btView.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the button's space so rows line up whether or not the button is
            // shown.
            holder.btView.setVisibility(View.INVISIBLE);
        }
    }


    public RVItemCheckboxView getItem(int position) {
        return mDataset.get(position);
    }


    @Override
    public int getItemCount() {
        return mDataset.size();
    }


    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mListener = listener;
    }


    public interface OnRecyclerViewItemClickListener {
        void onRecyclerViewItemClick(View v, int position, int id);
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public CheckBox cb1;
        public Button btView;

        public ViewHolder(View itemView) {
            super(itemView);

            cb1 = (CheckBox) itemView.findViewById(R.id.cb1);
            btView = (Button) itemView.findViewById(R.id.btView);

            // The font is set once per holder, when it is created.
            cb1.setTypeface(ResourcesCompat.getFont(context, R.font.solaimanlipinormal));

            btView.setOnClickListener(this);
        }


        @Override public void onClick(View v) {
            if( mListener != null ) {
                // The id is always -1; the position is the only way to tell rows apart.
                mListener.onRecyclerViewItemClick(v, getAdapterPosition(), -1);
            }
        }
    }


}
