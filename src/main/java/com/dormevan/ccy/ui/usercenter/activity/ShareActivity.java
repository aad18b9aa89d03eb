/*
 * Builds the invite screen: two images are stretched to screen width at fixed aspect ratios, and
 * tapping the bottom image composes a share picture and opens a share dialog with it. The picture
 * comes from showQrShareDialog, which turns the stored share URL into a QR code and overlayBitmap,
 * which draws that code onto a background bitmap. shareApp builds a separate link share with a
 * fixed icon URL, title and description. The view fields are filled by the binding class before
 * initView runs.
 */
package com.dormevan.ccy.ui.usercenter.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dormevan.ccy.R;
import com.dormevan.ccy.app.AppApplication;
import com.dormevan.ccy.base.SimpleActivity;
import com.dormevan.ccy.utils.ADUtils;
import com.dormevan.ccy.utils.DeviceUtils;
import com.dormevan.ccy.utils.QRCodeUtil;
import com.dormevan.ccy.utils.SPUtils;
import com.dormevan.ccy.utils.ShareUtil;

/**
 * @类名 邀请好友
 */
@Route(path = "/usercenter/BMILevelActivity")
public class ShareActivity extends SimpleActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_top)
    ImageView iv_top;
    @BindView(R.id.iv_bottom)
    ImageView iv_bottom;

    /**
     * Starts this screen with a plain explicit intent that carries no extras.
     */
    public static void start(Context context) {
        Intent in = new Intent(context, ShareActivity.class);
        context.startActivity(in);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share;
    }

    @Override
    protected void initView() {
        tvTitle.setText("邀请好友");
        // The cast only works while iv_top's parent in the layout is a RelativeLayout; any other
        // parent throws ClassCastException.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) iv_top.getLayoutParams();
        params.width = DeviceUtils.getScreenWidth();
        //高是宽的597/789
        params.height = params.width*597/789;
        iv_top.setLayoutParams(params);

        RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) iv_bottom.getLayoutParams();
        params2.width = DeviceUtils.getScreenWidth();
        //高是宽的620/1391
        params2.height = params2.width*620/1391;
        iv_bottom.setLayoutParams(params2);
        // Only the bottom image opens the QR share; the top image has no click handler.
        iv_bottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showQrShareDialog();
            }
        });
    }

    @OnClick(R.id.img_back)
    public void onViewClicked() {
        finish();
    }

    public void shareApp() {
        //广告行为统计标识
        ADUtils.adSource = "每日分享";

        String shareIcon = "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1572972330948&di=6f346217ff387f969d19f44b29d5e083&imgtype=0&src=http%3A%2F%2Fcdn.duitang.com%2Fuploads%2Fitem%2F201408%2F02%2F20140802210522_skTCd.thumb.700_0.jpeg";
        // Only a bare host address (no path) takes a trailing slash.
        if (!TextUtils.isEmpty(shareIcon) && !shareIcon.endsWith("/") && TextUtils.isEmpty(Uri.parse(shareIcon).getPath())) {
            shareIcon = shareIcon + "/";
        }

        // Comparing "1" with the fixed URL is false, so the builder's second argument is 0 here.
        // The same shareIcon string is passed as both the web icon and the link target.
        ShareUtil.Builder builder = (new ShareUtil.Builder(ShareActivity.this,
                TextUtils.equals("1", "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1572972330948&di=6f346217ff387f969d19f44b29d5e083&imgtype=0&src=http%3A%2F%2Fcdn.duitang.com%2Fuploads%2Fitem%2F201408%2F02%2F20140802210522_skTCd.thumb.700_0.jpeg") ? 1 : 0,
                shareIcon,//网页图标
                "健步运动从我开始",//标题
                "享猜成语倡导健步运动、绿色生活、提升大众运动乐趣，每天收获健康的同时还可以领红包哦",//描述
                shareIcon, //分享后跳转的url
                null,
                R.mipmap.img_share //分享封面，本地资源
        ));
        // The callback's start() body is empty, so picking an outside app runs no extra step here.
        builder.mShareToOpenOutApp = new ShareUtil.ShareToOpenOutApp() { //跳转第三方的分享
            @Override
            public void start() {

            }
        };

        ShareUtil.showShareDialog("弹窗标题", builder);

    }

    private void showQrShareDialog() {
        // Reads the "shareurl" preference from the application-wide context, with a fixed URL as
        // the fallback value.
        String shareUrl = SPUtils.getString(AppApplication.getInstance(), "shareurl", "https://www.baidu.com");
        Bitmap qrCode = QRCodeUtil.createQRCodeBitmap(true, shareUrl, 250);

        // If the resource cannot be decoded this is null, and overlayBitmap then returns null as
        // the share image.
        Bitmap background = BitmapFactory.decodeResource(getResources(), R.mipmap.share_bg_iv, null);

        Bitmap shareImage = overlayBitmap(background, qrCode, true);
        //分享本地图片封面
        ShareUtil.showShareDialog("", new ShareUtil.Builder(this,
                1,
                shareUrl,
                "",
                "",
                "",
                shareImage, 0));
    }

    /**
     * 将生成的二维码图片贴到背景图片上，水平居中，位于背景图75%高度的位置
     */
    public static Bitmap overlayBitmap(Bitmap bitmap, Bitmap markBitmap, boolean flag) {
        // Only the background is null-checked; markBitmap is read for its width below and must not
        // be null.
        if (bitmap == null) {
            return null;
        }
        int bgWidth = bitmap.getWidth();
        int bgHeight = bitmap.getHeight();
        //创建一个和背景图一样大的图片
        Bitmap newMap = Bitmap.createBitmap(bgWidth, bgHeight, Bitmap.Config.ARGB_8888);

        //创建画布
        Canvas canvas = new Canvas(newMap);
        //将背景图画进入，
        //注意后面两个参数中，坐标是从左上角开始，0,0表示从左上角开始画入背景图
        canvas.drawBitmap(bitmap, 0, 0, null);
        //计算坐标
        int wx = (bgWidth / 2) - (markBitmap.getWidth() / 2);//目标图片 x
        // Both branches of the flag give 0.75. For a 750x1334 background and a 250 px code, wx =
        // 375 - 125 = 250 and wy = (int)(1334*0.75) = 1000.
        int wy = (int) (bgHeight * (flag ? 0.75f : 0.75f));//目标图片 y,在背景图的75%高度的位置开始画入源图片

        // Parts of the code that fall past the bottom or side edges are clipped, because newMap
        // has the background's exact size.
        canvas.drawBitmap(markBitmap, wx, wy, null);
        canvas.save();
        canvas.restore();
        // The result is a new bitmap; the background and the code bitmaps are only read from.
        return newMap;
    }
}
