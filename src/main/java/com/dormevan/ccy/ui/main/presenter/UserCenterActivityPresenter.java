/*
 * Restores the selected bottom-bar tab from saved state, loads the user's profile with the stored
 * token, and builds two kinds of share content. loadUserInfo reads the token from the injected
 * preferencesHelper, so injection must finish before it is called; the model and view it uses,
 * mModel and mView, come from RxPresenter. shareScreenshot chains the two static helpers.
 * captureView copies the layout's drawing cache, the copy is scaled into a strip, and
 * overlayBitmap draws that strip over a background image, which is then handed to ShareUtil.
 * shareApp instead shares a fixed picture address together with a title, a description and a local
 * image resource.
 */
package com.dormevan.ccy.ui.main.presenter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.dormevan.ccy.R;
import com.dormevan.ccy.base.BaseEntityCy;
import com.dormevan.ccy.base.RxPresenter;
import com.dormevan.ccy.ui.main.activity.UserCenterActivityCy;
import com.dormevan.ccy.ui.main.bean.UserInfoBean;
import com.dormevan.ccy.ui.main.model.WithdrawModel;
import com.dormevan.ccy.ui.main.widget.BottomBar;
import com.dormevan.ccy.utils.ADUtils;
import com.dormevan.ccy.utils.DeviceUtils;
import com.dormevan.ccy.utils.ShareUtil;
import com.dormevan.ccy.utils.net.CommonCodeSubscriberCy;
import com.dormevan.ccy.utils.prefs.ImplPreferencesHelper;
import com.dormevan.ccy.utils.prefs.NoClearSPHelper;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Inject;

public class UserCenterActivityPresenter extends RxPresenter<UserCenterActivityCy, WithdrawModel> {
    private final RxAppCompatActivity activity;
    @Inject
    NoClearSPHelper noClearSPHelper;
    @Inject
    ImplPreferencesHelper preferencesHelper;

    @Inject
    public UserCenterActivityPresenter(RxAppCompatActivity activity) {
        this.activity = activity;
    }

    /**
     * savedInstanceState must be non-null, because the read happens outside the try. A missing key
     * gives null, and parseInt then throws, so the tab is left as it is. Only values below 4 reach
     * setCurrentItem: for example "2" selects item 2, while "7" is ignored.
     */
    public void restoreTab(Bundle savedInstanceState, BottomBar bottomBar) {
        String index = savedInstanceState.getString("main_index");
        try {
            int position = Integer.parseInt(index);
            if (position < 4) {
                bottomBar.setCurrentItem(position);
            }
        } catch (Exception e) {
            // missing or invalid index: keep the current tab
        }
    }

    /**
     * Failures never reach the view as data. Coded and uncoded server errors each show their
     * message as a short toast, and a connection failure calls mView.netError.
     */
    public void loadUserInfo() {
        mModel.loadUserInfo(preferencesHelper.getToken(), new CommonCodeSubscriberCy() {
            @Override
            public void getData(BaseEntityCy datas) {
                onUserInfoLoaded((UserInfoBean) datas);
            }

            //获取用户信息
            public void onUserInfoLoaded(UserInfoBean result) {
                // A null response, or a response whose data part is null, is dropped without any
                // callback to the view.
                if (result != null && result.getData() != null) {
                    mView.onUserInfoLoaded(result);
                }
            }

            @Override
            public void showExtraOp(String code, String msg) {
                ToastUtils.showShort(msg);
            }

            @Override
            public void showExtraOp(String msg) {
                ToastUtils.showShort(msg);
            }

            @Override
            public void netConnectError() {
                mView.netError();
            }
        });
    }

    /**
     * 截取布局并分享
     *
     * @param mainScreenLayout
     */
    public void shareScreenshot(View mainScreenLayout) {
        Bitmap bitmap = captureView(mainScreenLayout);
        // The strip is as wide as the screen minus 60dp and 60dp tall. For example, with a 1080px
        // screen and dip2px(60) = 180, the result is 900 by 180.
        Bitmap scale = Bitmap.createScaledBitmap(bitmap, DeviceUtils.getScreenWidth() - DeviceUtils.dip2px(60), DeviceUtils.dip2px(60), true);
        Bitmap background = BitmapFactory.decodeResource(mView.getResources(), R.mipmap.icon_sharebg, null);
        Bitmap shareImage = overlayBitmap(background, scale, true);
        // Share type 1 is sent with empty text fields, so the composed image is the only content.
        ShareUtil.showShareDialog("", new ShareUtil.Builder(mView, 1, "", "", "", "", shareImage, 0));
    }

    public void shareApp() {
        String picUrl = "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1572972330948&di=6f346217ff387f969d19f44b29d5e083&imgtype=0&src=http%3A%2F%2Fcdn.duitang.com%2Fuploads%2Fitem%2F201408%2F02%2F20140802210522_skTCd.thumb.700_0.jpeg";
        // The label is set on the shared static field before the dialog opens.
        ADUtils.adSource = "每日分享";
        String oldUrl = picUrl;
        if (!TextUtils.isEmpty(oldUrl)) {
            // Only a bare host address (no path) takes a trailing slash; an address with a path,
            // such as this image file with its query, stays as it is.
            if (!oldUrl.endsWith("/") && TextUtils.isEmpty(Uri.parse(oldUrl).getPath())) {
                oldUrl += "/";
            }
        }
        // The address falls back to picUrl only when the adjusted address is empty.
        String url = TextUtils.isEmpty(oldUrl) ? picUrl : oldUrl;
        // The type is 1 only when picUrl is exactly "1" and otherwise 0. The same url is passed in
        // two places, along with a title, a description and the img_share resource.
        ShareUtil.Builder builder = new ShareUtil.Builder(mView,
                TextUtils.equals("1", picUrl) ? 1 : 0, url,
                "享猜成语从我开始", "享猜成语是一款全中文休闲益智类游戏，" +
                "可以和好友一起体验中国古老文化成语的魅力，上千关卡等你来挑战哦", url, null, R.mipmap.img_share);
        builder.mShareToOpenOutApp = new ShareUtil.ShareToOpenOutApp() {
            @Override
            public void start() {
            }

        };
        ShareUtil.showShareDialog("弹窗标题", builder);
    }

    /**
     * Draws mark over a fresh ARGB_8888 copy of background, at dip2px(30) from the left and
     * dip2px(16) above the bottom edge. It returns null only when background is null. mark must be
     * non-null.
     */
    public static Bitmap overlayBitmap(Bitmap background, Bitmap mark, boolean isOverTop) {
        if (background == null) {
            return null;
        }
        int width = background.getWidth();
        int height = background.getHeight();
        // A new ARGB_8888 bitmap of the background's size is drawn into, so the background bitmap
        // itself is left unchanged.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawBitmap(background, 0f, 0f, null);
        // Example: background height 800, mark height 180 and dip2px(16) = 48 give top = 800 -
        // 180 - 48 = 572.
        int top = height - mark.getHeight() - DeviceUtils.dip2px(16);
        canvas.drawBitmap(mark, DeviceUtils.dip2px(30), top, null);
        canvas.save();
        canvas.restore();
        return bitmap;
    }

    //截屏
    public static Bitmap captureView(View targetView) {
        // The cache has to be enabled before getDrawingCache can return a rendered bitmap of the
        // view.
        targetView.setDrawingCacheEnabled(true);
        targetView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        Bitmap bitmap = targetView.getDrawingCache();
        if (bitmap != null && !bitmap.isRecycled()) {
            // The cache bitmap is copied because destroyDrawingCache below releases it. The
            // returned copy stays usable after that, and the result is null whenever the cache is
            // missing or recycled.
            bitmap = Bitmap.createBitmap(bitmap);
        } else {
            bitmap = null;
        }
        // Destroying and then disabling the cache returns the view to its uncached state once the
        // copy is taken.
        targetView.destroyDrawingCache();
        targetView.setDrawingCacheEnabled(false);
        return bitmap;
    }
}
