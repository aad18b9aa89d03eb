/*
 * Shows the account-binding screen. The phone row only shows a toast, while the WeChat row binds
 * or unbinds WeChat depending on the label it currently shows. Each onResume reloads user info,
 * and onUserInfoLoaded sets that label from the bound flag. Binding goes through Umeng's WeChat
 * authorization, whose listener passes the returned openid to BindWxAccountPresenter. Unbinding
 * first asks for confirmation in a dialog. The presenter's results arrive in onWxBindSuccess and
 * onWxUnbindSuccess, which flip the label.
 */
package com.dormevan.ccy.ui.main.activity;

import android.app.Dialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.dormevan.ccy.R;
import com.dormevan.ccy.app.AppApplication;
import com.dormevan.ccy.app.component.ActivityComponent;
import com.dormevan.ccy.base.BaseActivity;
import com.dormevan.ccy.listener.ClickListener;
import com.dormevan.ccy.ui.main.contract.BindWxView;
import com.dormevan.ccy.ui.main.bean.UserInfoBean;
import com.dormevan.ccy.ui.main.presenter.BindWxAccountPresenter;
import com.dormevan.ccy.utils.CommonUtils;
import com.dormevan.ccy.utils.DeviceUtils;
import com.dormevan.ccy.utils.DialogUtil;
import com.dormevan.ccy.utils.DialogUtilCy;
import com.dormevan.ccy.utils.update.AdCyUtils;
import com.dormevan.ccy.widget.statusbarcompat.StatusBarCompat;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * The type bind wx account activity.
 * <p>
 * 绑定账号
 */
public class BindWxAccountActivityCy extends BaseActivity<BindWxAccountPresenter> implements BindWxView {


    @BindView(R.id.iv_back)
    ImageView mImageBack;//返回
    @BindView(R.id.rel_bindphone)
    RelativeLayout rel_bindphone;
    @BindView(R.id.tv_title)
    TextView mTvTitle;//标题
    @BindView(R.id.rel_bindwx)
    RelativeLayout rel_bindwx;
    @BindView(R.id.tv_bindwx)
    TextView tv_bindwx;
    @BindView(R.id.viewline)
    View viewline;
    /**
     * The progress dialog shown while WeChat authorization runs. It is created in
     * wxAuthListener.onStart and released by dismissDialog.
     */
    Dialog mDialog;

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    public void netError() {

    }

    @Override
    protected void initView() {
        StatusBarCompat.translucentStatusBarForImage(this, true, true);


        rel_bindphone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.showShort("手机号暂不支持解绑");
            }
        });


        rel_bindwx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label text doubles as the bind state: "立即绑定" (bind now) means not bound. The
                // strings set in onUserInfoLoaded and in the two success callbacks must therefore
                // stay identical to this one.
                if(TextUtils.equals(tv_bindwx.getText().toString().trim(),"立即绑定")){
                    // Authorization starts only when WeChat is installed; otherwise a toast is
                    // shown and nothing is requested.
                    if (CommonUtils.isInstall(mContext, SHARE_MEDIA.WEIXIN)) {
                        UMShareAPI.get(mContext).getPlatformInfo(mContext, SHARE_MEDIA.WEIXIN, wxAuthListener);
                    } else {
                        Toast.makeText(AppApplication.getInstance(), "您未安装微信", Toast.LENGTH_SHORT).show();
                    }
                }else{
                    DialogUtilCy.unBindWxEnsureDialog(BindWxAccountActivityCy.this, "确认解绑微信", "确定", new ClickListener() {
                        @Override
                        public void onClick() {
                            mPresenter.unbindWxAccount();
                        }
                    });
                }
            }
        });
        // While AdCyUtils reports auditing, both the WeChat row and its divider are hidden, which
        // leaves only the phone row.
        viewline.setVisibility(AdCyUtils.getIsAuditing()?View.GONE:View.VISIBLE);
        rel_bindwx.setVisibility(AdCyUtils.getIsAuditing()?View.GONE:View.VISIBLE);
    }
    /**
     * Repeat calls do nothing, because the first call sets mDialog to null.
     */
    private void dismissDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Closes any dialog left over from authorization, for example when returning from WeChat
        // after onComplete. It then reloads user info so the label matches the stored state.
        dismissDialog();
        mPresenter.loadUserInfo();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bindaccound;
    }


    /**
     * On view clicked.
     */
    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        if (DeviceUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Copied from user info. "0" gives the bind-now label; any other value, for example "1", gives
     * the bound label.
     */
    String mBindWeixin="0";
    @Override
    public void onUserInfoLoaded(UserInfoBean model) {
        // A null model or null data leaves the label unchanged.
        if(null!=model&&null!=model.getData()){
            mBindWeixin=model.getData().getBindWeixin();
            if(TextUtils.equals("0",mBindWeixin)){
                tv_bindwx.setText("立即绑定");
            }else{
                tv_bindwx.setText("已绑定");
            }
        }
    }

    @Override
    public void onWxBindSuccess() {
        ToastUtils.showShort("绑定成功");
        tv_bindwx.setText("已绑定");
    }

    @Override
    public void onWxUnbindSuccess() {
        ToastUtils.showShort("解绑成功");
        tv_bindwx.setText("立即绑定");
    }
    /**
     * 微信授权回调
     */
    UMAuthListener wxAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            // The dialog is always created but only shown if the activity is not finishing;
            // dismissDialog handles it in either case.
            mDialog = DialogUtil.buildSetDialog(BindWxAccountActivityCy.this.mContext, "授权中...", true);
            if (!BindWxAccountActivityCy.this.isFinishing()) {
                mDialog.show();
            }
        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            // only the keys are logged, the values carry auth tokens
            Log.d("hsc","data=="+map.keySet());
            // Only a WeChat result is used, and the openid from the returned map is the only value
            // sent to the presenter. The progress dialog stays open here until onResume dismisses
            // it.
            if (share_media == SHARE_MEDIA.WEIXIN) {
                String openId = map.get("openid");
                mPresenter.bindWxAccount(openId);
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            // An error message containing "没有安装应用" (app not installed) gets its own long toast.
            // Every error then closes the progress dialog.
            if (t.getMessage().contains("没有安装应用")) {
                ToastUtils.showLong("没有安装应用");
            }
            dismissDialog();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            // Cancelling the authorization only closes the progress dialog.
            dismissDialog();
        }
    };
}
