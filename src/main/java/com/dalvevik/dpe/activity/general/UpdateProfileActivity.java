/*
 * Profile screen over SessionManagerX. onCreate inflates the layout, init binds the toolbar, two
 * labels, two edit fields and the save button, and postInit fills all four views from the session.
 * Tapping save runs jobSave, which stores the trimmed name and mobile back into the session,
 * reports the save and closes the screen, while the home arrow closes it without saving. User id
 * and designation are only shown and are never written here.
 */
package com.dalvevik.dpe.activity.general;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.dalvevik.dpe.R;
import com.dalvevik.dpe.forms.utils.VvUtils;
import com.dalvevik.dpe.utils.SessionManagerX;

/**
 * Shows the signed-in inspector as the session holds it. Name and mobile can be edited; saving
 * writes them back to the session, where the next new form's Form00 takes them from.
 */
public class UpdateProfileActivity extends AppCompatActivity implements View.OnClickListener {
    private static final String TAG = UpdateProfileActivity.class.getSimpleName() + " xxx";

    private TextView tvUserId, tvDesignation;
    private EditText etName, etMobile;
    private Button btSave;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_profile);
        // init must run before postInit, because postInit writes into the view fields that init
        // looks up.
        init();
        postInit();
    }

    private void init() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);

        tvUserId = (TextView) findViewById(R.id.tvUserId);
        tvDesignation = (TextView) findViewById(R.id.tvDesignation);
        etName = (EditText) findViewById(R.id.etName);
        etMobile = (EditText) findViewById(R.id.etMobile);
        btSave = (Button) findViewById(R.id.btSave);
        btSave.setOnClickListener(this);
    }

    private void postInit() {
        tvUserId.setText(SessionManagerX.getUserId());
        tvDesignation.setText(SessionManagerX.getDesignation());
        etName.setText(SessionManagerX.getName());
        etMobile.setText(SessionManagerX.getUserMobile());
    }

    private void jobSave() {
        // Trimmed, so leading or trailing spaces are not stored; an empty field stores an empty
        // string.
        SessionManagerX.setName(etName.getText().toString().trim());
        SessionManagerX.setUserMobile(etMobile.getText().toString().trim());
        // The status passed is the literal true, with no check of the two writes above.
        VvUtils.notifyDataSavingStatus(true);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View view) {
        // Only btSave has this listener, so any other id falls through and does nothing.
        switch (view.getId()) {
            case R.id.btSave:
                jobSave();
                break;
        }
    }
}
