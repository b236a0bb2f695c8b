/*
 * Shows a JSON string, passed in through the launching intent's "json" extra, as plain text in a
 * TextView under a toolbar whose up arrow closes the screen. onCreate inflates the layout and
 * wires the toolbar and view in init, then reads the extra. init must run first because tvJson is
 * only assigned there.
 */
package com.dalvevik.dpe.activity.general;

import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.dalvevik.dpe.R;

public class JsonViewerActivity extends AppCompatActivity implements View.OnClickListener {
    private static final String TAG = JsonViewerActivity.class.getSimpleName() + " xxx";
    private TextView tvJson;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_json_viewer);
        init();
        postInit();

        // Any exception while reading or showing the extra is logged rather than thrown, so the
        // screen still opens.
        try {
            String js = getIntent().getStringExtra("json");
            Log.d(TAG, "onCreate: "+js);
            tvJson.setText(js);
        } catch (Exception e) {
            Log.e(TAG, "onCreate: json can't set",e );
            e.printStackTrace();
        }


    }

    private void init() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);

        setTitle(getString(R.string.bn_form));


        tvJson = (TextView) findViewById(R.id.tvJson);
    }

    private void postInit() {

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar up arrow ends this activity and returns to whatever launched it.
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View view) {
        int viewID = view.getId();

    }
}
