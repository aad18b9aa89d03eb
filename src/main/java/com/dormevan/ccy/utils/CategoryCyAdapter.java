/*
 * Draws withdrawal-amount cells from WithDrawMoneyListBean.DataBean items by delegating to
 * CategoryAdapter.bindMoney.
 */
package com.dormevan.ccy.utils;

import android.view.View;

import com.dormevan.ccy.R;
import com.dormevan.ccy.ui.main.bean.WithDrawMoneyListBean;

/**
 * 提现金额格子（成语提现页）
 */
public class CategoryCyAdapter extends BaseRecycleAdapter<WithDrawMoneyListBean.DataBean> {

    @Override
    protected int getLayout() {
        return R.layout.item_withdraw_money;
    }

    @Override
    protected void bindView(int position, View view, WithDrawMoneyListBean.DataBean item) {
        // These items carry no tag flag, so the tag badge is always hidden.
        CategoryAdapter.bindMoney(view, item.getMoney() + "元", item.isSelected(), false);
    }
}
