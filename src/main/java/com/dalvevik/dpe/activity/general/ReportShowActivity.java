/*
 * Lists the current form as one report row per form section in a RecyclerView. onCreate applies
 * the theme, sets the layout and calls init, which sets up the toolbar and binds the adapter to
 * listItem. postInit then builds the rows from DataAdapter.getCurrentForm and puts them into that
 * same list. The menu opens ReportFinalActivity or a JSON view of the stored data.
 */
package com.dalvevik.dpe.activity.general;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvevik.dpe.R;
import com.dalvevik.dpe.forms.models.formmodel.FinalForm;
import com.dalvevik.dpe.forms.models.submodel.CurrentForm;
import com.dalvevik.dpe.forms.utils.DataAdapter;
import com.dalvevik.dpe.forms.utils.JsonUtils;
import com.dalvevik.dpe.forms.utils.ReportUtils;
import com.dalvevik.dpe.helper.RVAdapterReport;
import com.dalvevik.dpe.helper.ReportItem;
import com.dalvevik.dpe.utils.PkDpe;
import com.dalvevik.dpe.utils.PrefUtils;

import java.util.ArrayList;
import java.util.List;

public class ReportShowActivity extends AppCompatActivity implements View.OnClickListener {

    private static final String TAG = ReportShowActivity.class.getSimpleName() + " xxx";
    private TextView tvReport;

    RVAdapterReport mRVAdapter;
    /**
     * The adapter holds this exact list, so rows must be changed by mutating it, never by
     * assigning a new list.
     */
    List<ReportItem> listItem = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must precede setContentView so the theme affects the inflated views.
        if (Build.MANUFACTURER.equalsIgnoreCase("lenovo")) {
            setTheme(R.style.AppThemeXXLenovo);
        }

        setContentView(R.layout.activity_report_show);
        init();
        postInit();
    }

    private void init() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);

        setTitle(getString(R.string.bn_report));
        tvReport = findViewById(R.id.tvReport);

        initRecyclerView();
    }

    private void postInit() {
        // When no form is stored, items is null and updateRecyclerView's addAll throws; the catch
        // prints the trace and the list stays empty.
        List<ReportItem> items = getReportItems(DataAdapter.getCurrentForm());
        try {
            updateRecyclerView(items);
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Builds seventeen rows in fixed section order. Each row has a section label, the text
     * ReportUtils produces for that section, and 0 as its third value. The two labels for section
     * 9 parts contain a line break so they render on two lines. Returns null when the form is
     * null.
     */
    private List<ReportItem> getReportItems(FinalForm finalForm) {
        if (finalForm == null)
            return null;

        // This local list shadows the listItem field; the field is filled only through
        // updateRecyclerView.
        List<ReportItem> listItem = new ArrayList<>();

        listItem.add(new ReportItem("০০", ReportUtils.getReport00(finalForm.getForm00()), 0));
        listItem.add(new ReportItem("০৪", ReportUtils.getReport04(finalForm.getForm04()), 0));
        listItem.add(new ReportItem("০৫", ReportUtils.getReport05(finalForm.getForm05()), 0));
        listItem.add(new ReportItem("০৬", ReportUtils.getReport06(finalForm.getForm06()), 0));
        listItem.add(new ReportItem("০৭", ReportUtils.getReport07(finalForm.getForm07()), 0));
        listItem.add(new ReportItem("০৮", ReportUtils.getReport08(finalForm.getForm08()), 0));
        listItem.add(new ReportItem("৯ক\n১", ReportUtils.getReport9a(finalForm.getForm9a()), 0));
        listItem.add(new ReportItem("৯ক\n২", ReportUtils.getReport9b(finalForm.getForm9b()), 0));
        listItem.add(new ReportItem("৯খ", ReportUtils.getReport9c(finalForm.getForm9c()), 0));
        listItem.add(new ReportItem("১০", ReportUtils.getReport10(finalForm.getForm10()), 0));
        listItem.add(new ReportItem("১১", ReportUtils.getReport11(finalForm.getForm11()), 0));
        listItem.add(new ReportItem("১২", ReportUtils.getReport12(finalForm.getForm12()), 0));
        listItem.add(new ReportItem("১৩", ReportUtils.getReport13(finalForm.getForm13()), 0));
        listItem.add(new ReportItem("১৪", ReportUtils.getReport14(finalForm.getForm14()), 0));
        listItem.add(new ReportItem("১৫", ReportUtils.getReport15(finalForm.getForm15()), 0));
        listItem.add(new ReportItem("১৬", ReportUtils.getReport16(finalForm.getForm16()), 0));
        listItem.add(new ReportItem("১৭", ReportUtils.getReport17(finalForm.getForm17()), 0));

        return listItem;
    }

    private void initRecyclerView() {
        RecyclerView mRecyclerView = findViewById(R.id.recyclerView);
        // Fixed size lets the RecyclerView skip re-measuring itself when the item contents change.
        mRecyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // The adapter gets the field list, still empty at this point; rows arrive later through
        // postInit.
        mRVAdapter = new RVAdapterReport(this, listItem, R.layout.cell_lv_report);
        mRecyclerView.setAdapter(mRVAdapter);
    }

    private void updateRecyclerView(List<ReportItem> items) {
        // Clearing first replaces rows rather than appending, and notifyDataSetChanged then
        // redraws every row.
        listItem.clear();
        listItem.addAll(items);
        mRVAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.report_show_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            case R.id.mTips:
                oldReport();
                return true;
            case R.id.mTest:
                test();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void oldReport() {
        Intent intent = new Intent(this, ReportFinalActivity.class);
        startActivity(intent);
    }

    /**
     * Like the other screen's debug view, it adds the stored form text and the school info JSON.
     * It also appends the LOGIN_INFO preference, or "nothing" when it is absent, and opens
     * JsonViewerActivity. Exceptions are only printed.
     */
    private void test() {
        try {
            String jsonText = DataAdapter.getCurrentFormAsText() + "\n-------------\n" +
                    JsonUtils.toJsonPritty(DataAdapter.readSchoolInfo(CurrentForm.getId()));

            jsonText = jsonText + "\n-------------\n" +
                    PrefUtils.getString("LOGIN_INFO", "nothing");
            Intent intent = new Intent(this, JsonViewerActivity.class);
            intent.putExtra("json", jsonText);
            startActivity(intent);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private String getCodesFromPref() {
        String divisionCode = PrefUtils.getString(PkDpe.DIVISION_CODE_CURRENT, "");
        String districCode = PrefUtils.getString(PkDpe.DISTRICT_CODE_CURRENT, "");
        String districName = PrefUtils.getString(PkDpe.THANA_CODE_CURRENT, "");
        String thanaCode = PrefUtils.getString(PkDpe.THANA_CODE_CURRENT, "");

        return null;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvReport:

                break;
        }
    }
}
