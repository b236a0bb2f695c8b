/*
 * Shows the previous inspection of the current form as read-only content. After onCreateView binds
 * the views, onViewCreated runs initUI, which reads the cached school info for CurrentForm's id
 * and turns its previous inspection into an Inspection through ReportUtils. It then fills
 * inspector name, designation and date, builds one checkbox row per suggestion title, and ticks
 * those whose 1-based number appears in the inspection's suggestion items. Finally the rows are
 * disabled through the adapter. When no inspection is found, the views stay empty.
 */
package com.dalvevik.dpe.frag;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.DbgUtils;

import com.dalvevik.dpe.R;
import com.dalvevik.dpe.forms.models.submodel.CurrentForm;
import com.dalvevik.dpe.forms.models.submodel.Inspection;
import com.dalvevik.dpe.forms.models.submodel.Suggestions;
import com.dalvevik.dpe.forms.utils.DataAdapter;
import com.dalvevik.dpe.forms.utils.ReportUtils;
import com.dalvevik.dpe.forms.utils.Val;
import com.dalvevik.dpe.helper.RVAdapterCheckboxView;
import com.dalvevik.dpe.helper.RVItemCheckboxView;
import com.dalvevik.dpe.network.models.PrevInspectionX;
import com.dalvevik.dpe.network.models.SchoolInfoX;

import java.util.ArrayList;
import java.util.List;

public class PrevInspectionFragment extends Fragment{
    private static final String TAG = DbgUtils.getTag(PrevInspectionFragment.class.getSimpleName());
    private TextView tvInspectorName;
    private TextView tvInspectorPosition;
    private TextView tvInspectionDate;
    private RecyclerView rvSuggestions;
    /**
     * Suggestion titles from resources; the title at index i is row number i + 1.
     */
    private String[] arrSuggestions;
    // List
    RVAdapterCheckboxView mRVAdapter;
    /**
     * Row data shared by every adapter this fragment creates; updateRecyclerView clears and
     * refills it in place.
     */
    List<RVItemCheckboxView> rvItems = new ArrayList<>();

    public PrevInspectionFragment() { /* Required empty public constructor */ }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_prev_inspection, container, false);

        rvSuggestions = view.findViewById(R.id.rvSuggestions);
        tvInspectorName = view.findViewById(R.id.etInspectorName);
        tvInspectorPosition = view.findViewById(R.id.tvInspectorDesignation);
        tvInspectionDate = view.findViewById(R.id.tvInspectionDate);

        // set font
        tvInspectionDate.setTypeface(ResourcesCompat.getFont(getActivity(), R.font.roboto));

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs here because onCreateView has already bound the views that initUI fills.
        initUI();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    //---------------------------------------------------------
    // FUNCTIONS
    //---------------------------------------------------------
    private void initUI() {
        // Loaded first so updateRecyclerView has titles to build rows from.
        arrSuggestions = getResources().getStringArray(R.array.bn_suggestions);
        Log.d(TAG, "initUI: ");

        Inspection prevInspection = getPrevInspection();

        // With no inspection the views stay blank and no adapter is created, so disableInput must
        // not be reached.
        if(prevInspection == null) return;

        updateInspectorDetails(prevInspection);
        updateListView(prevInspection);
        // Must come after updateListView, which creates the adapter this call uses.
        disableInput();
    }

    private void disableInput() {
        mRVAdapter.disableAll();
    }

    //---------------------------------------------------------
    // UPDATE SUGGESTION LIST VIEW
    //---------------------------------------------------------
    private void updateListView(Inspection prevInspection) {
        // Attaches an adapter before the suggestions are read, so an adapter exists for
        // disableInput even when updateRecyclerView returns early on null suggestions.
        initRecyclerView();

        Log.d(TAG, "updateListView: "+prevInspection.getSuggestions());
        updateRecyclerView(prevInspection.getSuggestions());
    }

    //---------------------------------------------------------
    // RECYCLER VIEW
    //---------------------------------------------------------
    private void initRecyclerView() {
        rvSuggestions.setHasFixedSize(true);
        rvSuggestions.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvSuggestions.setItemAnimator(new DefaultItemAnimator());
        mRVAdapter = new RVAdapterCheckboxView(getActivity(), rvItems, R.layout.cell_lv_mul_selection_suggestions_extended);
        rvSuggestions.setAdapter(mRVAdapter);
    }

    /**
     * * Requirements
     * * Generate a list of options and selected ones
     * * add a serial number to rvItems
     * * and attache to Recyclerview
     */
    private void updateRecyclerView(Suggestions suggestions) {
        if(suggestions == null)
            return;

        // Clearing first keeps repeated calls from appending duplicate rows.
        rvItems.clear();

        List<Integer> items = suggestions.getItems();
        Log.d(TAG, "updateRecyclerView: "+items);

        // Example: five titles and items [2, 4] give rows 1 to 5 with rows 2 and 4 ticked; numbers
        // outside 1 to the title count are ignored.
        for (int i=0; i < arrSuggestions.length; i++){
            // Null items leave every row unticked; the last two constructor arguments are the same
            // for every row.
            if(items == null) rvItems.add(new RVItemCheckboxView(i+1, false, arrSuggestions[i], false, true));
            else if(items.contains(i+1)) rvItems.add(new RVItemCheckboxView(i+1, true, arrSuggestions[i], false, true));
            else rvItems.add(new RVItemCheckboxView(i+1, false, arrSuggestions[i], false, true));
        }
        Log.d(TAG, "updateRecyclerView: "+rvItems);

        // Replaces the adapter from initRecyclerView; both wrap the same rvItems list.
        mRVAdapter = new RVAdapterCheckboxView(getActivity(), rvItems, R.layout.cell_lv_mul_selection_suggestions_extended);
        rvSuggestions.setAdapter(mRVAdapter);
        mRVAdapter.notifyDataSetChanged();
    }

    //---------------------------------------------------------
    // UPDATE INSPECTOR DETAILS
    //---------------------------------------------------------
    private void updateInspectorDetails(Inspection prevInspection) {
        if(prevInspection == null) return;

        // getInspector() must not return null here; a null name, designation or date shows as
        // empty text through Val.getText.
        String iName = prevInspection.getInspector().getName();
        String iDesignation = prevInspection.getInspector().getDesignation();
        String iDate = prevInspection.getDate();

        // Load data
        tvInspectorName.setText(Val.getText(iName));
        tvInspectorPosition.setText(Val.getText(iDesignation));
        tvInspectionDate.setText(Val.getText(iDate));
    }


    //---------------------------------------------------------
    // CACHE
    //---------------------------------------------------------
    private Inspection getPrevInspection() {
        PrevInspectionX preInspeciton = getPreviousInspectionFromCache();
        // A null cache result is passed on as is; whenever toInspection returns null, initUI stops
        // early.
        Inspection inspection = ReportUtils.toInspection(preInspeciton);
        Log.d(TAG, "getPrevInspection: "+inspection);

        return inspection;
    }

    private PrevInspectionX getPreviousInspectionFromCache(){
        // Looks up the cache by the current form's id; missing school info yields null.
        SchoolInfoX schoolInfo = DataAdapter.readSchoolInfo(CurrentForm.getId());
        if(schoolInfo == null) return null;

        PrevInspectionX preInspeciton = schoolInfo.getPrevInspection();
        Log.d(TAG, "getPreviousInspectionFromCache: "+ preInspeciton);
        return preInspeciton;
    }

    //---------------------------------------------------------
    // TOASTS
    //---------------------------------------------------------
    private void pToast(String message) {
        // Shows a short toast in the host activity.
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }
}
