/*
 * Entry screen with a toolbar whose up arrow closes it, buttons that open FormCreateActivity and
 * LoginActivity, and an options menu. The menu's add item also opens FormCreateActivity, and its
 * logout item ends the session and returns to LoginActivity. fetchRVItems and getARVItem fill
 * listItem with demo rows for mRVAdapter, whose item clicks are only logged.
 */
package com.dalvevik.dpe.activity.general;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.dalvevik.dpe.R;
import com.dalvevik.dpe.helper.RVAdapterSimple;
import com.dalvevik.dpe.utils.SessionManagerX;

import java.util.ArrayList;
import java.util.List;

import prilavio.noneed.models.RVItem;

public class MainActivity extends AppCompatActivity implements RVAdapterSimple.OnRecyclerViewItemClickListener {
    private static final String TAG = MainActivity.class.getSimpleName() + " xxx";
    private RVAdapterSimple mRVAdapter;

    private Button btLab,btLab2,btLogin;
    /**
     * Backing list for mRVAdapter; fetchRVItems replaces its contents in place rather than
     * swapping the reference.
     */
    private List<RVItem> listItem = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);

        btLab = (Button) findViewById(R.id.btLab);
        btLab2 = (Button) findViewById(R.id.btLab2);
        btLogin = (Button) findViewById(R.id.btLogin);

        // Both buttons start a new activity on top of this one.
        btLab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, FormCreateActivity.class);
                startActivity(intent);
            }
        });

        btLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, LoginActivity.class);
                startActivity(intent);
            }
        });

    }




    /**
     * Puts seven references to one demo item into listItem, clearing the old rows first so
     * repeated calls do not grow the list, then tells the adapter to redraw.
     */
    private void fetchRVItems() {

        List<RVItem> newList = new ArrayList<>();
        RVItem rvItem = getARVItem();
        newList.add(rvItem);
        newList.add(rvItem);
        newList.add(rvItem);
        newList.add(rvItem);
        newList.add(rvItem);
        newList.add(rvItem);
        newList.add(rvItem);

        listItem.clear();
        listItem.addAll(newList);
        mRVAdapter.notifyDataSetChanged();
    }

    /**
     * Builds a row from demo string resources, with the literal "text" for position and status and
     * zero for both numeric fields.
     */
    private RVItem getARVItem() {
        String schoolName = getString(R.string.demo_bn_school_name);
        String inspectorName = getString(R.string.demo_bn_name);
        String createDate = getString(R.string.demo_bn_date);
        String position = "text";
        String status = "text";

        RVItem rvItem = new RVItem(0, schoolName, inspectorName, position, createDate, status, 0);
        return rvItem;
    }

    @Override
    public void onRecyclerViewItemClick(View view, int position, int id) {
        // Logs the clicked position together with the adapter's item at that position.
        Log.d(TAG, "onRecyclerViewItemClick: pos: " + position + "  item: " + mRVAdapter.getItem(position).toString());
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Matched ids return true at the end, so the click is consumed; About, Settings, Feedback
        // and Rate Us do nothing else, and unknown ids go to the superclass.
        switch (item.getItemId()) {
            case R.id.mAbout:
                break;
            case R.id.mAdd:
                addForm();
                break;
            case R.id.mSettings:
                break;
            case R.id.mFeedback:
                break;
            case R.id.mRateUs:
                break;
            case R.id.mLogout:
                nowLogout();
                break;
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    private void addForm() {
        Intent intent = new Intent(this, FormCreateActivity.class);
        startActivity(intent);
    }


    /**
     * Clears the session, opens the login screen and finishes this one so Back does not return to
     * the signed-in menu.
     */
    private void nowLogout() {
        SessionManagerX.logout();
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
        finish();
    }
}
