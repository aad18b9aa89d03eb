/*
 * Fills each withdrawal-amount cell of a BaseRecycleAdapter list from WithDrawItemBean items. The
 * static bindMoney styles one cell and is shared with CategoryCyAdapter, so both withdrawal pages
 * draw identical cells.
 */
package com.dormevan.ccy.utils;

import android.view.View;
import android.widget.TextView;

import com.dormevan.ccy.R;
import com.dormevan.ccy.ui.main.bean.WithDrawItemBean;

/**
 * 提现金额格子（旧提现页）
 */
public class CategoryAdapter extends BaseRecycleAdapter<WithDrawItemBean> {

    @Override
    protected int getLayout() {
        return R.layout.item_withdraw_money;
    }

    @Override
    protected void bindView(int position, View view, WithDrawItemBean item) {
        // The amount gets the "元" suffix, so 10 shows as "10元". The tag badge follows isTag.
        bindMoney(view, item.getMoeny() + "元", item.isSelected(), item.isTag());
    }

    //选中的格子红底白字
    static void bindMoney(View view, String money, boolean selected, boolean tag) {
        TextView moneyTv = view.findViewById(R.id.item_money_tv);
        moneyTv.setText(money);
        moneyTv.setSelected(selected);
        moneyTv.setBackgroundResource(selected ? R.color.ccy_primary : R.color.ccy_line);
        moneyTv.setTextColor(view.getResources().getColor(selected ? R.color.white : R.color.ccy_text));
        view.findViewById(R.id.item_money_tag).setVisibility(tag ? View.VISIBLE : View.GONE);
    }
}
