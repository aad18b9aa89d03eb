/*
 * Fills each gold-coin history row with a title picked by reward code, the time to the minute, and
 * a signed amount.
 */
package com.dormevan.ccy.utils;

import android.view.View;
import android.widget.TextView;

import com.dormevan.ccy.R;
import com.dormevan.ccy.ui.main.bean.CoinDetailtemBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 金币明细，奖励类型见AddGoldUtils的REWARD_*
 */
public class CoinDetailAdapter extends BaseRecycleAdapter<CoinDetailtemBean> {

    /**
     * Indexed by code minus one: code 1 gives "金币奖励" and code 6 gives "签到奖励".
     */
    private static final String[] TITLES = {"金币奖励", "视频双倍奖励", "钱包视频奖励", "新用户奖励", "提现", "签到奖励"};

    @Override
    protected int getLayout() {
        return R.layout.item_coin_detail;
    }

    @Override
    protected void bindView(int position, View view, CoinDetailtemBean item) {
        // A missing or non-numeric code becomes 0, which is outside 1..6 and shows the default
        // title.
        int code = NumberUtils.getInteger(item.getCode());
        ((TextView) view.findViewById(R.id.item_coin_title)).setText(code >= 1 && code <= TITLES.length ? TITLES[code - 1] : "金币奖励");
        long time = Long.parseLong(item.getTime());
        ((TextView) view.findViewById(R.id.item_coin_time)).setText(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(time)));
        // "50" shows as "+50", while "-100" stays as it is.
        String gold = item.getGold();
        ((TextView) view.findViewById(R.id.item_coin_gold)).setText(gold.startsWith("-") ? gold : "+" + gold);
    }
}
