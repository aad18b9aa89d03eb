/*
 * Shows a circular gauge for a BMI value held in a field, set to 29. bmiToPercent maps the value
 * onto 0–100 in four bands of 25 points each, and sets the text label in unit as a side effect.
 * initView then caps the result, passes the label, the maximum and the value to the CustomProgress
 * view, and logs both.
 */
package com.dormevan.ccy.ui.usercenter.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dormevan.ccy.R;
import com.dormevan.ccy.base.SimpleActivity;
import com.dormevan.ccy.widget.CustomProgress;
import com.dormevan.ccy.widget.statusbarcompat.StatusBarCompat;

/**
 * @类名 BMI等级
 */
@Route(path = "/usercenter/BMILevelActivity")
public class TaskActivity extends SimpleActivity {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.circleProgress)
    CustomProgress circleProgress;

    private float maxValue = 100f;
    private float bmi = 29;
    /**
     * Holds no label until bmiToPercent runs, so it must be called before unit is read.
     */
    private String unit = "";

    public static void start(Context context) {
        Intent in = new Intent(context, TaskActivity.class);
        context.startActivity(in);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bmi_level;
    }

    /**
     * bmi 转 百分比
     */
    private float bmiToPercent(float bmi) {
        // At or below 14 the gauge is 0, and from 30 up it is 100; between those the value is
        // scaled linearly within its band.
        if (bmi <= 14) {
            unit = "偏瘦";
            return 0f;
        } else if (bmi <= 18.4) {
            unit = "偏瘦";
            // Reaching the band end gives 25: (4.4*2500/4.4)/100 = 25, so the next band starts
            // where this one stops.
            return (((bmi - 14) * 25 * 100) / 4.3999996f) / 100;
        } else if (bmi <= 23.9) {
            unit = "理想";
            return (((bmi - 18.4f) * 25 * 100) / 5.5f) / 100 + 25;
        } else if (bmi <= 27.9) {
            unit = "偏胖";
            // At 27.9 this gives (4*2500/4)/100 + 50 = 75.
            return (((bmi - 23.9f) * 25 * 100) / 4f) / 100 + 50;
        } else if (bmi < 30) {
            unit = "肥胖";
            // For the field value 29: (1.1*2500/2.1)/100 + 75 ≈ 13.1 + 75 ≈ 88.1, labelled with
            // the obese-range text.
            return (((bmi - 27.9f) * 25 * 100) / 2.1000004f) / 100 + 75;
        }
        unit = "肥胖";
        return 100f;
    }

    @Override
    protected void initView() {
        StatusBarCompat.translucentStatusBarForImage(this, true, true);
        tvTitle.setText(getResources().getString(R.string.BMI));
        tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        float result = bmiToPercent(bmi);
        // Keeps the value within the gauge maximum of 100.
        if (result > 100f) result = 100f;
        // Uses the label that the call two lines above has just set.
        circleProgress.setUnit(unit);
        Log.d("bmi", "result: " + result);
        Log.d("bmi", "unit: " + unit);
        circleProgress.setMaxValue(maxValue);
        circleProgress.setValue(result);
    }

    @OnClick(R.id.img_back)
    public void onViewClicked() {
        finish();
    }
}
