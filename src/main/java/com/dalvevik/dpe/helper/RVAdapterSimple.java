/*
 * Shows RVItem records as rows with school name, headmaster name, date and a status label, and
 * sends row taps to an optional listener. The label is chosen from the item's status code: the
 * opened and filled codes each map to their own string resource, and any other value shows the
 * "sent" string. Unlike the form list adapter, no colour or delete action is attached to the
 * status.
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
import com.dalvevik.dpe.forms.utils.ReportUtils;

import java.util.ArrayList;
import java.util.List;

import prilavio.noneed.models.RVItem;

public class RVAdapterSimple extends RecyclerView.Adapter<RVAdapterSimple.ViewHolder> {

    private final String TAG = DbgUtils.getTag(RVAdapterSimple.class.getSimpleName());

    private int layoutId;
    private Context context;
    private List<RVItem> mDataset = new ArrayList<>();
    private OnRecyclerViewItemClickListener mListener;


    public RVAdapterSimple(Context context, List<RVItem> mDataset, int layoutId) {
        this.context = context;
        this.mDataset = mDataset;
        this.layoutId = layoutId;
    }

    @Override
    public RVAdapterSimple.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(layoutId, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RVAdapterSimple.ViewHolder holder, final int position) {
        final RVItem item = mDataset.get(position);

        holder.tvSchoolName.setText(item.getSchoolName());
        holder.tvHeadmasterName.setText(item.getHeadmasterName());
        holder.tvDate.setText(item.getDate());

        // The initial value is always replaced, because the else branch below catches every status
        // that is neither opened nor filled.
        String status="not found";
        if ( item.getStatus() == ReportUtils.FORM_STATUS_OPENED ) {
            status = context.getString(R.string.bd_status_not_full);
        }
        else if ( item.getStatus() == ReportUtils.FORM_STATUS_FILLED ) {
            status = context.getString(R.string.bd_status_not_send);
        }
        else {
            // Any status other than opened or filled, including codes not otherwise known here, is
            // shown as sent.
            status = context.getString(R.string.bd_status_send);
        }
        holder.tvStatus.setText(status);

    }

    public RVItem getItem(int position) {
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

        public TextView tvSchoolName;
        public TextView tvHeadmasterName;
        public TextView tvDate;
        public TextView tvStatus;

        public ViewHolder(View itemView) {
            super(itemView);
            tvSchoolName = (TextView) itemView.findViewById(R.id.tvSchoolName);
            tvHeadmasterName = (TextView) itemView.findViewById(R.id.tvHeadmasterName);
            tvDate = (TextView) itemView.findViewById(R.id.tvDate);
            tvStatus = (TextView) itemView.findViewById(R.id.tvStatus);

            // Only the whole row is clickable; none of the child text views has its own handler.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if( mListener != null ) {
                // Reports the holder's adapter position; the id argument is always -1.
                mListener.onRecyclerViewItemClick(v, getAdapterPosition(), -1);
            }
        }
    }

}
