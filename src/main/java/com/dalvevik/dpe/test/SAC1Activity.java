/*
 * Activity that only inflates the activity_s_a_c2 layout on creation and has no other logic.
 */
package com.dalvevik.dpe.test;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dalvevik.dpe.R;

public class SAC1Activity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_s_a_c2);

    }
}
