/*
 * An activity that only sets activity_step_record as its content view when created and has no
 * other behavior.
 */
package com.dormevan.ccy.ui.main.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.dormevan.ccy.R;

public class StepRecordActivity extends AppCompatActivity {



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_step_record);
    }
}
