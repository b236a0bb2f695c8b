/*
 * Shows a checklist of titles chosen by the integer extra "id" and returns the 1-based ids the
 * user ticked. onCreate reads the launch extras, picks the titles with getTitles, sets up the
 * toolbar and buttons, builds one checkbox row per title, then checks previously chosen rows and,
 * when isDisabled is set, disables the listed rows. Rows are addressed in the adapter by position
 * id-1. Submit returns RESULT_OK with the same "id" and an "itemsChecked" list; cancel and the up
 * arrow finish without setting a result.
 */
package com.dalvevik.dpe.activity.sections;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvevik.dpe.R;
import com.dalvevik.dpe.forms.models.submodel.SubRecomendation;
import com.dalvevik.dpe.forms.utils.Val;
import com.dalvevik.dpe.helper.RVAdapterCheckbox;
import com.dalvevik.dpe.helper.RVItemCheckbox;

import java.util.ArrayList;
import java.util.List;

public class FormDialogActivity extends AppCompatActivity implements View.OnClickListener {
    private static final String TAG = FormDialogActivity.class.getSimpleName() + " xxx";
    int id;
    private String title;
    private List<Integer> listItemsIdPrev;
    private Button btSubmit, btCancel;
    private boolean isDisabled;
    private boolean isHideButton;
    /**
     * Filled only when the "isDisabled" extra is true; otherwise it stays null and no rows are
     * disabled.
     */
    private ArrayList<Integer> itemsDisabled;
    private List<Integer> listItemsId;
    String[] arr;
    RVAdapterCheckbox mRVAdapter;
    private RecyclerView recyclerView;
    /**
     * Backing list handed to mRVAdapter; row k holds id k+1.
     */
    List<RVItemCheckbox> rvItems = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dialog_list);
        // Keeps the soft keyboard closed when the screen opens, since the screen has only
        // checkboxes and buttons.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // Get data bundle
        id = getIntent().getIntExtra("id", 9);
        title = getIntent().getStringExtra("title");
        listItemsIdPrev = getIntent().getIntegerArrayListExtra("itemsCheckedPrev");
        isDisabled = getIntent().getBooleanExtra("isDisabled", false);
        // When true, postInit hides Submit, so the screen can only be closed without returning
        // data.
        isHideButton = getIntent().getBooleanExtra("isHideButton", false);
        if (isDisabled) {
            itemsDisabled = getIntent().getIntegerArrayListExtra("itemsDisabled");
        }
        Log.d(TAG, "onCreate: id: " + id);
        Log.d(TAG, "onCreate: listItemsIdPrev: " + listItemsIdPrev);
        Log.d(TAG, "onCreate: isDisabled: " + isDisabled);

        // List data
        arr = getTitles(id);

        // init must run before postInit because postInit uses btSubmit, which init looks up.
        init();
        postInit();

        // initRecyclerView creates mRVAdapter, so it must run before updateRecyclerView uses it.
        initRecyclerView();
        updateRecyclerView(listItemsIdPrev, itemsDisabled);

    }

    private void init() {
        // Toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // Shows the up arrow; its press arrives in onOptionsItemSelected as android.R.id.home.
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);



        // Title
        setTitle(Val.getText(title));

        //Button
        btSubmit=findViewById(R.id.btSubmit);
        btCancel=findViewById(R.id.btCancel);
        btSubmit.setOnClickListener(this);
        btCancel.setOnClickListener(this);
    }

    private void postInit() {
        if (isHideButton) btSubmit.setVisibility(View.GONE);
    }

    private void initRecyclerView() {

        //initializing our varibles
        recyclerView = findViewById(R.id.recyclerView);

        recyclerView.setHasFixedSize(true);

        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());


        // Clearing first keeps rows from piling up if the list is built again.
        rvItems.clear();
        // Item ids are 1-based
        for (int i = 0; i < arr.length; i++) {
            // Every row starts with the same flags; with three titles the ids are 1, 2, 3, and
            // updateRecyclerView applies checks afterwards.
            rvItems.add(new RVItemCheckbox(i+1, arr[i], false, true));
        }

        // Attach the adapter to the recyclerview to populate items
        mRVAdapter = new RVAdapterCheckbox(this, rvItems, R.layout.cell_lv_checkbox);
        recyclerView.setAdapter(mRVAdapter);
    }





    private void jobSubmit() {

        // Get data
        getFieldValue();

    }

    private void getFieldValue() {

        // 1. Get items checked
        listItemsId = getCheckedPosition();

        // 2. Package data
        Intent returnIntent = new Intent();
        returnIntent.putExtra("id", id);
        // Sending "id" back lets the caller tell which list the answer belongs to.
        returnIntent.putIntegerArrayListExtra("itemsChecked", (ArrayList<Integer>) listItemsId);

        // 3. Return data
        setResult(Activity.RESULT_OK, returnIntent);
        finish();

    }

    private void jobCancel() {
        finish();
    }

    /*
      Update Recycler View
      @param listItemsIdPrev List of checked item ids (1-based). Position is: id-1
      @param itemsDisabled List of disabled item's id
      */
    private void updateRecyclerView(List<Integer> listItemsIdPrev, ArrayList<Integer> itemsDisabled) {
        if (listItemsIdPrev != null) {
            // Check checkbox
            checkRecyclerViewCheckbox(listItemsIdPrev);
        }

        // Both conditions must hold; itemsDisabled is only read when isDisabled is true, so the
        // flag alone is not enough.
        if (itemsDisabled != null && isDisabled) {
            // Disable checkbox
            disableRecyclerViewCheckbox(itemsDisabled);
        }

        // One refresh after all check and enable changes redraws every row together.
        mRVAdapter.notifyDataSetChanged();
    }

    /*
      Check checkbox
      @param listItemsIdPrev List of checked item ids (1-based). Position is: id-1
      */
    private void checkRecyclerViewCheckbox(List<Integer> listItemsIdPrev) {
        for (int i = 0; i < listItemsIdPrev.size(); i++) {
            // Converts an id to a position, for example id 3 marks position 2; ids are expected in
            // the range 1 to arr.length.
            mRVAdapter.setItemChecked(listItemsIdPrev.get(i) - 1, true);
        }
    }

    /*
      Disable checkbox
      @param itemsDisabled List of disabled item's id
      */
    private void disableRecyclerViewCheckbox(ArrayList<Integer> itemsDisabled) {

        for (int i = 0; i < itemsDisabled.size(); i++) {
            // Same id-to-position rule as checking: id 1 disables position 0.
            mRVAdapter.setItemEnable(itemsDisabled.get(i)-1, false);
        }
    }

    private List<Integer> getCheckedPosition() {
        List<Integer> listItemsIdCurrentChecked = new ArrayList<>();
        listItemsIdCurrentChecked = mRVAdapter.getCheckedIds();

        return listItemsIdCurrentChecked;

    }

    /**
     * Ids 9 to 13 each select a fixed title array; any other id returns null. A missing "id" extra
     * defaults to 9.
     */
    private String[] getTitles(int id) {
        String[] arr = null;
        switch (id) {
            case 9:
                arr = SubRecomendation.getItems09titles();
                break;

            case 10:
                arr = SubRecomendation.getItems10titles();
                break;

            case 11:
                arr = SubRecomendation.getItems11titles();
                break;

            case 12:
                arr = SubRecomendation.getItems12titles();
                break;

            case 13:
                arr = SubRecomendation.getItems13titles();
                break;

            default:
        }
        return arr;
    }

    /**
     * Returns an empty string for ids 9 to 13 and null for any other id.
     */
    private String getTitle(int id) {
        String str = "";
        switch (id) {
            case 9:

                break;

            case 10:

                break;

            case 11:

                break;

            case 12:

                break;

            case 13:

                break;

            default:
                str = null;
        }
        return str;
    }

    @Override
    public void onClick(View view) {

        int viewId = view.getId();
        // Both buttons share this listener, so the view id decides which action runs.
        if (viewId == R.id.btSubmit) {
            jobSubmit();
        } else if (viewId == R.id.btCancel) {
            jobCancel();
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The up arrow closes the screen without setting a result, the same as Cancel.
        if (id == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

}
