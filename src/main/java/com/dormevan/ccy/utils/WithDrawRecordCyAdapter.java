/*
 * Binds withdrawal record rows, showing the amount, creation time and status text as the bean
 * supplies them.
 */
package com.dormevan.ccy.utils;

import android.view.View;
import android.widget.TextView;

import com.dormevan.ccy.R;
import com.dormevan.ccy.ui.main.bean.WithDrawRecordListBean;

/**
 * 提现记录：金额、时间、状态（状态文字由服务端给出）
 */
public class WithDrawRecordCyAdapter extends BaseRecycleAdapter<WithDrawRecordListBean.DataBean> {

    @Override
    protected int getLayout() {
        return R.layout.item_withdraw_record;
    }

    /**
     * The amount becomes "提现" + money + "元", so 5 shows as "提现5元". Time and status pass through
     * unchanged.
     */
    @Override
    protected void bindView(int position, View view, WithDrawRecordListBean.DataBean item) {
        ((TextView) view.findViewById(R.id.item_record_money)).setText("提现" + item.getMoney() + "元");
        ((TextView) view.findViewById(R.id.item_record_time)).setText(item.getCreateTime());
        ((TextView) view.findViewById(R.id.item_record_status)).setText(item.getStatus());
    }
}
