/*
 * Runs the settings screen: once injection and view binding are done, initView sets the title and
 * the version label and picks which rows show. The logout row shows only when
 * AndroidUtil.isWxLogin() is true, and the contact row hides when AddGoldUtils.getIsShenHe() is
 * true. Every bound click goes through onViewClicked, which drops fast repeats and then dispatches
 * on the view id. Logout goes from a confirm dialog to logout(), then to mPresenter.logout(). The
 * presenter answers through the SettingView callback onLogoutSuccess, which clears stored state,
 * tells other screens to refresh and closes the screen.
 */
package com.dormevan.ccy.ui.main.activity;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.dormevan.ccy.R;
import com.dormevan.ccy.app.component.ActivityComponent;
import com.dormevan.ccy.base.BaseActivity;
import com.dormevan.ccy.ui.main.contract.SettingView;
import com.dormevan.ccy.ui.main.fragment.StepFragment;
import com.dormevan.ccy.ui.main.fragment.XieyiActivity;
import com.dormevan.ccy.ui.main.fragment.YinsiTiaokuanActivity;
import com.dormevan.ccy.ui.main.presenter.SettingPresenter;
import com.dormevan.ccy.utils.ADUtils;
import com.dormevan.ccy.utils.AddGoldUtils;
import com.dormevan.ccy.utils.AndroidUtil;
import com.dormevan.ccy.utils.ClipboardHelper;
import com.dormevan.ccy.utils.DeviceUtils;
import com.dormevan.ccy.utils.DialogUtil;
import com.dormevan.ccy.utils.ShareUtil;
import com.dormevan.ccy.utils.event.RefreshUIEvent;
import com.dormevan.ccy.utils.prefs.ImplPreferencesHelper;
import com.dormevan.ccy.utils.prefs.NoClearSPHelper;
import com.dormevan.ccy.widget.statusbarcompat.StatusBarCompat;

import javax.inject.Inject;

public class SettingActivity extends BaseActivity<SettingPresenter> implements SettingView {

    @BindView(R.id.img_back)
    ImageView mImgBack;
    @BindView(R.id.tv_service)
    TextView mTvService;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.frame_ystk)
    FrameLayout frame_ystk;
    @BindView(R.id.frame_fwxy)
    FrameLayout frame_fwxy;
    @BindView(R.id.exit_app_tv)
    TextView mExitAppTv;
    @BindView(R.id.verson_tv)
    TextView mVersonTv;
    /**
     * Filled by activityComponent.inject(this) in inject(), so it is null until injection runs;
     * onLogoutSuccess needs it set.
     */
    @Inject
    ImplPreferencesHelper prefsHelper;
    @Inject
    NoClearSPHelper noClearPrefsHelper;
    @BindView(R.id.link_us_tv)
    LinearLayout link_us_tv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initView() {
        StatusBarCompat.translucentStatusBarForImage(this, true, true);
        mTvTitle.setText("设置");
        // The exit row is shown only when AndroidUtil.isWxLogin() is true, so only that login
        // state can reach the logout path.
        if (AndroidUtil.isWxLogin()) {
            mExitAppTv.setVisibility(View.VISIBLE);
        } else {
            mExitAppTv.setVisibility(View.GONE);
        }
        mVersonTv.setText("v" + DeviceUtils.getAppVersionName(this));
        // The contact row is GONE while AddGoldUtils.getIsShenHe() is true and VISIBLE otherwise.
        link_us_tv.setVisibility(AddGoldUtils.getIsShenHe()? View.GONE:View.VISIBLE);
    }


    @Override
    public void netError() {

    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @OnClick({R.id.img_back, R.id.exit_app_tv, R.id.proxy, R.id.fwxy, R.id.link_us_tv, R.id.checkUpdate})
    public void onViewClicked(View view) {
        // A click that DeviceUtils.isFastDoubleClick() flags is dropped before any dispatch, on
        // top of the debouncing listener the view binding already installs.
        if (DeviceUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.proxy:
                startActivity(YinsiTiaokuanActivity.class);
                break;
            case R.id.fwxy:
                startActivity(XieyiActivity.class);
                break;
            case R.id.exit_app_tv:
                // this::logout is the action handed to the dialog helper, so the presenter is not
                // called from the click itself.
                DialogUtil.LoingAChangeDialog(mContext, "确定退出登录？", "确认", this::logout);
                break;

            case R.id.checkUpdate://检查版本
                ToastUtils.showShort("暂无新版本");
                break;
            case R.id.link_us_tv:
                // Copies a fixed text to the clipboard.
                ClipboardHelper.getInstance().copyText(this, "12345678");
                break;
            default:
                break;
        }
    }

    private void logout() {
        mPresenter.logout();
    }

    public void share() {
        // ADUtils.adSource is a static field, so it is set before the dialog opens and stays set
        // after share() returns.
        ADUtils.adSource = "每日分享";
        String imageUrl = "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1572972330948&di=6f346217ff387f969d19f44b29d5e083&imgtype=0&src=http%3A%2F%2Fcdn.duitang.com%2Fuploads%2Fitem%2F201408%2F02%2F20140802210522_skTCd.thumb.700_0.jpeg";
        // Adds a trailing "/" only to a non-empty bare host address (no path) that lacks one. For
        // example, "http://h" becomes "http://h/", while "http://h/x.jpeg" and "" stay the same.
        String url = !TextUtils.isEmpty(imageUrl) && !imageUrl.endsWith("/")
                && TextUtils.isEmpty(Uri.parse(imageUrl).getPath()) ? imageUrl + "/" : imageUrl;
        // The share type is 1 only when imageUrl equals "1"; with the fixed address above it is 0,
        // and url serves as both the image and the link argument.
        ShareUtil.Builder builder = new ShareUtil.Builder(this,
                TextUtils.equals("1", imageUrl) ? 1 : 0,
                url, "分享标题", "分享内容", url, null, R.mipmap.img_share);
        builder.mShareToOpenOutApp = new ShareUtil.ShareToOpenOutApp() {
            @Override
            public void start() {
            }
        };
        ShareUtil.showShareDialog("弹窗标题", builder);
    }

    /**
     * Prefs are cleared and the step count reset before the RefreshUIEvent is posted, so
     * subscribers that refresh on it see the logged-out state; finish() comes last.
     */
    @Override
    public void onLogoutSuccess() {
        prefsHelper.clear();
        StepFragment.stepCount = 0;
        org.greenrobot.eventbus.EventBus.getDefault().post(new RefreshUIEvent(0, null));
        finish();
    }
}
