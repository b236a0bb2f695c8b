/*
 * Shows a single fragment whose class is chosen at runtime from intent extras, under a toolbar
 * titled by the "title" extra. The class name comes from "classNameWithPack", or else is joined
 * from "packName" and "className" (for example "a.b" and "C" give "a.b.C"). It is loaded with
 * Class.forName, instantiated reflectively in setFragment and placed into R.id.frame. Any failure
 * along the way is logged or printed and leaves the frame empty.
 */
package com.dalvevik.dpe.activity.general;

import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import base.DbgUtils;

import com.dalvevik.dpe.R;

public class FragmentViewerActivity extends AppCompatActivity {

    Toolbar toolbar;

    String packName;
    String className;
    private final String TAG = DbgUtils.getTag(this);
    String classNameWithPack = null;
    Class ourClass = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_viewer);

        Bundle bundle = getIntent().getExtras();

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(bundle != null ? bundle.getString("title") : null);

        if(bundle!=null) {
            classNameWithPack = bundle.getString("classNameWithPack");
            Log.d(TAG, "onCreate: classNameWithPack: "+classNameWithPack);

            // fall back to building the class name from its package and simple name
            if(classNameWithPack==null){
                packName = bundle.getString("packName");
                className = bundle.getString("className");
                classNameWithPack = packName+"."+className;
            }
        }

        try {
            // With no extras classNameWithPack is still null and forName throws
            // NullPointerException; missing parts give names like "null.null" and a
            // ClassNotFoundException. Both are caught, leaving ourClass null.
            ourClass = Class.forName(classNameWithPack);
            Log.d(TAG, "onCreate: "+ ourClass.toString());
        } catch (ClassNotFoundException | NullPointerException e) {
            e.printStackTrace();
        }

        setFragment(ourClass);
    }

    private void setFragment(Class ourClass) {

        Fragment fragment = null;
        if(ourClass!=null) {
            try {
                // newInstance needs a public no-argument constructor, and a class that is not a
                // Fragment fails the cast; both are caught here, so fragment stays null and
                // nothing is shown.
                fragment = (Fragment) ourClass.newInstance();
                Log.d(TAG, "setFragment: " + ourClass.getSimpleName() + " Created");
            } catch (Exception e) {
                Log.e(TAG, "setFragment: Error in Creating Fragment", e);
            }
        }
        if (fragment == null) {
            return;
        }
        getSupportFragmentManager()
                .beginTransaction().replace(R.id.frame,fragment).commit();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // get item id
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
