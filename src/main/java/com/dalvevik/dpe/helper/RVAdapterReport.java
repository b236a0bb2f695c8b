/*
 * Shows ReportItem rows of a number column and a text column, sending row clicks to an optional
 * listener with the adapter position. The number's text size depends on position: rows 6, 7 and 8
 * get a fixed size, and every other row goes back to the size the layout gave, which each holder
 * records once when it is created. Because holders are recycled, the size is set on every bind so
 * that a special size does not carry over to another row.
 */
package com.dalvevik.dpe.helper;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import base.DbgUtils;

import com.dalvevik.dpe.R;

import java.util.ArrayList;
import java.util.List;

public class RVAdapterReport extends RecyclerView.Adapter<RVAdapterReport.ViewHolder> {

    private final String TAG = DbgUtils.getTag(RVAdapterReport.class.getSimpleName());

    private int layoutId;
    private Context context;
    private List<ReportItem> mDataset = new ArrayList<>();
    private OnRecyclerViewItemClickListener mListener;


    public RVAdapterReport(Context context, List<ReportItem> mDataset, int layoutId) {
        this.context = context;
        this.mDataset = mDataset;
        this.layoutId = layoutId;
    }

    @Override
    public RVAdapterReport.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(layoutId, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RVAdapterReport.ViewHolder holder, final int position) {
        final ReportItem item = mDataset.get(position);

        holder.tvNo.setText(item.getId());
        holder.tvReport.setText(item.getReport());

        boolean check = false;
        // With the next line, check is true only for positions 6, 7 and 8. For position 7 this
        // line gives false, and the next line then makes it true.
        check = position == 6 || position == 8;
        check = check || position == 7;
        if ( check ) {
            // The one-argument setTextSize treats the value as scaled pixels (sp).
            holder.tvNo.setTextSize(16.0f);
        } else {
            // defaultNoSize comes from getTextSize, which is in raw pixels, so it must be restored
            // with COMPLEX_UNIT_PX; using the sp form here would scale it a second time.
            holder.tvNo.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.defaultNoSize);
        }

    }

    public ReportItem getItem(int position) {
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

        public TextView tvNo;
        public TextView tvReport;
        private final float defaultNoSize;

        public ViewHolder(View itemView) {
            super(itemView);
            tvNo = (TextView) itemView.findViewById(R.id.tvNo);
            // Read before any bind changes the size, so it holds the layout's original size in
            // pixels.
            defaultNoSize = tvNo.getTextSize();
            tvReport = (TextView) itemView.findViewById(R.id.tvText);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if( mListener != null ) {
                // Sends the holder's adapter position, with id always -1.
                mListener.onRecyclerViewItemClick(v, getAdapterPosition(), -1);
            }
        }
    }

}
