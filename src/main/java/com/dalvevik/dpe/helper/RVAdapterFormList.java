/*
 * Lists saved forms as rows showing school name, date and a status label with a colour bar, using
 * the item's status code to choose both the label and the colour. The ViewHolder looks up its
 * views and resolves its colours once when it is created, so each bind only reads those cached
 * values. Clicks on the row and on its delete button go through one handler that tells them apart
 * by view id and calls different methods on the single OnRecyclerViewItemClickListener.
 */
package com.dalvevik.dpe.helper;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import base.DbgUtils;

import com.dalvevik.dpe.R;
import com.dalvevik.dpe.forms.models.listmodel.FormListItem;
import com.dalvevik.dpe.forms.utils.ReportUtils;

import java.util.ArrayList;
import java.util.List;

public class RVAdapterFormList extends RecyclerView.Adapter<RVAdapterFormList.ViewHolder> {

    private final String TAG = DbgUtils.getTag(RVAdapterFormList.class.getSimpleName());

    private int layoutId;
    private Context context;
    private List<FormListItem> mDataset = new ArrayList<>();
    private OnRecyclerViewItemClickListener mListener;


    public RVAdapterFormList(Context context, List<FormListItem> mDataset, int layoutId) {
        this.context = context;
        this.mDataset = mDataset;
        this.layoutId = layoutId;
    }

    @Override
    public RVAdapterFormList.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(layoutId, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RVAdapterFormList.ViewHolder holder, final int position) {
        final FormListItem item = mDataset.get(position);

        // Clears any colour filter another part of the app may have put on the delete icon, so a
        // recycled row starts with the plain icon.
        holder.ibDelete.clearColorFilter();
        holder.tvSchoolName.setText(item.getSchoolName());
        holder.tvDate.setText(item.getDate());

        // Fallback for a status code that matches none of the checks below: the literal "not
        // found" and the normal colour.
        String status="not found";
        int color = holder.colorNormal;

        // Standalone if, not part of the chain below, so the filled and sent checks still run
        // afterwards; either one overwrites the opened result when it matches.
        if (item.getStatus() == ReportUtils.FORM_STATUS_OPENED) {
            status = context.getString(R.string.bd_status_not_full);
            color = holder.colorNormal;
        }
        if ( item.getStatus() == ReportUtils.FORM_STATUS_FILLED ) {
            status = context.getString(R.string.bd_status_not_send);
            color = holder.colorFilled;
        }
        else if ( item.getStatus() == ReportUtils.FORM_STATUS_SENT  ) {
            status = context.getString(R.string.bd_status_send);
            color = holder.colorDone;
        }

        holder.tvStatus.setText(status);
        // Only the bar's background colour carries the status; the status text colour is left as
        // the layout sets it.
        holder.tvBar.setBackgroundColor(color);
    }

    public FormListItem getItem(int position) {
        return mDataset.get(position);
    }


    @Override
    public int getItemCount() {
        return mDataset.size();
    }


    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mListener = listener;
    }


    /**
     * Row taps go to onRecyclerViewItemClick and delete-button taps go to
     * onRecyclerViewItemClickDelete; both receive an id of -1.
     */
    public interface OnRecyclerViewItemClickListener {
        void onRecyclerViewItemClick(View v, int position, int id);
        void onRecyclerViewItemClickDelete(View v, int position, int id);
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView tvSchoolName;
        public TextView tvDate;
        public TextView tvStatus;
        public ImageButton ibDelete;
        public TextView tvBar;
        public View viewForeground;
        public RelativeLayout rlBody;


        /**
         * Colours are read from resources once in the constructor, so onBindViewHolder can assign
         * them without a lookup per bind.
         */
        public int colorNormal;
        public int colorFilled;
        public int colorDone;
        public int colorWhite;
        public int colorGray;

        public int colorWhiteGray;
        public Drawable drawable;


        public ViewHolder(View itemView) {
            super(itemView);
            tvSchoolName = (TextView) itemView.findViewById(R.id.tvSchoolName);
            tvDate = (TextView) itemView.findViewById(R.id.tvDate);
            tvStatus = (TextView) itemView.findViewById(R.id.tvStatus);
            ibDelete = (ImageButton) itemView.findViewById(R.id.ibDelete);
            tvBar = (TextView) itemView.findViewById(R.id.tvBar);
            viewForeground = itemView.findViewById(R.id.viewForeground);
            rlBody = (RelativeLayout) itemView.findViewById(R.id.rlBody);

            // Resources.getDrawable without a theme argument is the older platform form of the
            // call.
            drawable = context.getResources().getDrawable(R.drawable.ic_chevron_left_black_24dp);

            colorNormal = context.getResources().getColor(R.color.color_normal);
            colorFilled = context.getResources().getColor(R.color.color_filled);
            colorDone = context.getResources().getColor(R.color.color_done);
            colorWhite = context.getResources().getColor(R.color.white);
            colorGray = context.getResources().getColor(R.color.gray);

            colorWhiteGray = context.getResources().getColor(R.color.white_gray);


            tvDate.setTypeface(ResourcesCompat.getFont(context, R.font.roboto));

            // Both the whole row and the delete button use this holder as their click handler;
            // onClick separates them by view id.
            itemView.setOnClickListener(this);
            ibDelete.setOnClickListener(this);
        }


        @Override public void onClick(View v) {
            // The delete button is matched by id first; a click from any other view, including the
            // row itself, goes to the else branch as a normal item click.
            if( mListener != null && v.getId() == ibDelete.getId() ) {
                mListener.onRecyclerViewItemClickDelete(v, getAdapterPosition(), -1);
            }
            else if( mListener != null) {
                mListener.onRecyclerViewItemClick(v, getAdapterPosition(), -1);
            }
        }
    }

}
