/*
 * Lets the user pick a withdrawal amount from a three-column grid and request it through
 * WithDrawPresenter. onResume reloads user info and the amount list whenever the page returns. The
 * presenter answers through showUserInfo, which records the WeChat binding flag, and
 * showMoneyList, which stores the list and preselects its first entry. The selected state lives in
 * the list items, so the grid click handler and the withdraw button read the same moneyList. When
 * authListener receives a WeChat authorisation, it passes the openid to bindWxAccount while
 * loadingDialog is shown.
 */
package com.dormevan.ccy.ui.main.activity;

import android.app.Dialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.dormevan.ccy.R;
import com.dormevan.ccy.app.component.ActivityComponent;
import com.dormevan.ccy.base.BaseActivity;
import com.dormevan.ccy.ui.main.contract.UserCenterView;
import com.dormevan.ccy.ui.main.bean.UserInfoBean;
import com.dormevan.ccy.ui.main.bean.WithDrawMoneyListBean;
import com.dormevan.ccy.ui.main.presenter.WithDrawPresenter;
import com.dormevan.ccy.utils.CategoryCyAdapter;
import com.dormevan.ccy.utils.DialogUtil;
import com.dormevan.ccy.utils.OnRecycleItemClickListener;
import com.dormevan.ccy.widget.statusbarcompat.StatusBarCompat;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class WithDrawActivityCy extends BaseActivity<WithDrawPresenter> implements UserCenterView {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_gold)
    TextView tv_gold;
    @BindView(R.id.tv_bindwx)
    TextView tv_bindwx;

    @BindView(R.id.line_bindwx)
    LinearLayout line_bindwx;

    @BindView(R.id.withdrawMoneyGrid)
    RecyclerView withdrawMoneyGrid;
    @BindView(R.id.iv_withdraw)
    ImageView iv_withdraw;
    @BindView(R.id.iv_withdraw_record)
    ImageView iv_withdraw_record;

    CategoryCyAdapter categoryAdapter;
    Dialog loadingDialog;
    /**
     * Holds the server's string flag, where "0" means unbound and blocks withdrawal. It starts at
     * "0", so withdrawal is refused until showUserInfo reports otherwise.
     */
    String bindWeixin="0";
    /**
     * Replaced by the server list in showMoneyList. Each item's selected flag is the only record
     * of the current choice.
     */
    List<WithDrawMoneyListBean.DataBean> moneyList=new ArrayList<>();

    @Override
    public void inject(ActivityComponent activityComponent) {

        activityComponent.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdraw_cy;
    }

    @Override
    protected void initView() {
        StatusBarCompat.translucentStatusBarForImage(this, true, true);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        iv_withdraw_record.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(WithDrawRecordActivityCy.class);
            }
        });
        categoryAdapter=new CategoryCyAdapter();
        withdrawMoneyGrid.setAdapter(categoryAdapter);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        withdrawMoneyGrid.setLayoutManager(gridLayoutManager);
        categoryAdapter.setOnItemClickListener(new OnRecycleItemClickListener() {
            @Override
            public void onItemClick(Object data, View itemView, int position) {
                // Marks only the tapped position as selected and clears all others. For example,
                // tapping position 2 of 4 leaves only item 2 true.
                for(int i=0;i<moneyList.size();i++) {
                    if (position == i) {
                        moneyList.get(i).setSelected(true);
                    } else {
                        moneyList.get(i).setSelected(false);
                    }
                }
                categoryAdapter.reFreshData(moneyList);
            }
        });
        line_bindwx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(BindWxAccountActivityCy.class);
            }
        });
        iv_withdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(TextUtils.equals("0",bindWeixin)){
                    ToastUtils.showShort("请先绑定微信");
                    return;
                }
                // An empty list sends no request. If several items were flagged, the loop keeps
                // the last one.
                if(moneyList!=null&&moneyList.size()>0) {
                    // the first amount is used unless another one is selected
                    String key=moneyList.get(0).getKey();
                    for(int i=0;i<moneyList.size();i++) {
                        if (moneyList.get(i).isSelected()) {
                            key=moneyList.get(i).getKey();
                        }
                    }
                    mPresenter.withDraw(key);
                }
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Any loadingDialog left from authorisation is dismissed each time the page comes back to
        // the foreground.
        dismissLoadingDialog();
        mPresenter.loadUserInfo();
        mPresenter.loadWithDrawMoneyList();
    }

    private void dismissLoadingDialog() {
        // Nulling the field makes repeated calls do nothing and lets onStart build a new dialog
        // next time.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    public void showUserInfo(UserInfoBean userInfoBean) {
        // A null response or null data leaves the previous gold text and binding flag unchanged.
        if(userInfoBean!=null&&userInfoBean.getData()!=null) {
            tv_gold.setText(""+userInfoBean.getData().getCurrent_gold());
            bindWeixin=userInfoBean.getData().getBindWeixin();
            if (TextUtils.equals("0", bindWeixin)) {
                tv_bindwx.setText("立即绑定");
            } else {
                tv_bindwx.setText("已经绑定微信");
            }
        }
    }

    @Override
    public void showMoneyList(WithDrawMoneyListBean moneyListBean) {
        // A non-empty list replaces moneyList and preselects its first entry, so withdrawing
        // without a tap uses that amount.
        if(moneyListBean.getData()!=null&&moneyListBean.getData().size()>0) {
            moneyList=moneyListBean.getData();
            moneyListBean.getData().get(0).setSelected(true);
            categoryAdapter.reFreshData(moneyListBean.getData());
        }
    }

    @Override
    public void netError() {

    }

    @Override
    public void onBindWeixinSuccess() {
        ToastUtils.showShort("绑定成功");
        tv_bindwx.setText("已经绑定微信");
    }


    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            // The dialog is always built but only shown while the activity is not finishing;
            // dismissLoadingDialog closes it later.
            loadingDialog = DialogUtil.buildSetDialog(mContext, "授权中...", true);
            if (!isFinishing()) {
                loadingDialog.show();
            }
        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> data) {

            Log.d("dev", "data==" + data.keySet());
            // Only a WeChat result is used, and its openid is passed on unchecked. The loading
            // dialog is not closed on this path.
            if (share_media == SHARE_MEDIA.WEIXIN) {
                String openId = data.get("openid");
                mPresenter.bindWxAccount(openId);
            }


        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            // A message containing the not-installed text gets a long toast; every error then
            // closes the loading dialog.
            if(throwable.getMessage().contains("没有安装应用")){
                ToastUtils.showLong("没有安装应用");
            }
            dismissLoadingDialog();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            dismissLoadingDialog();
        }
    };
}
