/*
 * Shows the previous inspection of the current form as read-only content, and lets suggestions 9
 * to 13 open their saved sub-recommendations. After onCreateView binds the views, onViewCreated
 * runs initUI, which reads the cached school info for CurrentForm's id and converts its previous
 * inspection through ReportUtils. It keeps the sub-recommendation, fills inspector details, and
 * builds one checkbox row per suggestion title, ticking those whose 1-based number is in the saved
 * items. Rows 9 to 13 are flagged and disabled, and the adapter routes row clicks back here. A
 * click opens FormDialogActivity with the saved sub-item ids ticked, every sub-item listed as
 * disabled, and the isDisabled and isHideButton flags set.
 */
package com.dalvevik.dpe.frag;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import com.dalvevik.dpe.activity.sections.FormDialogActivity;
import com.dalvevik.dpe.forms.models.submodel.CurrentForm;
import com.dalvevik.dpe.forms.models.submodel.Inspection;
import com.dalvevik.dpe.forms.models.submodel.SubRecomendation;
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

/**
 * Implements the adapter's click listener so rows can call back into onRecyclerViewItemClick.
 */
public class PrevInspectionFragmentView extends Fragment
implements RVAdapterCheckboxView.OnRecyclerViewItemClickListener
{
    private static final String TAG = DbgUtils.getTag(PrevInspectionFragmentView.class.getSimpleName());
    private TextView tvInspectorName;
    private TextView tvInspectorPosition;
    private TextView tvInspectionDate;
    private RecyclerView rvSuggestions;
    /**
     * Suggestion titles; index i is suggestion number i + 1, and openSubmenu maps back with id -
     * 1.
     */
    private String[] arrSuggestions;
    // List
    RVAdapterCheckboxView mRVAdapter;
    /**
     * Row data shared by every adapter created here; updateRecyclerView clears and refills it.
     */
    List<RVItemCheckboxView> rvItems = new ArrayList<>();
    // Sub
    private SubRecomendation subRecomendation = new SubRecomendation();

    public PrevInspectionFragmentView() { /* Required empty public constructor */ }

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
        // Runs after onCreateView, so the views initUI fills are already bound.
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
        arrSuggestions = getResources().getStringArray(R.array.bn_suggestions);
        Log.d(TAG, "initUI: ");

        Inspection prevInspection = getPrevInspection();

        // With no inspection the views stay blank, no adapter exists, and disableInput is not
        // reached.
        if(prevInspection == null) return;

        // Stored before any row can be clicked, since getSubIds reads it on each click.
        this.subRecomendation = prevInspection.getSubRecomendation();

        updateInspectorDetails(prevInspection);
        updateListView(prevInspection);
        // Must follow updateListView, which creates the adapter this uses.
        disableInput();
    }

    private void disableInput() {
        mRVAdapter.disableAll();
    }

    //---------------------------------------------------------
    // UPDATE SUGGESTION LIST VIEW
    //---------------------------------------------------------
    private void updateListView(Inspection prevInspection) {
        // Attaches an adapter first so one exists for disableInput even when updateRecyclerView
        // returns early on null suggestions; this fragment is not registered as listener on that
        // adapter.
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

        // Example: items [2, 9] tick rows 2 and 9; a null list ticks none, and numbers outside 1
        // to the title count are ignored.
        for (int i=0; i < arrSuggestions.length; i++){
            if(items == null) rvItems.add(new RVItemCheckboxView(i+1, false, arrSuggestions[i], false, true));
            else if(items.contains(i+1)) rvItems.add(new RVItemCheckboxView(i+1, true, arrSuggestions[i], false, true));
            else rvItems.add(new RVItemCheckboxView(i+1, false, arrSuggestions[i], false, true));
        }

        // enable subitems of suggestion 9-13
        rvItems.get(9-1).setView(true);
        rvItems.get(10-1).setView(true);
        rvItems.get(11-1).setView(true);
        rvItems.get(12-1).setView(true);
        rvItems.get(13-1).setView(true);

        // Indexes are number minus one, so suggestion 9 is index 8; these calls need at least 13
        // titles in the resource array.
        rvItems.get(9-1).setEnabled(false);
        rvItems.get(10-1).setEnabled(false);
        rvItems.get(11-1).setEnabled(false);
        rvItems.get(12-1).setEnabled(false);
        rvItems.get(13-1).setEnabled(false);

        Log.d(TAG, "updateRecyclerView: "+rvItems);

        // Built after the rows are edited, replacing the adapter from initRecyclerView over the
        // same list.
        mRVAdapter = new RVAdapterCheckboxView(getActivity(), rvItems, R.layout.cell_lv_mul_selection_suggestions_extended);
        rvSuggestions.setAdapter(mRVAdapter);
        // This fragment is registered only on this final adapter, so when suggestions are null the
        // rows are never wired to openSubmenu.
        mRVAdapter.setOnItemClickListener(this);
        mRVAdapter.notifyDataSetChanged();
    }

    //---------------------------------------------------------
    // UPDATE INSPECTOR DETAILS
    //---------------------------------------------------------
    private void updateInspectorDetails(Inspection prevInspection) {
        if(prevInspection == null) return;

        // getInspector() must not return null; null values show as empty text through Val.getText.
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
        // Whenever toInspection returns null, initUI stops before touching the views.
        Inspection inspection = ReportUtils.toInspection(preInspeciton);
        Log.d(TAG, "getPrevInspection: "+inspection);

        return inspection;
    }

    private PrevInspectionX getPreviousInspectionFromCache(){
        // The cache is keyed by the current form's id; missing school info yields null.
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
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }


    /**
     * Submenu
     */
    private static final int REQ_CODE_DIALOG_ACTIVITY = 10044;
    @Override
    public void onRecyclerViewItemClick(View view, int position, int id) {
        Log.d(TAG, "onRecyclerViewItemClick: pos: " + position);
        // Positions are 0-based, so position 8 opens suggestion 9; any clicked row reaches
        // openSubmenu, including ids outside 9 to 13.
        int suggestionId = position + 1;
        openSubmenu(suggestionId);
    }

    private void openSubmenu(int id) {
        Intent intent = new Intent(getActivity(), FormDialogActivity.class);
        intent.putExtra("id", id);
        // id - 1 turns the suggestion number back into its title index.
        intent.putExtra("title", Val.getText(arrSuggestions[id-1]));
        // Ticked sub-items come from the stored sub-recommendation; for ids outside 9 to 13 this
        // extra is null.
        intent.putIntegerArrayListExtra("itemsCheckedPrev", getSubIds(id));
        intent.putExtra("isDisabled", true);
        intent.putExtra("isHideButton", true);
        // Every sub-item number is listed, so the dialog receives all of them as disabled; outside
        // 9 to 13 the list is empty.
        intent.putIntegerArrayListExtra("itemsDisabled", getDisabledIds(id));

        startActivityForResult(intent, REQ_CODE_DIALOG_ACTIVITY);
    }

    private ArrayList<Integer> getSubIds(int id) {
        List<Integer> itemIds = null;
        // Ids without a case leave itemIds null.
        switch (id){
            case 9: itemIds = subRecomendation.getItems09(); break;
            case 10: itemIds = subRecomendation.getItems10(); break;
            case 11: itemIds = subRecomendation.getItems11(); break;
            case 12: itemIds = subRecomendation.getItems12(); break;
            case 13: itemIds = subRecomendation.getItems13(); break;
        }

        Log.d(TAG, "getSubIds: items: " + itemIds);
        // The cast needs the stored list to be an ArrayList at runtime, otherwise it throws
        // ClassCastException; null passes through.
        return (ArrayList<Integer>) itemIds;
    }

    private ArrayList<Integer> getDisabledIds(int id) {
        List<Integer> list = new ArrayList<>();
        int size;
        switch (id){
            case 9:
                // Size is the title count; for example, four titles give [1, 2, 3, 4].
                size = SubRecomendation.getItems09titles().length;
                list = getAListOfInteger(size);
                break;

            case 10:
                size = SubRecomendation.getItems10titles().length;
                list = getAListOfInteger(size);
                break;

            case 11:
                size = SubRecomendation.getItems11titles().length;
                list = getAListOfInteger(size);
                break;

            case 12:
                size = SubRecomendation.getItems12titles().length;
                list = getAListOfInteger(size);
                break;

            case 13:
                size = SubRecomendation.getItems13titles().length;
                list = getAListOfInteger(size);
                break;
        }
        // Both the initial list and getAListOfInteger build ArrayLists, so this cast succeeds for
        // every id.
        return (ArrayList<Integer>) list;
    }

    private List<Integer> getAListOfInteger(int size) {
        List<Integer> list = new ArrayList<>();
        // Numbers are 1-based to match sub-item ids; size 0 gives an empty list.
        for(int i=1; i <= size; i++) list.add(i);
        return list;
    }
}
