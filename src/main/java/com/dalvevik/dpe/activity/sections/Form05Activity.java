/*
 * Edits section 05 of the current form: approved and working post counts, teachers present, added
 * and para teachers, a comment, and a list of absent teachers gathered through
 * Form05AbsentDetailsActivity. onCreate finds the views, builds the absent-list adapter over
 * listItem, prefills and locks the approved-post field from cached school info, and then loads any
 * saved Form05 from DataAdapter. On submit, getFieldValue parses the fields and checks that
 * present ≤ working ≤ approved, that no absent teacher id appears twice, and that the list holds
 * exactly working − present entries. Only then is the form written as JSON under "field_05" and
 * the activity closed.
 */
package com.dalvevik.dpe.activity.sections;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.DbgUtils;
import base.Lc;

import com.dalvevik.dpe.R;
import com.dalvevik.dpe.forms.models.formmodel.Form05;
import com.dalvevik.dpe.forms.models.submodel.CurrentForm;
import com.dalvevik.dpe.forms.models.submodel.FacultyAb;
import com.dalvevik.dpe.forms.utils.DataAdapter;
import com.dalvevik.dpe.forms.utils.JsonUtils;
import com.dalvevik.dpe.forms.utils.Val;
import com.dalvevik.dpe.forms.utils.VvUtils;
import com.dalvevik.dpe.helper.RVAdapterAbsent;
import com.dalvevik.dpe.network.models.SchoolInfoX;
import com.dalvevik.dpe.network.models.ShortSchoolInfoX;
import com.dalvevik.dpe.utils.DialogUtils;
import com.dalvevik.dpe.utils.PrefUtils;

import java.util.ArrayList;
import java.util.List;

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;
import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetSequence;

/**
 * Button and image-button clicks all arrive in onClick and are dispatched by view id; list-item
 * long clicks come back through the RVAdapterAbsent listener.
 */
public class Form05Activity extends AppCompatActivity implements View.OnClickListener, TextWatcher, RVAdapterAbsent.OnRecyclerViewItemClickListener {
    private static final String TAG = Form05Activity.class.getSimpleName()+" xxx";
    /**
     * Used by both addAnAbsentTeacher and getAbsentDetails; onActivityResult accepts results only
     * for this code together with RESULT_OK.
     */
    private static final int REQ_CODE_ABSENT_ACTIVITY = 1001;
    /**
     * Set in getFieldValue to the adapter's dataset; it is what gets validated and stored in
     * Form05.
     */
    private List<FacultyAb> facultyAbs;
    private Button btSubmit;
    private Button btCancel;
    private EditText etAcceptedPosition;
    /**
     * Raw text and parsed value pairs, overwritten by getFieldValue and by isValid each time they
     * run.
     */
    private String acceptedPositionText;
    private int acceptedPosition;
    private EditText etWorkingPosition;
    private String workingPositionText;
    private int workingPosition;
    private EditText etPresent;
    private String presentText;
    private int present;
    private EditText etAddedTeacher;
    private EditText etParaTeacher;
    private LinearLayout llAbsent;
    private TextView tvAbsent;
    private EditText etComment;
    private RecyclerView rvAbsent;
    private RVAdapterAbsent mRVAdapter;

    /**
     * Backing list handed to the adapter once; every update method mutates it in place, so the
     * adapter keeps seeing the same instance.
     */
    private List<FacultyAb> listItem = new ArrayList<>();
    private TextView tvPlaceholder;
    private int addedTeacher;
    private String addedTeacherText;
    private int paraTeacher;
    private String paraTeacherText;
    private String comment;
    private ImageButton ibAbsentAdd;
    private ImageButton ibAbsentReset;
    private TextView ibAbsentDetailsBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);



        // setTheme has to run before setContentView, or the inflated layout would not pick up the
        // Lenovo-specific theme.
        if (Build.MANUFACTURER.equalsIgnoreCase("lenovo"))
        {
            setTheme(R.style.AppThemeXXLenovo);
        }
        setContentView(R.layout.activity_form5);

        /**
         * Override for keyboard SOFT_INPUT_STATE_ALWAYS_HIDDEN
         */
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Order matters: init finds the views, initRecyclerView creates mRVAdapter, and postInit
        // registers an observer on that adapter and uses views from init. Saved data loads last,
        // so its list change already reaches the observer.
        init();
        initRecyclerView();
        postInit();
        // A failed load is only logged; the screen stays usable with empty or prefilled fields.
        try {
            // If a saved Form05 exists, its approved-post value replaces the cached value that
            // postInit wrote, but the field stays non-focusable.
            updateUIfromDb();
        } catch (Exception e) {
            Log.e (TAG, "onCreate: ui update failed", e );
        }
        jobTuto();
    }
    //region ===================================================== init ==========
    private void jobTuto() {
        // Both preferences default to true, so the tutorial shows until either flag has been set
        // to false.
        if (!PrefUtils.getBoolean("TUTO_STATUS_CORE",true)) return ;
        if (!PrefUtils.getBoolean("TUTO_STATUS_SECTION_05",true)) return ;

        // Created on the main thread in onCreate, so the delayed runnable runs on the UI thread
        // after Lc.TUTO_STARTUP_DELAY_TIME.
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Any exception while building or showing the prompts is printed and otherwise
                // ignored.
                try
                {
                    runTuto();
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        }, Lc.TUTO_STARTUP_DELAY_TIME);
    }

    public void runTuto() {
        // Lenovo devices get roboto_light instead of the default font, matching the theme switch
        // in onCreate.
        Typeface font = ResourcesCompat.getFont(this, R.font.solaimanlipinormal);
        if (Build.MANUFACTURER.equalsIgnoreCase("lenovo"))
        {
            font = ResourcesCompat.getFont(this, R.font.roboto_light);
        }

        // Two prompts, shown in order, point at the add button and then the reset button of the
        // absent list.
        new MaterialTapTargetSequence()
                .addPrompt(new MaterialTapTargetPrompt.Builder(this)
                        .setTarget(R.id.ibAbsentAdd)
                        .setPrimaryText(R.string.bn_absent_teacher)
                        .setSecondaryText(R.string.sv_tips_absent_teacher_add)
                        .setIcon(R.drawable.ic_add_black_24dp)
                        .setPrimaryTextTypeface(font)
                        .setSecondaryTextTypeface(font)
                )
                .addPrompt(new MaterialTapTargetPrompt.Builder(this)
                        .setTarget(R.id.ibAbsentReset)
                        .setPrimaryText(R.string.bn_reset)
                        .setSecondaryText(R.string.sv_tips_absent_teacher_reset)
                        .setIcon(R.drawable.ic_refresh_black_24dp)
                        .setPrimaryTextTypeface(font)
                        .setSecondaryTextTypeface(font)
                )
                .setSequenceCompleteListener(new MaterialTapTargetSequence.SequenceCompleteListener() {
                    @Override
                    public void onSequenceComplete() {
                        DbgUtils.pToast("Tutorial Complete");
                        // The section flag is cleared only in this completion callback.
                        PrefUtils.putBoolean("TUTO_STATUS_SECTION_05",false);
                    }
                })
                .show();
    }
    private void init() {

        /**
         * Toolbar setup
         */
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        // Enables the up arrow; its press is handled as android.R.id.home in
        // onOptionsItemSelected.
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        setTitle(getString(R.string.bt05));

        //region================================================================================================================================ initialize views
        btSubmit = findViewById(R.id.btSubmit);
        btCancel = findViewById(R.id.btCancel);
        btSubmit.setOnClickListener(this);
        btCancel.setOnClickListener(this);

        etAcceptedPosition = findViewById(R.id.etAcceptedPosition);
        etWorkingPosition = findViewById(R.id.etWorkingPosition);
        etPresent = findViewById(R.id.etPresent);
        etAddedTeacher = findViewById(R.id.etAddedTeacher);
        etParaTeacher = findViewById(R.id.etParaTeacher);
        etComment = findViewById(R.id.etComment);
        ibAbsentDetailsBack = findViewById(R.id.ibAbsentDetailsBack);
        ibAbsentReset = findViewById(R.id.ibAbsentReset);
        ibAbsentAdd = findViewById(R.id.ibAbsentAdd);
        ibAbsentReset.setOnClickListener(this);
        ibAbsentAdd.setOnClickListener(this);

        llAbsent = findViewById(R.id.llAbsent);
        tvAbsent = findViewById(R.id.tvAbsent);

        // Sets up the absent list view's fixed size, vertical layout and default animator.
        rvAbsent = findViewById(R.id.rvAbsent);
        rvAbsent.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        rvAbsent.setLayoutManager(layoutManager);
        rvAbsent.setItemAnimator(new DefaultItemAnimator());
        tvPlaceholder = findViewById(R.id.tvPlaceholder);
        //endregion================================================================================================================================ initialize views
    }

    private void postInit() {

        // Keeps the empty-list placeholder in step with the adapter. Until the first change
        // notification, visibility is whatever the layout declares.
        mRVAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {

            // notifyDataSetChanged, which every list update in this class calls, arrives here.
            @Override
            public void onChanged() {
                super.onChanged();
                checkEmpty();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                super.onItemRangeInserted(positionStart, itemCount);
                checkEmpty();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                super.onItemRangeRemoved(positionStart, itemCount);
                checkEmpty();
            }

            // Zero items hides the list and shows tvPlaceholder; one or more does the reverse.
            void checkEmpty() {
                if (mRVAdapter.getItemCount() == 0)
                {
                    rvAbsent.setVisibility(View.GONE);
                    tvPlaceholder.setVisibility(View.VISIBLE);
                }
                else
                {
                    rvAbsent.setVisibility(View.VISIBLE);
                    tvPlaceholder.setVisibility(View.GONE);
                }
            }
        });



        // Passing true only makes the back and reset icons visible; the list is left as it is.
        setAbsentDetailsIconVisiblity(true);
        TextView tvApprovedMessage = findViewById(R.id.tvApprovedMessage);
        // May be null when no school info is stored for the current form id.
        ShortSchoolInfoX shortSchoolInfo = getShortSchoolInfoFromCache();

        if (shortSchoolInfo != null)
        {
            /**
             * if approved post exists on  network data
             */
            if(shortSchoolInfo.getAPPROVEDPOST()!=0)
            {
                /**
                 * approve post data is come set visibility gone
                 */
                tvApprovedMessage.setVisibility(View.GONE);
                /**
                 * approve post data is come set on etAcceptedPosition
                 */
                etAcceptedPosition.setText(shortSchoolInfo.getAPPROVEDPOST()+"");
                /**
                 * etAcceptedPosition set setFocusable false
                 */
                etAcceptedPosition.setFocusable(false);
                /**
                 * etAcceptedPosition set setFocusableInTouchMode false
                 */
                etAcceptedPosition.setFocusableInTouchMode(false);

            }
            else
            {
                // With no approved-post value (zero or no cache), the message is shown and the
                // field stays editable.
                tvApprovedMessage.setVisibility(View.VISIBLE);
            }
        }
        else
        {
            tvApprovedMessage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * With false, the icons are hidden and the absent list is emptied through
     * updateRecyclerView(null).
     */
    private void setAbsentDetailsIconVisiblity(boolean b) {
        if (b)
        {
            ibAbsentDetailsBack.setVisibility(View.VISIBLE);
            ibAbsentReset.setVisibility(View.VISIBLE);
        }
        else
        {
            ibAbsentDetailsBack.setVisibility(View.GONE);
            ibAbsentReset.setVisibility(View.GONE);
            updateRecyclerView(null);
        }
    }

    private void initRecyclerView() {

        rvAbsent = findViewById(R.id.rvAbsent);
        rvAbsent.setHasFixedSize(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        rvAbsent.setLayoutManager(layoutManager);
        rvAbsent.setItemAnimator(new DefaultItemAnimator());

        // The adapter is built over listItem, and item clicks and long clicks are routed back to
        // this activity.
        mRVAdapter = new RVAdapterAbsent(this, listItem, R.layout.cell_lv_absent);
        rvAbsent.setAdapter(mRVAdapter);
        mRVAdapter.setOnItemClickListener(this);
    }

    //endregion ===================================================== init ==========

    //region ===================================================== RecyclerView ops ==========
    private void updateRecyclerView(List<FacultyAb> facultyAbs) {
        // null means "clear the list"; the adapter is still notified so the placeholder appears.
        if (facultyAbs == null)
        {
            listItem.clear();
            mRVAdapter.notifyDataSetChanged();
            return;
        }
        // Clears and refills the same list rather than replacing it. Passing listItem itself would
        // leave it empty, because clear runs before addAll.
        listItem.clear();
        listItem.addAll(facultyAbs);
        mRVAdapter.notifyDataSetChanged();
    }
    /**
     * Only renotifies; used after the adapter has removed an item itself.
     */
    private void updateRecyclerView() {
        mRVAdapter.notifyDataSetChanged();
    }
    /**
     * Appends, so the results of repeated trips to the details screen accumulate; duplicate ids
     * are rejected later, in getFieldValue.
     */
    private void addToRecyclerView(List<FacultyAb> abs) {

        if (abs == null) return;
        listItem.addAll(abs);
        mRVAdapter.notifyDataSetChanged();
    }
    //endregion ===================================================== RecyclerView ops ==========

    //region ===================================================== for ui <-> db ==========

    private boolean updateUIfromDb() {
        // Returns false without touching the views when the current form has no section 05 yet.
        Form05 form05 = DataAdapter.getCurrentForm().getForm05();

        Log.d(TAG, "updateUIfromDb: " + JsonUtils.toJsonPritty(form05));

        if (form05 == null) return false;




        updateUI(form05);
        return true;
    }

    private void updateUI(Form05 form05) {
        etAcceptedPosition.setText(Val.getText(form05.getAcceptedPosition()));
        etWorkingPosition.setText(Val.getText(form05.getWorkingPosition()));
        etPresent.setText(Val.getText(form05.getPresent()));
        etAddedTeacher.setText(Val.getText(form05.getAddedTeacher()));
        etParaTeacher.setText(Val.getText(form05.getParaTeacher()));

        // The absent list is replaced wholesale by the saved entries.
        etComment.setText(Val.getText(form05.getComment()));

        updateRecyclerView(form05.getFacultyAbs());
    }

    private void writeToDb(Form05 form05) {
        // The target record is the current form's id, and section 05 is stored as pretty-printed
        // JSON under the "field_05" key.
        final long id = CurrentForm.getId();
        Log.d(TAG, "writeToDb: id: " + id);
        final String s = JsonUtils.toJsonPritty(form05);
        Log.d(TAG, "writeToDb: " + s);
        DataAdapter.updateAFormData(id, "field_05", s);
        Log.d(TAG, "current form status: " + DataAdapter.getCurrentFormAsText());
    }

    //endregion ===================================================== for ui <-> db ==========

    private void jobSubmit() {

        // The activity closes only when every check passes and the write has been made; otherwise
        // an alert is shown and the user stays on the screen.
        if (getFieldValue())
            finish();
    }




    //region ===================================================== onClick ==========
    private boolean getFieldValue()
    {


        acceptedPositionText = etAcceptedPosition.getText().toString();
        workingPositionText = etWorkingPosition.getText().toString();
        presentText = etPresent.getText().toString();
        addedTeacherText = etAddedTeacher.getText().toString();
        paraTeacherText = etParaTeacher.getText().toString();



        // Parses all five fields, including the optional added and para teacher counts.
        acceptedPosition = Val.getInt(acceptedPositionText);
        workingPosition = Val.getInt(workingPositionText);
        present = Val.getInt(presentText);
        addedTeacher = Val.getInt(addedTeacherText);
        paraTeacher = Val.getInt(paraTeacherText);

        comment = etComment.getText().toString();


        /**
         * check if accepted pos hover working pos
         */

        if (workingPosition > acceptedPosition)
        {
            /**
             *working pos not hover acceptedPos
             */
            DialogUtils.showAlerterNegative(this, getString(R.string.bn_wrong_info), getString(R.string.bn_acc_pos_working_mismatch));
            return false;
        }

        if (present > workingPosition)
        {
            /**
             * present not hover workingPos
             */
            DialogUtils.showAlerterNegative(this, getString(R.string.bn_wrong_info), getString(R.string.bn_present_working_mismatch));
            return false;
        }



        // Validates the adapter's own dataset rather than listItem.
        facultyAbs = mRVAdapter.mDataset;
        for (FacultyAb facultyAb : facultyAbs) {

            Log.d("shuvo", "id : " + facultyAb.getId() +" Name : "+facultyAb.getName());
        }

        /**
         * check double absent teacher store
         */
        for (FacultyAb facultyAb : facultyAbs) {

            int count = 0 ;

            for (int i = 0 ; i<facultyAbs.size(); i++){

                if (facultyAb.getId().equals(facultyAbs.get(i).getId()))
                {
                    count++;
                }
            }
            if (count > 1)
            {
                DialogUtils.showAlerterNegativeWithDuration(this, getString(R.string.bn_wrong_info),
                        getString(R.string.bn_double_absent_message));
                return false;
            }

        }


        // Built before the count checks, but written only if they pass.
        Form05 form05 = new Form05(acceptedPosition, workingPosition, present, addedTeacher, paraTeacher, facultyAbs, comment);
        Log.d(TAG, "getFieldValue: "+form05);

        // The number of absent entries must equal working − present exactly. Example: working 8
        // and present 6 need exactly 2 entries; 1 fails here and 3 fails at the next check.
        if (facultyAbs.size()<workingPosition-present)
        {
            DialogUtils.showAlerterNegativeWithDuration(this, getString(R.string.bn_wrong_info),
                    getString(R.string.absent_teacher_data_less_than_ab_number));
            return false;
        }
        if (facultyAbs.size()>workingPosition-present)
        {
            DialogUtils.showAlerterNegativeWithDuration(this, getString(R.string.bn_wrong_info),
                    getString(R.string.absent_teacher_data_grater_than_ab_number));
            return false;
        }



        writeToDb(form05);

        return true;
    }

    /**
     * Returns listItem itself, not a copy.
     */
    private List<FacultyAb> getAbsents() {
        List<FacultyAb> list= new ArrayList<>();




        return listItem;
    }

    /**
     * Lighter check run before opening the details screen. Unlike getFieldValue, it rejects an
     * empty approved, working or present field, and it does not look at the other fields or at the
     * absent list.
     */
    private boolean isValid() {

        acceptedPositionText = etAcceptedPosition.getText().toString();
        workingPositionText = etWorkingPosition.getText().toString();
        presentText = etPresent.getText().toString();



        if (Val.isEmptyOrNull(acceptedPositionText) || Val.isEmptyOrNull(workingPositionText) || Val.isEmptyOrNull(presentText))
        {
            DialogUtils.showAlerterNegative(this, getString(R.string.bn_half_info), getString(R.string.bn_fill_info_please));

            return false;
        }


        acceptedPosition = Val.getInt(acceptedPositionText);
        workingPosition = Val.getInt(workingPositionText);
        present = Val.getInt(presentText);


        if (workingPosition > acceptedPosition)
        {
            /**
             *working pos not hover acceptedPos
             */
            DialogUtils.showAlerterNegative(this, getString(R.string.bn_wrong_info), getString(R.string.bn_acc_pos_working_mismatch));
            return false;
        }

        if (present > workingPosition)
        {
            /**
             * present not hover workingPos
             */
            DialogUtils.showAlerterNegative(this, getString(R.string.bn_wrong_info), getString(R.string.bn_present_working_mismatch));
            return false;
        }


        return true;

    }

    /**
     * Leaves without writing anything, so changes made since the last successful submit are not
     * saved.
     */
    private void jobCancel() {
        finish();
    }
    //endregion ===================================================== onClick ==========

    private void getAbsentDetails()
    {

        Log.d(TAG, "getAbsentDetails: ");
        // Opens the same screen, with the same request code, as addAnAbsentTeacher.
        Intent intent = new Intent(this, Form05AbsentDetailsActivity.class);
        startActivityForResult(intent, REQ_CODE_ABSENT_ACTIVITY);
    }

    //region ===================================================== MISC ==========
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled or other result is ignored, leaving the list unchanged.
        if (requestCode == REQ_CODE_ABSENT_ACTIVITY && resultCode == RESULT_OK)
        {

            /**
             * if abs teacher data comming from Absent Details Activity
             */

            List<FacultyAb> facultyAbs = data.getParcelableArrayListExtra("absentWithReasons");

            Log.d(TAG, "onActivityResult: " + facultyAbs.size());

            addToRecyclerView(facultyAbs);

        }

    }


    @Override
    public void onClick(View v) {

        switch (v.getId())
        {
            case R.id.btSubmit:
                jobSubmit();
                break;
            case R.id.btCancel:


                jobCancel();

                break;
            case R.id.ibAbsentAdd:
                // Adding requires valid counts and at least one absent teacher (present <
                // working); otherwise the user gets a toast and a positive alert instead.
                if ( !isValid() ) return;

                if (isAbsentTeacher())
                {
                    addAnAbsentTeacher();
                }
                else
                {
                    DbgUtils.pToast(getString(R.string.all_teacher_present));
                    DialogUtils.showAlerterPositive(this, getString(R.string.bn_no_need), getString(R.string.all_teacher_present));
                }

                break;
            case R.id.ibAbsentReset:
                // Clears the whole absent list; the observer then shows the placeholder.
                updateRecyclerView(null);
                break;
        }

    }

    private void addAnAbsentTeacher() {
        Intent intent = new Intent(this, Form05AbsentDetailsActivity.class);
        startActivityForResult(intent, REQ_CODE_ABSENT_ACTIVITY);
    }

    /**
     * Compares the raw field values as parsed now. Example: working 5 and present 5 gives false,
     * so there is no one to add; present 4 gives true.
     */
    private boolean isAbsentTeacher() {
        final int tot = Val.getInt(etWorkingPosition.getText().toString());
        final int p = Val.getInt(etPresent.getText().toString());
        if (p < tot)
        {
            return true;
        }
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The menu items listed here are consumed (true is returned) even when they do nothing;
        // unknown ids go to the superclass.
        switch (item.getItemId())
        {
            case android.R.id.home:
                // Like cancel, the up button closes the screen without saving.
                finish();
                break;
            case R.id.mTest:
                break;
            case R.id.mTips:
                VvUtils.tips("No Tips Available");
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
    @Override
    public void onRecyclerViewItemClick(View view, int pos, int id) {

    }

    /**
     * Asks for confirmation before deleting. The position is the one captured at long-click time,
     * and choosing "no" leaves the list unchanged.
     */
    @Override
    public void onRecyclerViewItemLongClick(View view, final int position, int id) {
        Log.d(TAG, "onRecyclerViewItemLongClick: "+position );


        // create alert dialog and show it
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle(getString(R.string.bn_alert_list_item_delete));

        builder.setPositiveButton(getString(R.string.bn_yes), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The adapter removes the item; the full renotify that follows also refreshes the
                // placeholder through onChanged.
                mRVAdapter.remove(position);
                updateRecyclerView();
            }
        });
        builder.setNegativeButton(getString(R.string.bn_no), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.show();
    }
    /**
     * Returns null both when no school info exists for the current form id and when it has no
     * short info; postInit treats both as "no approved post".
     */
    private ShortSchoolInfoX getShortSchoolInfoFromCache() {
        SchoolInfoX readSchoolInfoFromDb = DataAdapter.readSchoolInfo(CurrentForm.getId());
        if (readSchoolInfoFromDb == null)
        {
            return null;
        }
        else if (readSchoolInfoFromDb.getShortSchoolInfoX() == null)
        {
            return null;
        }
        else
        {
            return readSchoolInfoFromDb.getShortSchoolInfoX();
        }

    }

    public void insertFiveData (){}

    //endregion ===================================================== MISC ==========
}
