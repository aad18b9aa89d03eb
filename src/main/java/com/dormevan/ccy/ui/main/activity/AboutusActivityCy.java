/*
 * Shows the about screen. initView styles the status bar for an image header and makes the back
 * arrow close the screen. It also makes the two rows open the user agreement and the privacy
 * policy pages in UserLoadH5Activity through loadH5.
 */
package com.dormevan.ccy.ui.main.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.dormevan.ccy.R;
import com.dormevan.ccy.base.SimpleActivity;
import com.dormevan.ccy.ui.usercenter.activity.UserLoadH5Activity;
import com.dormevan.ccy.widget.statusbarcompat.StatusBarCompat;

/**
 * 关于我们
 */
public class AboutusActivityCy extends SimpleActivity {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    /**
     * rel_yhxy opens the user agreement page and rel_ysxy opens the privacy policy page; both are
     * wired in initView.
     */
    @BindView(R.id.rel_yhxy)
    RelativeLayout rel_yhxy;
    @BindView(R.id.rel_ysxy)
    RelativeLayout rel_ysxy;
    @Override
    protected void initView() {
        StatusBarCompat.translucentStatusBarForImage(this, true, true);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rel_yhxy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadH5("http://h5.example/docs/agreement.html", "用户协议");
            }
        });

        rel_ysxy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadH5("http://h5.example/docs/privacy.html", "隐私政策");
            }
        });


    }

    /**
     * Packs the page address under "webview_url", the heading under "activity_title" and
     * NoTitle=false into one Bundle, then starts UserLoadH5Activity with it. Both rows use this
     * helper, so only the address and the heading differ between them.
     */
    private void loadH5(String url, String activity_title) {
        Bundle bundle = new Bundle();
        bundle.putString("webview_url", url);
        bundle.putString("activity_title", activity_title);
        bundle.putBoolean("NoTitle", false);
        startActivity(UserLoadH5Activity.class, bundle);
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_aboutus;
    }
}
