/*
 * Builds result and confirmation dialogs on BaseDialog, each with its own layout, shown
 * immediately and returned so the caller can dismiss it. Buttons dismiss the dialog first and then
 * call the caller's listener, which must be non-null wherever a button uses it. While
 * AdCyUtils.getIsAuditing() is true, the two result dialogs hide their iv_double button, and the
 * success dialog also switches its unit label.
 */
package com.dormevan.ccy.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dormevan.ccy.R;
import com.dormevan.ccy.listener.ClickListener;
import com.dormevan.ccy.listener.ConfirmCancelListener;
import com.dormevan.ccy.base.BaseDialog;
import com.dormevan.ccy.utils.update.AdCyUtils;

public class DialogUtilCy {

    /**
     * Shows goldOrJyValue in tv_gold. iv_close calls onConfirm and iv_double calls onCancelAction,
     * so the double action belongs in the caller's onCancelAction. The dialog is not cancelable,
     * so these buttons are the only way to close it.
     */
    public static Dialog showPanguanSuccessDialog(Context context, String goldOrJyValue, ConfirmCancelListener clickListener) {
        BaseDialog mDialog;
        mDialog = new BaseDialog(context, R.style.base_dialog_style);
        mDialog.setContentView(R.layout.dialog_panguan_success);
        mDialog.setGravityLayout(2);
        mDialog.setWidthDialog(0.0);
        mDialog.setHeightDialog(0.0);
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.initOnCreate();
        mDialog.show();
        ImageView iv_close = mDialog.findViewById(R.id.iv_close);
        ImageView iv_double = mDialog.findViewById(R.id.iv_double);
        TextView tv_gold = mDialog.findViewById(R.id.tv_gold);
        TextView tv_jinbi = mDialog.findViewById(R.id.tv_jinbi);
        tv_gold.setText(goldOrJyValue);
        iv_close.setOnClickListener(view -> {
            mDialog.dismiss();
            clickListener.onConfirm();
        });
        iv_double.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
                clickListener.onCancelAction();
            }
        });
        // During auditing only iv_close remains, and the unit label changes from 金币 to 经验.
        iv_double.setVisibility(AdCyUtils.getIsAuditing() ? View.GONE : View.VISIBLE);
        tv_jinbi.setText(AdCyUtils.getIsAuditing() ? "经验" : "金币");
        return mDialog;
    }


    /**
     * Same button rules as showPanguanSuccessDialog, with iv_double hidden while auditing. cy1,
     * explanation, cy2, cy3 and cy4 fill tv_cy1, tv_explain, tv_cy2, tv_cy3 and tv_cy4
     * respectively.
     */
    public static Dialog showPanguanErrorDialog(Context context, String explanation, String cy1, String cy2, String cy3, String cy4, ConfirmCancelListener clickListener) {
        BaseDialog mDialog;
        mDialog = new BaseDialog(context, R.style.base_dialog_style);
        mDialog.setContentView(R.layout.dialog_panguan_error);
        mDialog.setGravityLayout(2);
        mDialog.setWidthDialog(0.0);
        mDialog.setHeightDialog(0.0);
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.initOnCreate();
        mDialog.show();
        TextView tv_cy1 = mDialog.findViewById(R.id.tv_cy1);
        TextView tv_cy2 = mDialog.findViewById(R.id.tv_cy2);
        TextView tv_cy3 = mDialog.findViewById(R.id.tv_cy3);
        TextView tv_cy4 = mDialog.findViewById(R.id.tv_cy4);
        TextView tv_explain = mDialog.findViewById(R.id.tv_explain);
        tv_cy1.setText(cy1);
        tv_explain.setText(explanation);
        tv_cy2.setText(cy2);
        tv_cy3.setText(cy3);
        tv_cy4.setText(cy4);

        ImageView iv_close = mDialog.findViewById(R.id.iv_close);
        ImageView iv_double = mDialog.findViewById(R.id.iv_double);
        iv_close.setOnClickListener(view -> {
            mDialog.dismiss();
            clickListener.onConfirm();
        });
        iv_double.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
                clickListener.onCancelAction();
            }
        });
        // Unlike the success dialog there is no unit label to switch, so auditing only changes
        // iv_double's visibility.
        iv_double.setVisibility(AdCyUtils.getIsAuditing() ? View.GONE : View.VISIBLE);
        return mDialog;
    }

    /**
     * Shows word and its cyCase text. The dialog is not cancelable, so iv_close is the only way to
     * dismiss it, and no listener is notified.
     */
    public static Dialog showCcySuccessDialog(Context context, String word, String cyCase) {
        BaseDialog mDialog;
        mDialog = new BaseDialog(context, R.style.base_dialog_style);
        mDialog.setContentView(R.layout.dialog_cy_detail);
        mDialog.setGravityLayout(2);
        mDialog.setWidthDialog(0.0);
        mDialog.setHeightDialog(0.0);
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.initOnCreate();
        mDialog.show();
        TextView tv_word = mDialog.findViewById(R.id.tv_word);
        TextView tv_explain = mDialog.findViewById(R.id.tv_explain);
        ImageView iv_close = mDialog.findViewById(R.id.iv_close);
        tv_explain.setText(cyCase);
        tv_word.setText(word);
        iv_close.setOnClickListener(view -> mDialog.dismiss());
        return mDialog;
    }


    /**
     * Same layout and behavior as DialogUtil.LoingAChangeDialog: cancel only dismisses, and btnOk
     * dismisses and then calls clickListener.onClick, which must be non-null.
     */
    public static Dialog unBindWxEnsureDialog(Context context, String message, String buttonStr, ClickListener clickListener) {
        BaseDialog mDialog;
        mDialog = new BaseDialog(context, R.style.base_dialog_style);
        mDialog.setContentView(R.layout.alter_dialog_mes);
        mDialog.setGravityLayout(2);
        mDialog.setWidthDialog(0.0);
        mDialog.setHeightDialog(0.0);
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.initOnCreate();
        mDialog.show();
        TextView dialogStr = mDialog.findViewById(R.id.content);
        TextView btnCancle = mDialog.findViewById(R.id.btnCancle);
        TextView btnOk = mDialog.findViewById(R.id.btnOk);
        dialogStr.setText(message);
        btnOk.setText(buttonStr);
        btnCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });

        btnOk.setOnClickListener(view -> {
            mDialog.dismiss();
            clickListener.onClick();
        });


        return mDialog;
    }
}
