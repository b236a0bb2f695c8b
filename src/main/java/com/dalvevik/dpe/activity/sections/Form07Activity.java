/*
 * Shows and saves a nine-row enrolment sheet, where each class row 00 to 08 has an admitted block
 * (boy, girl, total, entry, special) and a present block (boy, girl, total). On create it binds
 * every field and fills them from the Form07 stored in the current form. When no Form07 is stored,
 * it fills only the admitted rows from the school info cached for the current form id. Only after
 * that load does it attach text watchers that keep each row's total equal to boy plus girl. Submit
 * reads every field into the int fields and packs them into a Form07. It then shows a saving
 * notice or a warning, writes the form as JSON under the field_07 key for the current form id, and
 * closes the screen.
 */
package com.dalvevik.dpe.activity.sections;

import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import base.DbgUtils;

import com.dalvevik.dpe.R;
import com.dalvevik.dpe.forms.models.formmodel.Form07;
import com.dalvevik.dpe.forms.models.submodel.CurrentForm;
import com.dalvevik.dpe.forms.models.submodel.ManCount;
import com.dalvevik.dpe.forms.utils.DataAdapter;
import com.dalvevik.dpe.forms.utils.JsonUtils;
import com.dalvevik.dpe.forms.utils.Val;
import com.dalvevik.dpe.forms.utils.VvUtils;
import com.dalvevik.dpe.network.dpeapi.NetworkCall;
import com.dalvevik.dpe.network.models.SchoolInfoX;
import com.dalvevik.dpe.network.models.StudentInfoX;

import java.util.List;


/**
 * Serves as the click listener for both of its own buttons. All screen state is held in the view
 * and int fields declared below. The views are bound once in init and read back only in
 * getFieldValue, so every method except the plain getters and the menu handler needs init to have
 * run first.
 */
public class Form07Activity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Log tag made from the simple class name plus a fixed suffix, used by every Log call here,
     * including the error logged when loading fails in onCreate.
     */
    private static final String TAG = Form07Activity.class.getSimpleName() + " xxx";
    /**
     * Admitted-block inputs, five per class row 00 to 08, in the order boy, girl, total, entry and
     * special. They are null until init binds them, so the load methods, the watcher setup and
     * getFieldValue must all run after init.
     */
    private EditText etClass00Boy;
    private EditText etClass00Girl;
    private EditText etClass00Total;
    private EditText etClass00Entry;
    private EditText etClass00Sp;
    private EditText etClass01Boy;
    private EditText etClass01Girl;
    private EditText etClass01Total;
    private EditText etClass01Entry;
    private EditText etClass01Sp;
    private EditText etClass02Boy;
    private EditText etClass02Girl;
    private EditText etClass02Total;
    private EditText etClass02Entry;
    private EditText etClass02Sp;
    private EditText etClass03Boy;
    private EditText etClass03Girl;
    private EditText etClass03Total;
    private EditText etClass03Entry;
    private EditText etClass03Sp;
    private EditText etClass04Boy;
    private EditText etClass04Girl;
    private EditText etClass04Total;
    private EditText etClass04Entry;
    private EditText etClass04Sp;
    private EditText etClass05Boy;
    private EditText etClass05Girl;
    private EditText etClass05Total;
    private EditText etClass05Entry;
    private EditText etClass05Sp;
    private EditText etClass06Boy;
    private EditText etClass06Girl;
    private EditText etClass06Total;
    private EditText etClass06Entry;
    private EditText etClass06Sp;
    private EditText etClass07Boy;
    private EditText etClass07Girl;
    private EditText etClass07Total;
    private EditText etClass07Entry;
    private EditText etClass07Sp;
    private EditText etClass08Boy;
    private EditText etClass08Girl;
    private EditText etClass08Total;
    private EditText etClass08Entry;
    private EditText etClass08Sp;
    /**
     * Both buttons are registered to this activity in init and are told apart in onClick by view
     * id.
     */
    private Button btSubmit;
    private Button btCancel;
    /**
     * Int copies of the admitted inputs, written only in getFieldValue at submit time and read
     * only there to build the ManCount rows. They hold zero until the first submit and are not
     * refreshed as the user types.
     */
    private int class00Boy;
    private int class00Girl;
    private int class00Total;
    private int class00Entry;
    private int class00Sp;
    private int class01Boy;
    private int class01Girl;
    private int class01Total;
    private int class01Entry;
    private int class01Sp;
    private int class02Boy;
    private int class02Girl;
    private int class02Total;
    private int class02Entry;
    private int class02Sp;
    private int class03Boy;
    private int class03Girl;
    private int class03Total;
    private int class03Entry;
    private int class03Sp;
    private int class04Boy;
    private int class04Girl;
    private int class04Total;
    private int class04Entry;
    private int class04Sp;
    private int class05Boy;
    private int class05Girl;
    private int class05Total;
    private int class05Entry;
    private int class05Sp;
    private int class06Boy;
    private int class06Girl;
    private int class06Total;
    private int class06Entry;
    private int class06Sp;
    private int class07Boy;
    private int class07Girl;
    private int class07Total;
    private int class07Entry;
    private int class07Sp;
    private int class08Boy;
    private int class08Girl;
    private int class08Total;
    private int class08Entry;
    private int class08Sp;
    /**
     * Int copies of the present inputs, also written only in getFieldValue. The boy and girl
     * values feed the present rows of the Form07. The totals for rows 01 and 02 are used again for
     * the saving check, and the other present totals are only parsed.
     */
    private int class00BoyPresent;
    private int class00GirlPresent;
    private int class00TotalPresent;
    private int class01BoyPresent;
    private int class01GirlPresent;
    private int class01TotalPresent;
    private int class02BoyPresent;
    private int class02GirlPresent;
    private int class02TotalPresent;
    private int class03BoyPresent;
    private int class03GirlPresent;
    private int class03TotalPresent;
    private int class04BoyPresent;
    private int class04GirlPresent;
    private int class04TotalPresent;
    private int class05BoyPresent;
    private int class05GirlPresent;
    private int class05TotalPresent;
    private int class06BoyPresent;
    private int class06GirlPresent;
    private int class06TotalPresent;
    private int class07BoyPresent;
    private int class07GirlPresent;
    private int class07TotalPresent;
    private int class08BoyPresent;
    private int class08GirlPresent;
    private int class08TotalPresent;
    /**
     * Present-block inputs, three per row, bound in init. Each row's total is rewritten by the
     * watchers in presentStudentListener whenever that row's boy or girl text changes.
     */
    private EditText etClass00BoyPresent;
    private EditText etClass00GirlPresent;
    private EditText etClass00TotalPresent;
    private EditText etClass01BoyPresent;
    private EditText etClass01GirlPresent;
    private EditText etClass01TotalPresent;
    private EditText etClass02BoyPresent;
    private EditText etClass02GirlPresent;
    private EditText etClass02TotalPresent;
    private EditText etClass03BoyPresent;
    private EditText etClass03GirlPresent;
    private EditText etClass03TotalPresent;
    private EditText etClass04BoyPresent;
    private EditText etClass04GirlPresent;
    private EditText etClass04TotalPresent;
    private EditText etClass05BoyPresent;
    private EditText etClass05GirlPresent;
    private EditText etClass05TotalPresent;
    private EditText etClass06BoyPresent;
    private EditText etClass06GirlPresent;
    private EditText etClass06TotalPresent;
    private EditText etClass07BoyPresent;
    private EditText etClass07GirlPresent;
    private EditText etClass07TotalPresent;
    private EditText etClass08BoyPresent;
    private EditText etClass08GirlPresent;
    private EditText etClass08TotalPresent;


    public String getStudentTotal(String a, String b) {
        int studentTotal = Integer.parseInt(a) + Integer.parseInt(b);
        return String.valueOf(studentTotal);
    }





    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass call comes first, as the activity lifecycle requires, before any theme,
        // layout or window setting.
        super.onCreate(savedInstanceState);
        // The maker-specific theme is set before setContentView so that the layout is inflated
        // with it. On any other device maker the theme stays as otherwise configured. The
        // comparison ignores case.
        if( Build.MANUFACTURER.equalsIgnoreCase("lenovo") )
        {
            setTheme(R.style.AppThemeXXLenovo);
        }

        // Every findViewById in init depends on this layout being set, so the layout must come
        // before init.
        setContentView(R.layout.activity_form7);

        // Keeps the soft keyboard hidden when the screen opens, even if one of the many inputs
        // takes focus at start.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Binds every view field. It must run before the load below and before the listener setup,
        // both of which dereference those fields.
        init();
        // Any exception during the load is logged, and the screen still opens. Examples are a null
        // row object inside the stored form or a cached student list shorter than nine. Fields set
        // before the failure keep their loaded text, and later fields keep the text the layout
        // gave them.
        try {
            // The stored form takes priority. The cache is tried only when updateUIfromDb reports
            // that the current form holds no Form07. A stored form that is present but fails
            // part-way does not fall back to the cache, because the exception skips this branch.
            if(!updateUIfromDb())
                updateUIFromCache();
        } catch (Exception ex) {
            Log.e(TAG, "onCreate: ui update failed",ex);
        }

        // The watchers are attached after the load, so the setText calls made while loading do not
        // fire them. Totals read from storage are therefore shown as saved until the user edits a
        // boy or girl count in that row.
        presentStudentListener();
        // The admitted-block watchers are set up the same way, after the load and independently of
        // the present ones.
        addmittedStudentListener();
    }

    /**
     * Fallback fill used when no Form07 is stored. It looks up the school info cached under the
     * current form id and shows only the admitted rows, taken from the student infos' male and
     * female totals. The present fields and any field the cached data does not supply keep their
     * layout text.
     */
    private void updateUIFromCache() {
        SchoolInfoX schoolInfoX = DataAdapter.readSchoolInfo(CurrentForm.getId());

        // A missing cache entry leaves the whole form unfilled rather than failing.
        if(schoolInfoX ==null){
            return;
        }

        // A cache entry with no student list is treated the same way: the method returns, and the
        // screen opens empty.
        if(schoolInfoX.getStudentInfos()==null){
            return;
        }

        // Builds an admitted-only Form07 from the student list. A list with fewer than nine
        // entries throws inside the builder, and that exception reaches onCreate's catch.
        Form07 form07 = gerForm07FromStudentInfosJustAddmission(schoolInfoX.getStudentInfos());
        // Only the admitted copy is called, because the form built here carries no present rows.
        updateUIaddmitted(form07);
    }

    /**
     * Maps list position i to class row i for positions 0 through 8, using each entry's male and
     * female totals. A null list returns null. Entries past the ninth are ignored. A null element
     * fails at its getTotalMale call, and the caller does not check for that.
     */
    private Form07 gerForm07FromStudentInfosJustAddmission(List<StudentInfoX> studentInfos) {
        if (studentInfos == null) return null;

        // Position 0 becomes row 00, position 1 becomes row 01, and so on. get throws
        // IndexOutOfBoundsException as soon as the list has fewer entries than the position asked
        // for. For example, with a list of six, the call for position 6 fails before any field is
        // set.
        final StudentInfoX studentInfo00 = studentInfos.get(0);
        final StudentInfoX studentInfo01 = studentInfos.get(1);
        final StudentInfoX studentInfo02 = studentInfos.get(2);
        final StudentInfoX studentInfo03 = studentInfos.get(3);
        final StudentInfoX studentInfo04 = studentInfos.get(4);
        final StudentInfoX studentInfo05 = studentInfos.get(5);
        final StudentInfoX studentInfo06 = studentInfos.get(6);
        final StudentInfoX studentInfo07 = studentInfos.get(7);
        // All nine lookups happen before any ManCount is built, so a short list fails here with no
        // partial Form07.
        final StudentInfoX studentInfo08 = studentInfos.get(8);

        // Each admitted row takes male and female from the cached student info; its total is their
        // sum. Entry and special are not supplied by this constructor.
        ManCount addmitted00 = new ManCount(studentInfo00.getTotalMale(), studentInfo00.getTotalFemale());
        ManCount addmitted01 = new ManCount(studentInfo01.getTotalMale(), studentInfo01.getTotalFemale());
        ManCount addmitted02 = new ManCount(studentInfo02.getTotalMale(), studentInfo02.getTotalFemale());
        ManCount addmitted03 = new ManCount(studentInfo03.getTotalMale(), studentInfo03.getTotalFemale());
        ManCount addmitted04 = new ManCount(studentInfo04.getTotalMale(), studentInfo04.getTotalFemale());
        ManCount addmitted05 = new ManCount(studentInfo05.getTotalMale(), studentInfo05.getTotalFemale());
        ManCount addmitted06 = new ManCount(studentInfo06.getTotalMale(), studentInfo06.getTotalFemale());
        ManCount addmitted07 = new ManCount(studentInfo07.getTotalMale(), studentInfo07.getTotalFemale());
        ManCount addmitted08 = new ManCount(studentInfo08.getTotalMale(), studentInfo08.getTotalFemale());

        // Nine-argument constructor with admitted rows only, in row order 00 to 08. This is why
        // updateUIFromCache fills the admitted block alone.
        Form07 form07 = new Form07(addmitted00,
                addmitted01,
                addmitted02,
                addmitted03,
                addmitted04,
                addmitted05,
                addmitted06,
                addmitted07,
                addmitted08
        );

        // The result is not stored anywhere, so a later submit rebuilds the form from what the
        // fields then hold.
        return form07;
    }

    private void updateUIFromNetwork() {
        NetworkCall networkCall = new NetworkCall(this);
    }

    /**
     * Reads the Form07 held by the current form and fills both blocks from it. It returns false
     * only when no Form07 is stored, which sends onCreate to the cache. It returns true once
     * updateUI has run, even though updateUI may have thrown part-way, in which case control goes
     * straight to onCreate's catch instead.
     */
    private boolean updateUIfromDb() {
        Log.d(TAG, "updateUI: ");
        // getCurrentForm is dereferenced without a check, so a null current form throws here and
        // is caught in onCreate, and the cache is then not tried.
        Form07 form07 = DataAdapter.getCurrentForm().getForm07();
        Log.d(TAG, "updateUIfromDb: "+ JsonUtils.toJsonPritty(form07));

        // A form saved earlier by writeToDb under field_07 is expected to come back here. A screen
        // never submitted for this form returns false.
        if(form07==null){
            return false;
        }

        // Fills both the admitted and the present blocks.
        updateUI(form07);
        return true;
    }

    /**
     * Fills the admitted block and then the present block. The null guard makes a missing form a
     * no-op, although the only caller has already checked for null.
     */
    private void updateUI(Form07 form07) {
        if (form07==null) return;

        // If the admitted copy throws, the present block is not filled at all.
        updateUIaddmitted(form07);
        updateUIpresent(form07);

    }

    /**
     * Copies each admitted row's five values into that row's inputs through Val.getText. Each
     * getAddmittedNN result is dereferenced, so a null row throws out of here into onCreate's
     * catch, and the rows after it are left unfilled.
     */
    private void updateUIaddmitted(Form07 form07) {
        // Row 00 boy. The same getter order (boy, girl, total, entry, special) repeats for every
        // row below.
        etClass00Boy.setText(Val.getText(form07.getAddmitted00().getBoy()));
        etClass00Girl.setText(Val.getText(form07.getAddmitted00().getGirl()));
        // The total comes straight from the saved ManCount and is not recomputed from boy and
        // girl. During onCreate no watcher exists yet to overwrite it.
        etClass00Total.setText(Val.getText(form07.getAddmitted00().getTotal()));
        // Entry and special have no watchers anywhere. Whatever is loaded here stays until the
        // user edits it directly.
        etClass00Entry.setText(Val.getText(form07.getAddmitted00().getEntry()));
        // The getter is spelled getSpeacial on ManCount and must be called with that spelling.
        etClass00Sp.setText(Val.getText(form07.getAddmitted00().getSpeacial()));

        etClass01Boy.setText(Val.getText(form07.getAddmitted01().getBoy()));
        etClass01Girl.setText(Val.getText(form07.getAddmitted01().getGirl()));
        etClass01Total.setText(Val.getText(form07.getAddmitted01().getTotal()));
        etClass01Entry.setText(Val.getText(form07.getAddmitted01().getEntry()));
        etClass01Sp.setText(Val.getText(form07.getAddmitted01().getSpeacial()));

        etClass02Boy.setText(Val.getText(form07.getAddmitted02().getBoy()));
        etClass02Girl.setText(Val.getText(form07.getAddmitted02().getGirl()));
        etClass02Total.setText(Val.getText(form07.getAddmitted02().getTotal()));
        etClass02Entry.setText(Val.getText(form07.getAddmitted02().getEntry()));
        etClass02Sp.setText(Val.getText(form07.getAddmitted02().getSpeacial()));

        etClass03Boy.setText(Val.getText(form07.getAddmitted03().getBoy()));
        etClass03Girl.setText(Val.getText(form07.getAddmitted03().getGirl()));
        etClass03Total.setText(Val.getText(form07.getAddmitted03().getTotal()));
        etClass03Entry.setText(Val.getText(form07.getAddmitted03().getEntry()));
        etClass03Sp.setText(Val.getText(form07.getAddmitted03().getSpeacial()));

        etClass04Boy.setText(Val.getText(form07.getAddmitted04().getBoy()));
        etClass04Girl.setText(Val.getText(form07.getAddmitted04().getGirl()));
        etClass04Total.setText(Val.getText(form07.getAddmitted04().getTotal()));
        etClass04Entry.setText(Val.getText(form07.getAddmitted04().getEntry()));
        etClass04Sp.setText(Val.getText(form07.getAddmitted04().getSpeacial()));

        etClass05Boy.setText(Val.getText(form07.getAddmitted05().getBoy()));
        etClass05Girl.setText(Val.getText(form07.getAddmitted05().getGirl()));
        etClass05Total.setText(Val.getText(form07.getAddmitted05().getTotal()));
        etClass05Entry.setText(Val.getText(form07.getAddmitted05().getEntry()));
        etClass05Sp.setText(Val.getText(form07.getAddmitted05().getSpeacial()));

        etClass06Boy.setText(Val.getText(form07.getAddmitted06().getBoy()));
        etClass06Girl.setText(Val.getText(form07.getAddmitted06().getGirl()));
        etClass06Total.setText(Val.getText(form07.getAddmitted06().getTotal()));
        etClass06Entry.setText(Val.getText(form07.getAddmitted06().getEntry()));
        etClass06Sp.setText(Val.getText(form07.getAddmitted06().getSpeacial()));

        etClass07Boy.setText(Val.getText(form07.getAddmitted07().getBoy()));
        etClass07Girl.setText(Val.getText(form07.getAddmitted07().getGirl()));
        etClass07Total.setText(Val.getText(form07.getAddmitted07().getTotal()));
        etClass07Entry.setText(Val.getText(form07.getAddmitted07().getEntry()));
        etClass07Sp.setText(Val.getText(form07.getAddmitted07().getSpeacial()));

        // Row 08 is the last row. This list has no loop, so adding a row means adding a field, a
        // binding in init, a line here, a parse in getFieldValue and a pair of watchers.
        etClass08Boy.setText(Val.getText(form07.getAddmitted08().getBoy()));
        etClass08Girl.setText(Val.getText(form07.getAddmitted08().getGirl()));
        etClass08Total.setText(Val.getText(form07.getAddmitted08().getTotal()));
        etClass08Entry.setText(Val.getText(form07.getAddmitted08().getEntry()));
        etClass08Sp.setText(Val.getText(form07.getAddmitted08().getSpeacial()));

    }

    /**
     * Present-block counterpart of the admitted copy, with three fields per row. It is called only
     * through updateUI, so it runs only for a form read from storage and never for cached student
     * info.
     */
    private void updateUIpresent(Form07 form07) {
        // A null getPresentNN throws here exactly as the admitted rows do, and the exception is
        // caught in onCreate.
        etClass00BoyPresent.setText(Val.getText(form07.getPresent00().getBoy()));
        etClass00GirlPresent.setText(Val.getText(form07.getPresent00().getGirl()));
        // This is the saved present total. The watchers in presentStudentListener replace it only
        // after a later boy or girl edit.
        etClass00TotalPresent.setText(Val.getText(form07.getPresent00().getTotal()));

        etClass01BoyPresent.setText(Val.getText(form07.getPresent01().getBoy()));
        etClass01GirlPresent.setText(Val.getText(form07.getPresent01().getGirl()));
        etClass01TotalPresent.setText(Val.getText(form07.getPresent01().getTotal()));

        etClass02BoyPresent.setText(Val.getText(form07.getPresent02().getBoy()));
        etClass02GirlPresent.setText(Val.getText(form07.getPresent02().getGirl()));
        etClass02TotalPresent.setText(Val.getText(form07.getPresent02().getTotal()));

        etClass03BoyPresent.setText(Val.getText(form07.getPresent03().getBoy()));
        etClass03GirlPresent.setText(Val.getText(form07.getPresent03().getGirl()));
        etClass03TotalPresent.setText(Val.getText(form07.getPresent03().getTotal()));

        etClass04BoyPresent.setText(Val.getText(form07.getPresent04().getBoy()));
        etClass04GirlPresent.setText(Val.getText(form07.getPresent04().getGirl()));
        etClass04TotalPresent.setText(Val.getText(form07.getPresent04().getTotal()));

        etClass05BoyPresent.setText(Val.getText(form07.getPresent05().getBoy()));
        etClass05GirlPresent.setText(Val.getText(form07.getPresent05().getGirl()));
        etClass05TotalPresent.setText(Val.getText(form07.getPresent05().getTotal()));

        etClass06BoyPresent.setText(Val.getText(form07.getPresent06().getBoy()));
        etClass06GirlPresent.setText(Val.getText(form07.getPresent06().getGirl()));
        etClass06TotalPresent.setText(Val.getText(form07.getPresent06().getTotal()));

        etClass07BoyPresent.setText(Val.getText(form07.getPresent07().getBoy()));
        etClass07GirlPresent.setText(Val.getText(form07.getPresent07().getGirl()));
        etClass07TotalPresent.setText(Val.getText(form07.getPresent07().getTotal()));

        // Row 08 present values. This is the last line, so the present block fills completely only
        // when every getter returns a row.
        etClass08BoyPresent.setText(Val.getText(form07.getPresent08().getBoy()));
        etClass08GirlPresent.setText(Val.getText(form07.getPresent08().getGirl()));
        etClass08TotalPresent.setText(Val.getText(form07.getPresent08().getTotal()));
    }

    /**
     * Makes the toolbar the action bar with an up arrow, which arrives in onOptionsItemSelected as
     * android.R.id.home. It then binds both buttons and all 72 inputs, 45 admitted and 27 present.
     * Every later method depends on these fields being non-null.
     */
    private void init() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // getSupportActionBar returns this toolbar's action bar only after this call, which is why
        // the call comes first.
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // Shows both the home icon and the up indicator. Pressing it closes the screen without
        // saving.
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);

        // The title comes from a string resource and replaces whatever the toolbar showed by
        // default.
        setTitle(getString(R.string.bt07));

        // The casts assume the layout ids refer to Button and EditText views. A layout with a
        // missing id leaves the field null, and the first use of it fails.
        btSubmit = (Button) findViewById(R.id.btSubmit);
        btCancel = (Button) findViewById(R.id.btCancel);
        // Both clicks go to this activity's onClick, which switches on the view id.
        btSubmit.setOnClickListener(this);
        btCancel.setOnClickListener(this);

        // Admitted ids follow one pattern: etClass plus the two-digit row plus Boy, Girl, Total,
        // Entry or Sp. Every id must exist in activity_form7.
        etClass00Boy = (EditText) findViewById(R.id.etClass00Boy);
        etClass00Girl = (EditText) findViewById(R.id.etClass00Girl);
        etClass00Total = (EditText) findViewById(R.id.etClass00Total);
        etClass00Entry = (EditText) findViewById(R.id.etClass00Entry);
        etClass00Sp = (EditText) findViewById(R.id.etClass00Sp);

        etClass01Boy = (EditText) findViewById(R.id.etClass01Boy);
        etClass01Girl = (EditText) findViewById(R.id.etClass01Girl);
        etClass01Total = (EditText) findViewById(R.id.etClass01Total);
        etClass01Entry = (EditText) findViewById(R.id.etClass01Entry);
        etClass01Sp = (EditText) findViewById(R.id.etClass01Sp);

        etClass02Boy = (EditText) findViewById(R.id.etClass02Boy);
        etClass02Girl = (EditText) findViewById(R.id.etClass02Girl);
        etClass02Total = (EditText) findViewById(R.id.etClass02Total);
        etClass02Entry = (EditText) findViewById(R.id.etClass02Entry);
        etClass02Sp = (EditText) findViewById(R.id.etClass02Sp);

        etClass03Boy = (EditText) findViewById(R.id.etClass03Boy);
        etClass03Girl = (EditText) findViewById(R.id.etClass03Girl);
        etClass03Total = (EditText) findViewById(R.id.etClass03Total);
        etClass03Entry = (EditText) findViewById(R.id.etClass03Entry);
        etClass03Sp = (EditText) findViewById(R.id.etClass03Sp);

        etClass04Boy = (EditText) findViewById(R.id.etClass04Boy);
        etClass04Girl = (EditText) findViewById(R.id.etClass04Girl);
        etClass04Total = (EditText) findViewById(R.id.etClass04Total);
        etClass04Entry = (EditText) findViewById(R.id.etClass04Entry);
        etClass04Sp = (EditText) findViewById(R.id.etClass04Sp);

        etClass05Boy = (EditText) findViewById(R.id.etClass05Boy);
        etClass05Girl = (EditText) findViewById(R.id.etClass05Girl);
        etClass05Total = (EditText) findViewById(R.id.etClass05Total);
        etClass05Entry = (EditText) findViewById(R.id.etClass05Entry);
        etClass05Sp = (EditText) findViewById(R.id.etClass05Sp);

        etClass06Boy = (EditText) findViewById(R.id.etClass06Boy);
        etClass06Girl = (EditText) findViewById(R.id.etClass06Girl);
        etClass06Total = (EditText) findViewById(R.id.etClass06Total);
        etClass06Entry = (EditText) findViewById(R.id.etClass06Entry);
        etClass06Sp = (EditText) findViewById(R.id.etClass06Sp);

        etClass07Boy = (EditText) findViewById(R.id.etClass07Boy);
        etClass07Girl = (EditText) findViewById(R.id.etClass07Girl);
        etClass07Total = (EditText) findViewById(R.id.etClass07Total);
        etClass07Entry = (EditText) findViewById(R.id.etClass07Entry);
        etClass07Sp = (EditText) findViewById(R.id.etClass07Sp);

        etClass08Boy = (EditText) findViewById(R.id.etClass08Boy);
        etClass08Girl = (EditText) findViewById(R.id.etClass08Girl);
        etClass08Total = (EditText) findViewById(R.id.etClass08Total);
        etClass08Entry = (EditText) findViewById(R.id.etClass08Entry);
        etClass08Sp = (EditText) findViewById(R.id.etClass08Sp);

        // Present ids add a Present suffix to Boy, Girl and Total. There are no present entry or
        // special fields.
        etClass00BoyPresent = (EditText) findViewById(R.id.etClass00BoyPresent);
        etClass00GirlPresent = (EditText) findViewById(R.id.etClass00GirlPresent);
        etClass00TotalPresent = (EditText) findViewById(R.id.etClass00TotalPresent);
        etClass01BoyPresent = (EditText) findViewById(R.id.etClass01BoyPresent);
        etClass01GirlPresent = (EditText) findViewById(R.id.etClass01GirlPresent);
        etClass01TotalPresent = (EditText) findViewById(R.id.etClass01TotalPresent);
        etClass02BoyPresent = (EditText) findViewById(R.id.etClass02BoyPresent);
        etClass02GirlPresent = (EditText) findViewById(R.id.etClass02GirlPresent);
        etClass02TotalPresent = (EditText) findViewById(R.id.etClass02TotalPresent);
        etClass03BoyPresent = (EditText) findViewById(R.id.etClass03BoyPresent);
        etClass03GirlPresent = (EditText) findViewById(R.id.etClass03GirlPresent);
        etClass03TotalPresent = (EditText) findViewById(R.id.etClass03TotalPresent);
        etClass04BoyPresent = (EditText) findViewById(R.id.etClass04BoyPresent);
        etClass04GirlPresent = (EditText) findViewById(R.id.etClass04GirlPresent);
        etClass04TotalPresent = (EditText) findViewById(R.id.etClass04TotalPresent);
        etClass05BoyPresent = (EditText) findViewById(R.id.etClass05BoyPresent);
        etClass05GirlPresent = (EditText) findViewById(R.id.etClass05GirlPresent);
        etClass05TotalPresent = (EditText) findViewById(R.id.etClass05TotalPresent);
        etClass06BoyPresent = (EditText) findViewById(R.id.etClass06BoyPresent);
        etClass06GirlPresent = (EditText) findViewById(R.id.etClass06GirlPresent);
        etClass06TotalPresent = (EditText) findViewById(R.id.etClass06TotalPresent);
        etClass07BoyPresent = (EditText) findViewById(R.id.etClass07BoyPresent);
        etClass07GirlPresent = (EditText) findViewById(R.id.etClass07GirlPresent);
        etClass07TotalPresent = (EditText) findViewById(R.id.etClass07TotalPresent);
        etClass08BoyPresent = (EditText) findViewById(R.id.etClass08BoyPresent);
        etClass08GirlPresent = (EditText) findViewById(R.id.etClass08GirlPresent);
        etClass08TotalPresent = (EditText) findViewById(R.id.etClass08TotalPresent);


    }

    /**
     * Carries out the whole submit step. It parses every input through Val.getInt, builds the
     * eighteen-row Form07, shows either the saving notice or a warning, and writes the form.
     * Val.getInt decides what empty or non-numeric text becomes, and that value is what gets
     * stored.
     */
    private void getFieldValue() {

        // Fields are read as strings and converted one by one. Parsing failures are handled by
        // Val.getInt, not here.
        class00Boy = Val.getInt(etClass00Boy.getText().toString());
        class00Girl = Val.getInt(etClass00Girl.getText().toString());
        // The typed total is parsed into its int field, but only boy, girl, entry and special go
        // into the admitted ManCount below.
        class00Total = Val.getInt(etClass00Total.getText().toString());
        // Entry and special are read the same way as the counts, so they are also stored as ints.
        class00Entry = Val.getInt(etClass00Entry.getText().toString());
        class00Sp = Val.getInt(etClass00Sp.getText().toString());

        class01Boy = Val.getInt(etClass01Boy.getText().toString());
        class01Girl = Val.getInt(etClass01Girl.getText().toString());
        class01Total = Val.getInt(etClass01Total.getText().toString());
        class01Entry = Val.getInt(etClass01Entry.getText().toString());
        class01Sp = Val.getInt(etClass01Sp.getText().toString());

        class02Boy = Val.getInt(etClass02Boy.getText().toString());
        class02Girl = Val.getInt(etClass02Girl.getText().toString());
        class02Total = Val.getInt(etClass02Total.getText().toString());
        class02Entry = Val.getInt(etClass02Entry.getText().toString());
        class02Sp = Val.getInt(etClass02Sp.getText().toString());

        class03Boy = Val.getInt(etClass03Boy.getText().toString());
        class03Girl = Val.getInt(etClass03Girl.getText().toString());
        class03Total = Val.getInt(etClass03Total.getText().toString());
        class03Entry = Val.getInt(etClass03Entry.getText().toString());
        class03Sp = Val.getInt(etClass03Sp.getText().toString());

        class04Boy = Val.getInt(etClass04Boy.getText().toString());
        class04Girl = Val.getInt(etClass04Girl.getText().toString());
        class04Total = Val.getInt(etClass04Total.getText().toString());
        class04Entry = Val.getInt(etClass04Entry.getText().toString());
        class04Sp = Val.getInt(etClass04Sp.getText().toString());

        class05Boy = Val.getInt(etClass05Boy.getText().toString());
        class05Girl = Val.getInt(etClass05Girl.getText().toString());
        class05Total = Val.getInt(etClass05Total.getText().toString());
        class05Entry = Val.getInt(etClass05Entry.getText().toString());
        class05Sp = Val.getInt(etClass05Sp.getText().toString());

        class06Boy = Val.getInt(etClass06Boy.getText().toString());
        class06Girl = Val.getInt(etClass06Girl.getText().toString());
        class06Total = Val.getInt(etClass06Total.getText().toString());
        class06Entry = Val.getInt(etClass06Entry.getText().toString());
        class06Sp = Val.getInt(etClass06Sp.getText().toString());

        class07Boy = Val.getInt(etClass07Boy.getText().toString());
        class07Girl = Val.getInt(etClass07Girl.getText().toString());
        class07Total = Val.getInt(etClass07Total.getText().toString());
        class07Entry = Val.getInt(etClass07Entry.getText().toString());
        class07Sp = Val.getInt(etClass07Sp.getText().toString());

        class08Boy = Val.getInt(etClass08Boy.getText().toString());
        class08Girl = Val.getInt(etClass08Girl.getText().toString());
        class08Total = Val.getInt(etClass08Total.getText().toString());
        class08Entry = Val.getInt(etClass08Entry.getText().toString());
        class08Sp = Val.getInt(etClass08Sp.getText().toString());

        // The present block is parsed in the same row order. Of its totals, only the ones for rows
        // 01 and 02 are used again, in the check below.
        class00BoyPresent = Val.getInt(etClass00BoyPresent.getText().toString());
        class00GirlPresent = Val.getInt(etClass00GirlPresent.getText().toString());
        // Row 00's present total does not take part in the saving check, even though it is parsed.
        class00TotalPresent = Val.getInt(etClass00TotalPresent.getText().toString());

        class01BoyPresent = Val.getInt(etClass01BoyPresent.getText().toString());
        class01GirlPresent = Val.getInt(etClass01GirlPresent.getText().toString());
        class01TotalPresent = Val.getInt(etClass01TotalPresent.getText().toString());

        class02BoyPresent = Val.getInt(etClass02BoyPresent.getText().toString());
        class02GirlPresent = Val.getInt(etClass02GirlPresent.getText().toString());
        class02TotalPresent = Val.getInt(etClass02TotalPresent.getText().toString());

        class03BoyPresent = Val.getInt(etClass03BoyPresent.getText().toString());
        class03GirlPresent = Val.getInt(etClass03GirlPresent.getText().toString());
        class03TotalPresent = Val.getInt(etClass03TotalPresent.getText().toString());

        class04BoyPresent = Val.getInt(etClass04BoyPresent.getText().toString());
        class04GirlPresent = Val.getInt(etClass04GirlPresent.getText().toString());
        class04TotalPresent = Val.getInt(etClass04TotalPresent.getText().toString());

        class05BoyPresent = Val.getInt(etClass05BoyPresent.getText().toString());
        class05GirlPresent = Val.getInt(etClass05GirlPresent.getText().toString());
        class05TotalPresent = Val.getInt(etClass05TotalPresent.getText().toString());

        class06BoyPresent = Val.getInt(etClass06BoyPresent.getText().toString());
        class06GirlPresent = Val.getInt(etClass06GirlPresent.getText().toString());
        class06TotalPresent = Val.getInt(etClass06TotalPresent.getText().toString());

        class07BoyPresent = Val.getInt(etClass07BoyPresent.getText().toString());
        class07GirlPresent = Val.getInt(etClass07GirlPresent.getText().toString());
        class07TotalPresent = Val.getInt(etClass07TotalPresent.getText().toString());

        class08BoyPresent = Val.getInt(etClass08BoyPresent.getText().toString());
        class08GirlPresent = Val.getInt(etClass08GirlPresent.getText().toString());
        class08TotalPresent = Val.getInt(etClass08TotalPresent.getText().toString());

        // Four-argument ManCount built from boy, girl, entry and special, in that order. The typed
        // total does not go into the row.
        ManCount addmitted00 = new ManCount(class00Boy, class00Girl, class00Entry, class00Sp);
        ManCount addmitted01 = new ManCount(class01Boy, class01Girl, class01Entry, class01Sp);
        ManCount addmitted02 = new ManCount(class02Boy, class02Girl, class02Entry, class02Sp);
        ManCount addmitted03 = new ManCount(class03Boy, class03Girl, class03Entry, class03Sp);
        ManCount addmitted04 = new ManCount(class04Boy, class04Girl, class04Entry, class04Sp);
        ManCount addmitted05 = new ManCount(class05Boy, class05Girl, class05Entry, class05Sp);
        ManCount addmitted06 = new ManCount(class06Boy, class06Girl, class06Entry, class06Sp);
        ManCount addmitted07 = new ManCount(class07Boy, class07Girl, class07Entry, class07Sp);
        ManCount addmitted08 = new ManCount(class08Boy, class08Girl, class08Entry, class08Sp);

        // Present rows are built with the two-argument ManCount from boy and girl only, the same
        // form of constructor the cache path uses.
        ManCount present00 = new ManCount(class00BoyPresent, class00GirlPresent);
        ManCount present01 = new ManCount(class01BoyPresent, class01GirlPresent);
        ManCount present02 = new ManCount(class02BoyPresent, class02GirlPresent);
        ManCount present03 = new ManCount(class03BoyPresent, class03GirlPresent);
        ManCount present04 = new ManCount(class04BoyPresent, class04GirlPresent);
        ManCount present05 = new ManCount(class05BoyPresent, class05GirlPresent);
        ManCount present06 = new ManCount(class06BoyPresent, class06GirlPresent);
        ManCount present07 = new ManCount(class07BoyPresent, class07GirlPresent);
        ManCount present08 = new ManCount(class08BoyPresent, class08GirlPresent);

        // Eighteen-argument Form07: the nine admitted rows come first and the nine present rows
        // follow, each group in row order 00 to 08. Swapping the order would put data under the
        // wrong rows.
        Form07 form07 = new Form07(addmitted00, addmitted01, addmitted02, addmitted03, addmitted04, addmitted05,
                addmitted06, addmitted07,addmitted08, present00, present01, present02, present03, present04, present05,
                present06, present07, present08
        );

        // Only rows 01 and 02 are checked, and both present totals must be nonzero to raise the
        // saving notice. For example, totals of 15 and 12 give the notice, while 15 and 0 give the
        // warning toast. Row 00 and rows 03 to 08 have no effect on this choice.
        if(class01TotalPresent!=0&&class02TotalPresent!=0) {
            // Reports the saving status as true before the write below has actually run.
            VvUtils.notifyDataSavingStatus(true);
        }else {
            // The warning text comes from a string resource and is shown through DbgUtils. It does
            // not return or block anything.
            DbgUtils.pToast(getString(R.string.bn_warning_to_fill_present_info));
        }

        // Runs on both branches, so a form that triggered the warning is still written.
        writeToDb(form07);

    }

    /**
     * Serialises the Form07 to pretty-printed JSON and passes it to DataAdapter under the field_07
     * key for the current form id. Nothing is returned, so the caller cannot tell whether the
     * update succeeded.
     */
    private void writeToDb(Form07 form07){
        // The id comes from CurrentForm, the same source updateUIFromCache uses for its cache
        // lookup.
        long id = CurrentForm.getId();
        Log.d(TAG, "writeToDb: id: "+id);

        // The same JSON text is logged and stored. Logging the form first makes the saved content
        // visible in the debug log.
        String data= JsonUtils.toJsonPritty(form07);
        Log.d(TAG, "writeToDb: "+data);

        // The key string field_07 identifies this section's data within the form record.
        DataAdapter.updateAFormData(id,"field_07",data);
    }

    /**
     * Submit is one synchronous pass through getFieldValue. onClick closes the screen as soon as
     * this returns.
     */
    private void jobSubmit() {
        getFieldValue();
    }

    /**
     * Closes without reading or writing any field. All edits made on the screen are discarded.
     */
    private void jobCancel() {
        finish();
    }

    /**
     * Dispatches by view id. Only the two buttons registered in init reach here, and any other id
     * falls through and does nothing.
     */
    @Override
    public void onClick(View view) {
        // Resource ids are used as case labels, which compiles only while they are constant ints.
        switch (view.getId()) {
            // Submit writes the form and then closes the screen.
            case R.id.btSubmit:
                jobSubmit();
                // finish comes after jobSubmit, so writeToDb has already been called before the
                // activity closes. The warning toast may still be visible after the screen is
                // gone.
                finish();
                break;

            // Cancel closes the screen without saving anything.
            case R.id.btCancel:
                jobCancel();
                break;
        }
    }

    /**
     * The up arrow closes the screen without saving, just like cancel. mTips shows a fixed
     * message, and mTest is consumed without any action. Every other item goes to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // android.R.id.home is the id of the up arrow enabled in init.
            case android.R.id.home:
                finish();
                return true;

            // Returning true marks the item as handled.
            case R.id.mTips:
                VvUtils.tips("No Tips Available");
                return true;

            // Returning true consumes the item with no other effect.
            case R.id.mTest:
                return true;
        }
        // Any item not matched above is left to the default handling.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Adds two watchers for each present row, on the boy and girl fields, and each sets that row's
     * total to boy plus girl. The total fields have no watcher, so writing them does not trigger
     * any further change. Each watcher takes its own new text from the charSequence argument and
     * reads its partner's text from the partner's view.
     */
    private void presentStudentListener(){
        // Only onTextChanged does any work. beforeTextChanged and afterTextChanged are empty but
        // must be present to satisfy TextWatcher.
        etClass00BoyPresent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // charSequence is this field's full text after the change, and the girl count is
                // read from its view. For example, if boy becomes 12 while girl holds 7, the sum
                // 19 is passed through Val.getText into the total. Any exception is dropped, and
                // the previous total stays.
                try {
                    int val00Boy=Val.getInt(String.valueOf(charSequence));
                    int val00Girl=Val.getInt(etClass00GirlPresent.getText().toString());
                    // setText on the total field fires no watcher, because none is attached to the
                    // total fields.
                    etClass00TotalPresent.setText(Val.getText(val00Boy+val00Girl));
                } catch (Exception ex){}

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Mirror of the boy watcher, fired when the girl text changes.
        etClass00GirlPresent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                try {
                    // Here the local named val00Boy holds this field's girl text and val00Girl
                    // holds the boy field. Only their sum is written, so the result is the same
                    // either way.
                    int val00Boy=Val.getInt(String.valueOf(charSequence));
                    int val00Girl=Val.getInt(etClass00BoyPresent.getText().toString());
                    etClass00TotalPresent.setText(Val.getText(val00Boy+val00Girl));
                } catch (Exception ex){
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });



        // Row 01 is one of the two rows whose present total decides, in getFieldValue, whether the
        // saving notice or the warning appears. This watcher keeps that total current as the user
        // types.
        etClass01BoyPresent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // Every keystroke fires this, including deletions. For example, editing boy from
                // 14 to 1 while girl holds 5 sets the total from 6.
                try {
                    int val01Boy=Val.getInt(String.valueOf(charSequence));
                    int val01Girl=Val.getInt(etClass01GirlPresent.getText().toString());
                    etClass01TotalPresent.setText(Val.getText(val01Boy+val01Girl));
                } catch (Exception ex){}
            }
            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Girl side of row 01. Here the locals are named to match their contents.
        etClass01GirlPresent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                try {
                    // The new girl text is parsed first, then the boy field. The total is the same
                    // whichever side changed.
                    int val01Girl=Val.getInt(String.valueOf(charSequence));
                    int val01Boy=Val.getInt(etClass01BoyPresent.getText().toString());
                    etClass01TotalPresent.setText(Val.getText(val01Boy+val01Girl));
                } catch (Exception ex){}
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });



        // Row 02 is the second row checked at submit. Its locals reuse row 00's names, but every
        // field referenced is a row 02 field.
        etClass02BoyPresent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // If this row's boy and girl are both left at zero, the total becomes zero, and
                // submit then shows the warning instead of the saving notice.
                try {
                    int val00Boy=Val.getInt(String.valueOf(charSequence));
                    int val00Girl=Val.getInt(etClass02GirlPresent.getText().toString());
                    etClass02TotalPresent.setText(Val.getText(val00Boy+val00Girl));
                } catch (Exception ex){}
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Girl side of row 02, which must update the same total field as the boy side above.
        etClass02GirlPresent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                try {
                    int val00Girl=Val.getInt(String.valueOf(charSequence));
                    int val00Boy=Val.getInt(etClass02BoyPresent.getText().toString());
                    etClass02TotalPresent.setText(Val.getText(val00Boy+val00Girl));
                } catch (Exception ex){}
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });



        // Rows 03 to 08 repeat the same pair of watchers, with only the field references changed.
        // A row given only one watcher would refresh its total from one side only.
        etClass03BoyPresent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                try {
                    int val00Boy=Val.getInt(String.valueOf(charSequence));
                    int val00Girl=Val.getInt(etClass03GirlPresent.getText().toString());
                    etClass03TotalPresent.setText(Val.getText(val00Boy+val00Girl));
                } catch (Exception ex){}
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Girl side of row 03. Its total feeds nothing but the stored form.
        etClass03GirlPresent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                try {
                    int val00Girl=Val.getInt(String.valueOf(charSequence));
                    int val00Boy=Val.getInt(etClass03BoyPresent.getText().toString());
                    etClass03TotalPresent.setText(Val.getText(val00Boy+val00Girl));
                } catch (Exception ex){}
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });



        // Row 04: for example, boy 20 with girl 18 sets the total from 38.
        etClass04BoyPresent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                try {
                    int val00Boy=Val.getInt(String.valueOf(charSequence));
                    int val00Girl=Val.getInt(etClass04GirlPresent.getText().toString());
                    etClass04TotalPresent.setText(Val.getText(val00Boy+val00Girl));
                } catch (Exception ex){}
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Girl side of row 04.
        etClass04GirlPresent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                try {
                    int val00Girl=Val.getInt(String.valueOf(charSequence));
                    int val00Boy=Val.getInt(etClass04BoyPresent.getText().toString());
                    etClass04TotalPresent.setText(Val.getText(val00Boy+val00Girl));
                } catch (Exception ex){}
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });






        // Row 05 boy: the partner is read from etClass05GirlPresent, and the result goes to
        // etClass05TotalPresent.
        etClass05BoyPresent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                try {
                    int val00Boy=Val.getInt(String.valueOf(charSequence));
                    int val00Girl=Val.getInt(etClass05GirlPresent.getText().toString());
                    etClass05TotalPresent.setText(Val.getText(val00Boy+val00Girl));
                } catch (Exception ex){}
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Girl side of row 05. A copy-pasted watcher must point all three field references at the
        // same row.
        etClass05GirlPresent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                try {
                    int val00Girl=Val.getInt(String.valueOf(charSequence));
                    int val00Boy=Val.getInt(etClass05BoyPresent.getText().toString());
                    etClass05TotalPresent.setText(Val.getText(val00Boy+val00Girl));
                } catch (Exception ex){}
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });




        // Row 06 boy: the sum is written to the total only, and the boy and girl fields themselves
        // are never touched.
        etClass06BoyPresent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                try {
                    int val00Boy=Val.getInt(String.valueOf(charSequence));
                    int val00Girl=Val.getInt(etClass06GirlPresent.getText().toString());
                    etClass06TotalPresent.setText(Val.getText(val00Boy+val00Girl));
                } catch (Exception ex){}
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Girl side of row 06.
        etClass06GirlPresent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                try {
                    int val00Girl=Val.getInt(String.valueOf(charSequence));
                    int val00Boy=Val.getInt(etClass06BoyPresent.getText().toString());
                    etClass06TotalPresent.setText(Val.getText(val00Boy+val00Girl));
                } catch (Exception ex){}
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });




        // Row 07 boy: same wiring, with the partner and total taken from row 07's fields.
        etClass07BoyPresent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                try {
                    int val00Boy=Val.getInt(String.valueOf(charSequence));
                    int val00Girl=Val.getInt(etClass07GirlPresent.getText().toString());
                    etClass07TotalPresent.setText(Val.getText(val00Boy+val00Girl));
                } catch (Exception ex){}
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Girl side of row 07.
        etClass07GirlPresent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                try {
                    int val00Girl=Val.getInt(String.valueOf(charSequence));
                    int val00Boy=Val.getInt(etClass07BoyPresent.getText().toString());
                    etClass07TotalPresent.setText(Val.getText(val00Boy+val00Girl));
                } catch (Exception ex){}
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });



        // Row 08 is the last present row. This pair completes eighteen present watchers, two for
        // each of the nine rows.
        etClass08BoyPresent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                try {
                    int val00Boy=Val.getInt(String.valueOf(charSequence));
                    int val00Girl=Val.getInt(etClass08GirlPresent.getText().toString());
                    etClass08TotalPresent.setText(Val.getText(val00Boy+val00Girl));
                } catch (Exception ex){}
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Girl side of row 08, the final present watcher.
        etClass08GirlPresent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                try {
                    int val00Girl=Val.getInt(String.valueOf(charSequence));
                    int val00Boy=Val.getInt(etClass08BoyPresent.getText().toString());
                    etClass08TotalPresent.setText(Val.getText(val00Boy+val00Girl));
                } catch (Exception ex){}
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Applies the same pattern to the admitted block, with boy and girl watchers in each row that
     * recompute that row's total. Entry and special have no watchers and never feed the total.
     */
    private void addmittedStudentListener() {
        // Row 00 admitted boy: the partner is etClass00Girl, and the output is etClass00Total.
        etClass00Boy.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // For example, if boy is typed as 30 while girl reads 28, the total is set from
                // 58. A figure typed into the total directly is replaced by the next boy or girl
                // edit in that row.
                try {
                    int val00Boy=Val.getInt(String.valueOf(charSequence));
                    int val00Girl=Val.getInt(etClass00Girl.getText().toString());
                    etClass00Total.setText(Val.getText(val00Boy+val00Girl));
                } catch (Exception ex){}

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Girl side of admitted row 00, writing the same total field as the boy side.
        etClass00Girl.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                try {
                    // Here val00Boy holds this field's girl text and val00Girl holds the boy
                    // field. Only their sum is used, so the naming has no effect.
                    int val00Boy=Val.getInt(String.valueOf(charSequence));
                    int val00Girl=Val.getInt(etClass00Boy.getText().toString());
                    etClass00Total.setText(Val.getText(val00Boy+val00Girl));
                } catch (Exception ex){
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });



        // Admitted row 01, where the locals are named for row 01. The arithmetic is the same as in
        // every other row.
        etClass01Boy.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                try {
                    int val01Boy=Val.getInt(String.valueOf(charSequence));
                    int val01Girl=Val.getInt(etClass01Girl.getText().toString());
                    etClass01Total.setText(Val.getText(val01Boy+val01Girl));
                } catch (Exception ex){}
            }
            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Girl side of admitted row 01.
        etClass01Girl.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                try {
                    int val01Girl=Val.getInt(String.valueOf(charSequence));
                    int val01Boy=Val.getInt(etClass01Boy.getText().toString());
                    etClass01Total.setText(Val.getText(val01Boy+val01Girl));
                } catch (Exception ex){}
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });



        // Admitted row 02. The total written here is parsed at submit but not passed into its
        // ManCount.
        etClass02Boy.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                try {
                    int val00Boy=Val.getInt(String.valueOf(charSequence));
                    int val00Girl=Val.getInt(etClass02Girl.getText().toString());
                    etClass02Total.setText(Val.getText(val00Boy+val00Girl));
                } catch (Exception ex){}
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Girl side of admitted row 02.
        etClass02Girl.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                try {
                    int val00Girl=Val.getInt(String.valueOf(charSequence));
                    int val00Boy=Val.getInt(etClass02Boy.getText().toString());
                    etClass02Total.setText(Val.getText(val00Boy+val00Girl));
                } catch (Exception ex){}
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });



        // Admitted row 03: a typed total lasts only until the next boy or girl edit in that row.
        etClass03Boy.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                try {
                    int val00Boy=Val.getInt(String.valueOf(charSequence));
                    int val00Girl=Val.getInt(etClass03Girl.getText().toString());
                    etClass03Total.setText(Val.getText(val00Boy+val00Girl));
                } catch (Exception ex){}
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Girl side of admitted row 03.
        etClass03Girl.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                try {
                    int val00Girl=Val.getInt(String.valueOf(charSequence));
                    int val00Boy=Val.getInt(etClass03Boy.getText().toString());
                    etClass03Total.setText(Val.getText(val00Boy+val00Girl));
                } catch (Exception ex){}
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });



        // Admitted row 04: for example, boy 9 with girl 11 sets the total from 20.
        etClass04Boy.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                try {
                    int val00Boy=Val.getInt(String.valueOf(charSequence));
                    int val00Girl=Val.getInt(etClass04Girl.getText().toString());
                    etClass04Total.setText(Val.getText(val00Boy+val00Girl));
                } catch (Exception ex){}
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Girl side of admitted row 04.
        etClass04Girl.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                try {
                    int val00Girl=Val.getInt(String.valueOf(charSequence));
                    int val00Boy=Val.getInt(etClass04Boy.getText().toString());
                    etClass04Total.setText(Val.getText(val00Boy+val00Girl));
                } catch (Exception ex){}
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });






        // Admitted row 05 boy, writing etClass05Total from this text plus etClass05Girl.
        etClass05Boy.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                try {
                    int val00Boy=Val.getInt(String.valueOf(charSequence));
                    int val00Girl=Val.getInt(etClass05Girl.getText().toString());
                    etClass05Total.setText(Val.getText(val00Boy+val00Girl));
                } catch (Exception ex){}
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Girl side of admitted row 05.
        etClass05Girl.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                try {
                    int val00Girl=Val.getInt(String.valueOf(charSequence));
                    int val00Boy=Val.getInt(etClass05Boy.getText().toString());
                    etClass05Total.setText(Val.getText(val00Boy+val00Girl));
                } catch (Exception ex){}
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });




        // Admitted row 06 boy. Any parsing exception is swallowed, leaving the total unchanged.
        etClass06Boy.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                try {
                    int val00Boy=Val.getInt(String.valueOf(charSequence));
                    int val00Girl=Val.getInt(etClass06Girl.getText().toString());
                    etClass06Total.setText(Val.getText(val00Boy+val00Girl));
                } catch (Exception ex){}
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Girl side of admitted row 06.
        etClass06Girl.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                try {
                    int val00Girl=Val.getInt(String.valueOf(charSequence));
                    int val00Boy=Val.getInt(etClass06Boy.getText().toString());
                    etClass06Total.setText(Val.getText(val00Boy+val00Girl));
                } catch (Exception ex){}
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });





        // Admitted row 07 boy: same wiring as the other rows, with row 07 fields.
        etClass07Boy.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                try {
                    int val00Boy=Val.getInt(String.valueOf(charSequence));
                    int val00Girl=Val.getInt(etClass07Girl.getText().toString());
                    etClass07Total.setText(Val.getText(val00Boy+val00Girl));
                } catch (Exception ex){}
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Girl side of admitted row 07.
        etClass07Girl.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                try {
                    int val00Girl=Val.getInt(String.valueOf(charSequence));
                    int val00Boy=Val.getInt(etClass07Boy.getText().toString());
                    etClass07Total.setText(Val.getText(val00Boy+val00Girl));
                } catch (Exception ex){}
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });



        // Last admitted row. This pair brings the admitted watchers to eighteen, matching the
        // present block.
        etClass08Boy.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                try {
                    int val00Boy=Val.getInt(String.valueOf(charSequence));
                    int val00Girl=Val.getInt(etClass08Girl.getText().toString());
                    etClass08Total.setText(Val.getText(val00Boy+val00Girl));
                } catch (Exception ex){}
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Girl side of admitted row 08, the final watcher attached in onCreate.
        etClass08Girl.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // As in the other girl watchers, this field's new text and the boy field are
                // summed into the row 08 total. Any exception is dropped.
                try {
                    int val00Girl=Val.getInt(String.valueOf(charSequence));
                    int val00Boy=Val.getInt(etClass08Boy.getText().toString());
                    etClass08Total.setText(Val.getText(val00Boy+val00Girl));
                } catch (Exception ex){}
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

}
