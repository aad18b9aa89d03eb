/*
 * Shows the user's withdrawal history in a vertical list. initView asks WithDrawRecordPresenter
 * for the records. showRecords then either reveals the line_norecord empty state or hands the
 * entries to WithDrawRecordCyAdapter.
 */
package com.dormevan.ccy.ui.main.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.dormevan.ccy.R;
import com.dormevan.ccy.app.component.ActivityComponent;
import com.dormevan.ccy.base.BaseActivity;
import com.dormevan.ccy.ui.main.contract.WithDrawRecordView;
import com.dormevan.ccy.ui.main.bean.WithDrawMoneyListBean;
import com.dormevan.ccy.ui.main.bean.WithDrawRecordListBean;
import com.dormevan.ccy.ui.main.presenter.WithDrawRecordPresenter;
import com.dormevan.ccy.utils.WithDrawRecordCyAdapter;
import com.dormevan.ccy.widget.statusbarcompat.StatusBarCompat;

import java.util.ArrayList;
import java.util.List;

public class WithDrawRecordActivityCy extends BaseActivity<WithDrawRecordPresenter> implements WithDrawRecordView {


    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.withdrawMoneyGrid)
    RecyclerView withdrawMoneyGrid;
    @BindView(R.id.line_norecord)
    LinearLayout line_norecord;
    WithDrawRecordCyAdapter recordAdapter;
    List<WithDrawMoneyListBean.DataBean> recordList=new ArrayList<>();


    @Override
    public void inject(ActivityComponent activityComponent) {

        activityComponent.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdraw_record_cy;
    }

    @Override
    protected void initView() {
        StatusBarCompat.translucentStatusBarForImage(this, true, true);
        // The request goes out before recordAdapter is created below. showRecords uses
        // recordAdapter, so the response must arrive after initView returns.
        mPresenter.loadWithDrawRecords();
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        recordAdapter=new WithDrawRecordCyAdapter();
        withdrawMoneyGrid.setAdapter(recordAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        withdrawMoneyGrid.setLayoutManager(layoutManager);

    }

    @Override
    public void netError() {

    }


    @Override
    public void showRecords(WithDrawRecordListBean data) {

        // An empty result only makes line_norecord visible. A non-empty one replaces the adapter's
        // data and leaves the empty-state view as it is.
        if(data.getData().size()==0){
            line_norecord.setVisibility(View.VISIBLE);
        }else{
            recordAdapter.reFreshData(data.getData());
        }
    }
}
