/*
 * Logs the user in with WeChat. A tap on the WeChat row, once the agreement checkbox is ticked and
 * WeChat is installed, starts UMShareAPI.getPlatformInfo. authListener then shows a progress
 * dialog and passes the openid to checkWechatUser, which looks the user up in Bmob and saves a new
 * User record if none exists. completeWechatLogin stores the profile in preferences, posts
 * RefreshUIEvent 0 and 2, and opens the pending scheme. onLoginResult and onWechatBind are
 * presenter callbacks that end the same way or start loginWechat. progressDialog is shared by all
 * these paths and is always closed through dismissDialog.
 */
package com.dormevan.ccy.ui.main.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;
import cn.bmob.v3.listener.SaveListener;

import com.blankj.utilcode.util.ToastUtils;
import com.dormevan.ccy.R;
import com.dormevan.ccy.app.AppApplication;
import com.dormevan.ccy.app.AppUrls;
import com.dormevan.ccy.app.component.ActivityComponent;
import com.dormevan.ccy.base.BaseActivity;
import com.dormevan.ccy.common.scheme.SchemeJumper;
import com.dormevan.ccy.listener.ClickListener;
import com.dormevan.ccy.ui.main.contract.LoginView;
import com.dormevan.ccy.ui.main.bean.BingWechatBean;
import com.dormevan.ccy.ui.main.bean.LoginBean;
import com.dormevan.ccy.ui.main.bean.User;
import com.dormevan.ccy.ui.main.presenter.LoginPresenter;
import com.dormevan.ccy.utils.AndroidUtil;
import com.dormevan.ccy.utils.CommonUtils;
import com.dormevan.ccy.utils.DeviceUtils;
import com.dormevan.ccy.utils.DialogUtil;
import com.dormevan.ccy.utils.SPUtils;
import com.dormevan.ccy.utils.event.RefreshUIEvent;
import com.dormevan.ccy.utils.prefs.ImplPreferencesHelper;
import com.dormevan.ccy.utils.prefs.NoClearSPHelper;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.greenrobot.eventbus.EventBus;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginView {

    @BindView(R.id.img_back)
    ImageView mImgBack;
    @BindView(R.id.vx_login_ll)
    LinearLayout mVxLoginLl;
    @BindView(R.id.bottom_btn)
    CheckBox mBottomBtn;
    @Inject
    ImplPreferencesHelper prefsHelper;
    @Inject
    NoClearSPHelper noClearSpHelper;
    /**
     * Target opened after a successful login. It comes from the "extra_scheme" extra and may be
     * null or empty, in which case no jump happens.
     */
    private String scheme;

    /**
     * Pass the scheme that should be opened once login completes.
     */
    public static void start(Context context, String scheme) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("extra_scheme", scheme);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // Read here because getLayoutId is the first hook this class overrides, so the field is
        // set before any login callback can use it.
        scheme = getIntent().getStringExtra("extra_scheme");
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        // The agreement is ticked by default. Unticking it blocks the WeChat login in
        // onViewClicked.
        mBottomBtn.setChecked(true);
        String mString = "已同意《服务协议》和《隐私条款》";
        SpannableString mSpannableString = new SpannableString(mString);
        mSpannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                SchemeJumper.jump(widget.getContext(), AppUrls.PRIVACY_POLICY);
            }

            @Override
            public void updateDrawState(TextPaint ds) {//设置样式
                ds.setColor(Color.parseColor("#5CD0FF"));
            }
        }, mString.length() - 6, mSpannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        mSpannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                SchemeJumper.jump(widget.getContext(), AppUrls.USER_AGREEMENT);
            }

            @Override
            public void updateDrawState(TextPaint ds) {//设置样式
                ds.setColor(Color.parseColor("#5CD0FF"));
            }
        }, 3, 9, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mBottomBtn.setText(mSpannableString);

        // Without a LinkMovementMethod the ClickableSpans draw their colour but never receive
        // clicks.
        mBottomBtn.setMovementMethod(LinkMovementMethod.getInstance());

    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    /**
     * Set in authListener.onStart and cleared by dismissDialog, so at most one dialog is tracked
     * at a time.
     */
    Dialog progressDialog;

    @Override
    protected void onResume() {
        super.onResume();
        // When the user comes back from the WeChat app, any progress dialog still open is closed,
        // for example when no listener callback closed it.
        dismissDialog();
    }

    @OnClick({R.id.img_back, R.id.vx_login_ll})
    public void onViewClicked(View view) {
        // Taps that come too quickly after the previous one are ignored. This sits on top of the
        // debouncing done by the binding class.
        if (DeviceUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.vx_login_ll:
                //微信登录
                if (mBottomBtn.isChecked()) {
                    boolean isInstall = CommonUtils.isInstall(mContext, SHARE_MEDIA.WEIXIN);
                    if (isInstall) {
                        // The result comes back through authListener. Its onStart shows the
                        // progress dialog.
                        UMShareAPI.get(mContext).getPlatformInfo(mContext, SHARE_MEDIA.WEIXIN, authListener);
                    } else {
                        Toast.makeText(AppApplication.getInstance(), "您未安装微信", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    ToastUtils.showShort("请先同意《服务协议》和《隐私条款》");
                }

                break;
        }
    }

    /**
     * 授权监听器
     */
    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            // The dialog is built even when the activity is finishing; it is only shown if the
            // activity is still alive.
            progressDialog = DialogUtil.buildSetDialog(mContext, "登录中...", true);
            if (!isFinishing()) {
                progressDialog.show();
            }
            // 加载中

        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // only the keys are logged, the values hold tokens
            Log.d("hsc", "data==" + data.keySet());
            if (platform == SHARE_MEDIA.WEIXIN) {
                String OpenId = data.get("openid");
                String headImageUrl = data.get("iconurl");
                String nickname = data.get("name");
                String unionId = data.get("unionid");
                String gender = data.get("gender");
                String city = data.get("city");
                // Only the openid, avatar URL and name are passed on to the account lookup.
                checkWechatUser(OpenId, headImageUrl, nickname);

            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            // A toast appears only when the error message contains the not-installed text. The
            // dialog is closed for every error.
            if (t.getMessage().contains("没有安装应用")) {
                ToastUtils.showLong("没有安装应用");
            }
            dismissDialog();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            dismissDialog();
        }
    };

    //根据openid在云端查询用户是否存在
    public void checkWechatUser(String openid, String iconurl, String name) {
        BmobQuery<User> query = new BmobQuery<User>();
        // At most one user per openid is expected, and the first match is used below.
        query.addWhereEqualTo("openid", openid);
        query.findObjects(new FindListener<User>() {
            @Override
            public void done(List<User> object, BmobException e) {
                // A null list means the query failed. The dialog closes without a message and the
                // activity stays open.
                if (object == null) {
                    dismissDialog();
                    return;
                }
                if (object != null && object.size() == 0) {//之前没注册过
                    final User user = new User();
                    // The new record stores the device id, an empty phone and newUser set to true.
                    user.setDeviceid(AndroidUtil.getDeviceID());
                    user.setIconurl(iconurl);
                    user.setName(name);
                    user.setOpenid(openid);
                    user.setPhone("");
                    user.setNewUser(true);
                    // Both done overloads go on to completeWechatLogin. The error argument is not
                    // checked, so login completes even if the save fails.
                    user.save(new SaveListener() {
                        @Override
                        public void done(Object objectId, Object e) {
                            Log.e("qwert", "注册成功");
                            ToastUtils.showShort("注册成功");
                            completeWechatLogin(openid, name, iconurl);
                        }

                        @Override
                        public void done(Object objectId, BmobException e) {
                            Log.e("qwert", "cpa统计成功");
                            completeWechatLogin(openid, name, iconurl);
                        }
                    });
                    // Written right after the save is started, without waiting for it to finish.
                    SPUtils.setBoolean(AppApplication.getInstance(), "isnewuser", true);
                } else if (object != null && object.size() > 0) {//之前注册过了
                    ToastUtils.showShort("登录成功");
                    completeWechatLogin(openid, name, iconurl);
                    // Existing users keep the newUser value stored on their first matching record.
                    SPUtils.setBoolean(AppApplication.getInstance(), "isnewuser", object.get(0).isNewUser());
                }
            }
        });
    }

    /**
     * The openid is used as customer id, token and user id alike. The phone is stored empty, while
     * the device id goes into the event bean's phone field.
     */
    public void completeWechatLogin(String openid, String personName, String personPhotoUrl) {
        prefsHelper.setWxLoginSuccess(true);
        prefsHelper.setOpenID(openid);
        prefsHelper.setCustomerId(openid);
        prefsHelper.setNickName(personName);
        prefsHelper.setPhoneNum("");
        prefsHelper.setAvaterUrl(personPhotoUrl);
        prefsHelper.setToken(openid);
        dismissDialog();
        // finish only schedules the activity's teardown, so the events and the scheme jump below
        // still run.
        finish();
        LoginBean loginBean = new LoginBean();
        LoginBean.DataBean dataBean = new LoginBean.DataBean();
        dataBean.setIsLogin(1);
        dataBean.setNickname(personName);
        dataBean.setOpenId(openid);
        dataBean.setPhone(AndroidUtil.getDeviceID());
        dataBean.setToken(openid);
        dataBean.setUserAvatar(personPhotoUrl);
        dataBean.setUserId(openid);
        loginBean.setData(dataBean);
        // Event 0 carries the built LoginBean and event 2 carries no payload. Both are always
        // posted in this order.
        EventBus.getDefault().post(new RefreshUIEvent(0, loginBean));
        EventBus.getDefault().post(new RefreshUIEvent(2, null));
        if (!TextUtils.isEmpty(scheme)) {
            SchemeJumper.jump(this, scheme);
        }
    }

    /**
     * Nulling the field makes repeated calls no-ops, so several paths can call this safely.
     */
    private void dismissDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }


    @Override
    public void onLoginResult(LoginBean loginBean) {
        dismissDialog();
        finish();
        LoginBean.DataBean dataBean = loginBean.getData();
        // When the login is flagged 0 or has no phone, the bind-phone screen opens without a back
        // button. This happens only while the first-login flag is still set, and the flag is
        // cleared right after, so it shows once.
        if (loginBean.getData().getIsLogin() == 0 || TextUtils.isEmpty(dataBean.getPhone())) {
            if (noClearSpHelper.getFristLoginSuccess()) {
                startActivity(new Intent(this, BindPhoneActivity.class).putExtra("type", "no_back"));
                noClearSpHelper.setFristLoginSuccess(false);
            }
        }
        EventBus.getDefault().post(new RefreshUIEvent(0, loginBean));
        EventBus.getDefault().post(new RefreshUIEvent(2, null));
        if (!TextUtils.isEmpty(scheme)) {
            SchemeJumper.jump(this, scheme);
        }
    }

    @Override
    public void onWechatBind(BingWechatBean bingWechatBean, final String openId, final String nickName, final String avatarUrl) {
        if (bingWechatBean != null) {
            // Code "2028" asks for confirmation first. "200" logs in directly. Any other code only
            // shows the server message. A null bean does nothing.
            if ("2028".equals(bingWechatBean.getCode())) {
                // 游客
                DialogUtil.LoingAChangeDialog(mContext, "账号已注册，登录后游客模式账号金币不同步,是否继续登录", "确认", new ClickListener() {
                    @Override
                    public void onClick() {
                        mPresenter.loginWechat("1", openId, nickName, avatarUrl, false);
                    }
                });
            } else if ("200".equals(bingWechatBean.getCode())) {
                mPresenter.loginWechat("1", openId, nickName, avatarUrl, false);

            } else {
                ToastUtils.showShort(bingWechatBean.message);
            }
        }
    }

    @Override
    public void showError(String errorMsg) {
        ToastUtils.showShort(errorMsg);
        // Closes the dialog only if it is still showing.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void netError() {

    }
}
