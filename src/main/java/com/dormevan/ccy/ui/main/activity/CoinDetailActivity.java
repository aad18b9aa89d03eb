/*
 * Shows the user's coin balance both in coins and in yuan, links to the withdrawal and
 * withdrawal-record screens, and lists coin history. The balance comes from SPUtils when the view
 * is built. The history arrives through the AddGoldUtils.queryGoldDetail callback as one delimited
 * string, which is parsed into CoinDetailtemBean items and handed to the adapter.
 */
package com.dormevan.ccy.ui.main.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dormevan.ccy.R;
import com.dormevan.ccy.base.SimpleActivity;
import com.dormevan.ccy.listener.GoldListener;
import com.dormevan.ccy.ui.main.bean.CoinDetailtemBean;
import com.dormevan.ccy.ui.main.bean.Gold;
import com.dormevan.ccy.ui.usercenter.activity.WithDrawActivity;
import com.dormevan.ccy.ui.usercenter.activity.WithDrawRecordActivity;
import com.dormevan.ccy.utils.AddGoldUtils;
import com.dormevan.ccy.utils.CoinDetailAdapter;
import com.dormevan.ccy.utils.SPUtils;
import com.dormevan.ccy.utils.prefs.ImplPreferencesHelper;
import com.dormevan.ccy.widget.statusbarcompat.StatusBarCompat;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CoinDetailActivity extends SimpleActivity {

    @Inject ImplPreferencesHelper preferencesHelper;

    @BindView(R.id.gold_coin_tv) TextView gold_coin_tv;
    @BindView(R.id.img_back) ImageView img_back;
    @BindView(R.id.tv_service) TextView tv_service;
    @BindView(R.id.rel_withdraw) RelativeLayout rel_withdraw;
    @BindView(R.id.tv_yuan) TextView tv_yuan;
    @BindView(R.id.tv_coinnum) TextView tv_coinnum;
    @BindView(R.id.withdrawMoneyGrid) RecyclerView withdrawMoneyGrid;

    /**
     * Collects parsed history entries; each callback appends to this list and passes the whole
     * list to the adapter.
     */
    List<CoinDetailtemBean> coinDetails = new ArrayList<>();
    CoinDetailAdapter adapter;


    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void initView() {

        StatusBarCompat.translucentStatusBarForImage(this, true, true);

        // A missing stored value defaults to 0, which shows 0 coins and 0.0 yuan.
        int totalGold = SPUtils.getInt(this, SPUtils.TOTAL_GOLD,0);

        gold_coin_tv.setText(totalGold+"");
        tv_coinnum.setText(totalGold+"");

        // 10000 coins make one yuan
        BigDecimal balanceBigDecimal = new BigDecimal(totalGold);
        // Rounds to two decimal places, with an exact half rounded down. For example, 15050 coins
        // gives 1.505, which rounds to 1.50 and shows as 1.5 after doubleValue; 12346 gives
        // 1.2346, which shows as 1.23.
        BigDecimal bigDecimal = balanceBigDecimal.divide(new BigDecimal(10000),2,BigDecimal.ROUND_HALF_DOWN);
        double balance = bigDecimal.doubleValue();

        tv_yuan.setText(balance + "");


        adapter = new CoinDetailAdapter();

        // The adapter starts empty, and rows appear only after the history callback calls
        // reFreshData.
        withdrawMoneyGrid.setAdapter(adapter);

        LinearLayoutManager manager = new LinearLayoutManager(CoinDetailActivity.this);
        withdrawMoneyGrid.setLayoutManager(manager);

        rel_withdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(CoinDetailActivity.this, WithDrawActivity.class));
            }
        });

        tv_service.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(CoinDetailActivity.this, WithDrawRecordActivity.class));
            }
        });

        AddGoldUtils.queryGoldDetail(new GoldListener() {
            @Override
            public void onGold(Gold gold) {
                // A null result or an empty detail string leaves the list empty.
                if (gold != null && !TextUtils.isEmpty(gold.getCoinDetail())){
                    // entries are separated by '&', fields within an entry by ';'; newest first
                    String details = gold.getCoinDetail();
                    String[] entries = details.split("&");
                    for (int i=entries.length-1;i>=0;i--){

                        String item = entries[i];
                        // Every entry needs at least three ';' fields, or fields[2] throws
                        // ArrayIndexOutOfBoundsException.
                        String[] fields = item.split(";");

                        // The fields are reordered for the constructor: "a;b;c" becomes new
                        // CoinDetailtemBean("b", "c", "a"), so fields[0] becomes the last
                        // argument.
                        CoinDetailtemBean coinDetailtemBean = new CoinDetailtemBean(fields[1],fields[2],fields[0]);
                        coinDetails.add(coinDetailtemBean);

                    }
                    
                    adapter.reFreshData(coinDetails);
                    
                }
            }
        });


        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_coindetail;
    }

}
