/*
 * Fills a share card inflated from the activity_share_new layout with an invite code line, a
 * masked greeting name and a QR code image built from the invite text. It holds no state beyond
 * the views it finds; callers call setInviteInfo after construction, and each call overwrites what
 * the previous one set.
 */
package com.dormevan.ccy.ui.main.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dormevan.ccy.R;
import com.dormevan.ccy.utils.QRCodeUtil;

public class InviteView extends RelativeLayout {

    TextView tv_invitecode, tv_name;
    ImageView iv_code;
    public Context context = null;

    public InviteView(Context context) {
        super(context);
        initView(context);
    }

    public InviteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public InviteView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.activity_share_new, this);
        tv_invitecode = findViewById(R.id.tv_invitecode);
        tv_name = findViewById(R.id.tv_name);
        iv_code = findViewById(R.id.iv_code);
        // An empty listener makes the card clickable, so taps on it don't fall through to views
        // behind it.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    public void setInviteInfo(String inviteCode, String name, String inviteInfo) {
        tv_invitecode.setText("我的邀请码：" + inviteCode);

        String begin = "";
        String end = "";
        // Names longer than seven characters keep their first three and last four characters
        // around the stars, so "abcdefghij" shows "abc****ghij"; shorter names show only "****".
        if (name.length() > 7) {
            begin = name.substring(0, 3);
            end = name.substring(name.length() - 4, name.length());
        }
        tv_name.setText("Hi，我是" + begin + "****" + end);

        Bitmap qrcode = QRCodeUtil.createQRCodeBitmap(true, inviteInfo, 250);
        // When no bitmap is produced, the image keeps whatever it showed before.
        if (null != qrcode) {
            iv_code.setImageBitmap(qrcode);
        }

    }
}
