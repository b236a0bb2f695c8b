/*
 * Shows a multiple-choice ListView of titles chosen by the integer extra "id" and returns the
 * 1-based ids the user ticked. onCreate reads the launch extras, picks the titles with getTitles,
 * sets up the toolbar, buttons and multiple-choice mode, then updateListView builds an adapter
 * that greys out disabled ids and reports them as not enabled, attaches it and checks previously
 * chosen ids. Submit reads the ListView's checked positions, turns them into ids and returns them
 * under "itemsChecked" with RESULT_OK; cancel and the up arrow finish without setting a result.
 */
package com.dalvevik.dpe.activity.sections;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.ListView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.dalvevik.dpe.R;
import com.dalvevik.dpe.forms.models.submodel.SubRecomendation;
import com.dalvevik.dpe.forms.utils.Val;

import java.util.ArrayList;
import java.util.List;

public class FormDialogActivityBackup extends AppCompatActivity implements View.OnClickListener {
    private static final String TAG = FormDialogActivityBackup.class.getSimpleName() + " xxx";
    int id;
    private String title;
    private List<Integer> listItemsIdPrev;
    private Button btSubmit;
    private Button btCancel;
    private ListView listView1;
    private boolean isDisabled;
    /**
     * Read only when the "isDisabled" extra is true; otherwise null, which leaves every row
     * enabled.
     */
    private ArrayList<Integer> itemsDisabled;
    private ArrayAdapter<String> adapter;
    private List<Integer> listItemsId;
    String[] arr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dialog_list);
        // Keeps the soft keyboard closed when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // Get data bundle
        id = getIntent().getIntExtra("id", 9);
        title = getIntent().getStringExtra("title");
        listItemsIdPrev = getIntent().getIntegerArrayListExtra("itemsCheckedPrev");
        isDisabled = getIntent().getBooleanExtra("isDisabled", false);
        if (isDisabled) {
            itemsDisabled = getIntent().getIntegerArrayListExtra("itemsDisabled");
        }

        Log.d(TAG, "onCreate: id: " + id);
        Log.d(TAG, "onCreate: listItemsIdPrev: " + listItemsIdPrev);
        Log.d(TAG, "onCreate: isDisabled: " + isDisabled);

        // List data
        arr = getTitles(id);

        // init must run first because updateListView attaches its adapter to listView1, which init
        // looks up.
        init();
        postInit();
        updateListView(listItemsIdPrev, itemsDisabled);
    }

    private void init() {
        // Toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);

        // Title
        setTitle(Val.getText(title));

        //Button
        btSubmit = findViewById(R.id.btSubmit);
        btSubmit.setOnClickListener(this);
        btCancel = findViewById(R.id.btCancel);
        btCancel.setOnClickListener(this);


        //ListView listView1
        listView1 = findViewById(R.id.listView1);

        // Multiple-choice mode lets setItemChecked and getCheckedItemPositions track several rows
        // at once.
        listView1.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
    }

    private void postInit() {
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
        // Sending "id" back lets the caller tell which list the answer belongs to.
        returnIntent.putExtra("id", id);
        returnIntent.putIntegerArrayListExtra("itemsChecked", (ArrayList<Integer>) listItemsId);

        // 3. Return data
        setResult(Activity.RESULT_OK, returnIntent);
        finish();

    }

    private void jobCancel() {
        finish();
    }

    private void updateListView(List<Integer> listItemsIdPrev, List<Integer> itemsDisabled) {
        // The adapter captures itemsDisabled and arr, so each row's text and enabled state come
        // from them at draw time.
        adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_multiple_choice, arr) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Rows are reused while scrolling; a new row is inflated only when none is handed
                // back.
                if (convertView == null) {

                    LayoutInflater inflater = getLayoutInflater();
                    convertView = inflater.inflate(android.R.layout.simple_list_item_multiple_choice, null);
                }

                    CheckedTextView textView = (CheckedTextView) convertView.findViewById(android.R.id.text1);
                    textView.setText(arr[position]);
                    // Resetting to enabled is needed because a reused row may have been disabled
                    // while it showed another item.
                    textView.setEnabled(true);

                    // Disabled feature
                    if (itemsDisabled != null) {
                        // Position is 0-based and ids are 1-based, so position 0 matches id 1.
                        if (itemsDisabled.contains(position + 1)) {

                            // These calls grey the row out; isEnabled below keeps the list
                            // from toggling it.
                            textView.setEnabled(false);
                            textView.setClickable(false);
                            textView.setFocusableInTouchMode(false);
                            textView.setFocusable(false);
                        }
                    }

                return convertView;
            }

            @Override
            public boolean isEnabled(int position) {
                // Returning false keeps the ListView from toggling or clicking the row; with no
                // disabled list every row is enabled.
                return itemsDisabled == null || !itemsDisabled.contains(position + 1);
            }
        };
        listView1.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        // Choice mode is set before the adapter is attached so the later setItemChecked calls take
        // effect.
        listView1.setAdapter(adapter);

        // Check checkbox
        if (listItemsIdPrev != null) updateListViewCheckbox(listItemsIdPrev);

        // Disable checkbox
        if (itemsDisabled != null) disableCheckbox(itemsDisabled);
    }

    /*
    * Check checkbox
    * */
    private void updateListViewCheckbox(List<Integer> listItemsIdPrev) {
        // A null list means nothing was checked before, so no row is marked.
        if (listItemsIdPrev == null) return;

        for (int i = 0; i < listItemsIdPrev.size(); i++) {
            // Converts an id to a position, for example id 2 checks position 1; ids are expected
            // in the range 1 to arr.length.
            listView1.setItemChecked(listItemsIdPrev.get(i) - 1, true);
        }
        // Logs the title at position 0.
        Log.d(TAG, "updateListViewCheckbox: " + listView1.getItemAtPosition(0));
    }

    /*
    * Disable checkbox
    * */
    private void disableCheckbox(List<Integer> itemsDisabled) {
        // Disabled rows are already handled by the adapter's getView and isEnabled.
        if (itemsDisabled == null) return;

        for (int i = 0; i < itemsDisabled.size(); i++) {

        }
    }

    private List<Integer> getCheckedPosition() {
        List<Integer> listItemsIdCurrentChecked = new ArrayList<>();

        // Positions never touched read as false, so only rows the user or updateListViewCheckbox
        // checked count.
        SparseBooleanArray checked = listView1.getCheckedItemPositions();
        for (int i = 0; i < arr.length; i++) {
            if (checked.get(i)) {
                // Positions 0 and 2 checked give the ids [1, 3], in ascending order.
                listItemsIdCurrentChecked.add(i + 1);
            }
        }
        Log.d(TAG, "getCheckedPosition: " + listItemsIdCurrentChecked);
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
