/*
 * Withdrawal screen that builds six selectable amounts from an '&'-separated string supplied by
 * AddGoldUtils. It shows the coin cost of the chosen amount and, when the button is pressed,
 * checks that cost against the shown balance before submitting. The selection's cost is held only
 * as the text of needCoinsTextView, and the balance only as the text of coinCount, so the button
 * handler parses both back from those views. A successful submit records the request, debits the
 * coins by adding a negative amount, and refreshes the balance 200 ms later.
 */
package com.dormevan.ccy.ui.usercenter.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.dormevan.ccy.R;
import com.dormevan.ccy.base.SimpleActivity;
import com.dormevan.ccy.ui.main.activity.LoginActivity;
import com.dormevan.ccy.ui.main.bean.WithDrawItemBean;
import com.dormevan.ccy.utils.AddGoldUtils;
import com.dormevan.ccy.utils.AndroidUtil;
import com.dormevan.ccy.utils.CategoryAdapter;
import com.dormevan.ccy.utils.NumberUtils;
import com.dormevan.ccy.utils.OnRecycleItemClickListener;
import com.dormevan.ccy.widget.statusbarcompat.StatusBarCompat;

import java.util.ArrayList;
import java.util.List;

public class WithDrawActivity extends SimpleActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_service)
    TextView tv_service;
    @BindView(R.id.currentMoneyTextView)
    TextView currentMoneyTextView;
    @BindView(R.id.needCoinsTextView)
    TextView needCoinsTextView;
    @BindView(R.id.coinCount)
    TextView coinCount;
    @BindView(R.id.img_back)
    ImageView mImgBack;
    @BindView(R.id.withdrawButton)
    Button withdrawButton;
    @BindView(R.id.withdrawMoneyGrid)
    RecyclerView withdrawMoneyGrid;
    /**
     * Shared by the item-click handler and initView, and refreshed with the whole withDrawItems
     * list after every selection change.
     */
    CategoryAdapter adapter;
    List<WithDrawItemBean> withDrawItems = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdraw;
    }

    @Override
    protected void initView() {
        StatusBarCompat.translucentStatusBarForImage(this, true, true);
        tvTitle.setText("提现");
        tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        adapter = new CategoryAdapter();
        // The string must split into at least six parts; with fewer, the index reads below throw
        // ArrayIndexOutOfBoundsException.
        String[] moneyArray = AddGoldUtils.getWithDrawMoney().split("&");
        // Only the first item passes true as its third argument, and the initial cost shown below
        // is computed from moneyArray[0], so item 1 is the starting choice.
        WithDrawItemBean itemBean1 = new WithDrawItemBean(NumberUtils.getInteger(moneyArray[0]), true, true);
        WithDrawItemBean itemBean2 = new WithDrawItemBean(NumberUtils.getInteger(moneyArray[1]), true, false);
        WithDrawItemBean itemBean3 = new WithDrawItemBean(NumberUtils.getInteger(moneyArray[2]), false, false);
        WithDrawItemBean itemBean4 = new WithDrawItemBean(NumberUtils.getInteger(moneyArray[3]), false, false);
        WithDrawItemBean itemBean5 = new WithDrawItemBean(NumberUtils.getInteger(moneyArray[4]), false, false);
        WithDrawItemBean itemBean6 = new WithDrawItemBean(NumberUtils.getInteger(moneyArray[5]), false, false);
        withDrawItems.add(itemBean1);
        withDrawItems.add(itemBean2);
        withDrawItems.add(itemBean3);
        withDrawItems.add(itemBean4);
        withDrawItems.add(itemBean5);
        withDrawItems.add(itemBean6);
        // each unit of money costs 10000 coins
        needCoinsTextView.setText(NumberUtils.getInteger(moneyArray[0]) * 10000 + "");
        adapter.reFreshData(withDrawItems);
        withdrawMoneyGrid.setAdapter(adapter);
        // Three columns lay the six items out as two rows of three.
        withdrawMoneyGrid.setLayoutManager(new GridLayoutManager(this, 3));
        adapter.setOnItemClickListener(new OnRecycleItemClickListener() {
            @Override
            public void onItemClick(Object item, View view, int position) {
                // Clears every item except the tapped position, so exactly one item is selected
                // afterwards.
                for (int i = 0; i < withDrawItems.size(); i++) {
                    if (position == i) {
                        withDrawItems.get(i).setSelected(true);
                    } else {
                        withDrawItems.get(i).setSelected(false);
                    }
                }
                adapter.reFreshData(withDrawItems);
                // The cost is the amount times 10000, for example an amount of 5 shows "50000".
                // The int product overflows for amounts above 214748.
                needCoinsTextView.setText(withDrawItems.get(position).getMoeny() * 10000 + "");
            }
        });
        // Fills the balance views that the withdraw button later reads back as text.
        AddGoldUtils.queryGoldMoney(coinCount, currentMoneyTextView, true);
        withdrawButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both numbers are parsed from the views at tap time, so a balance that has not
                // been refreshed yet is what gets compared.
                int needCoins = NumberUtils.getInteger(needCoinsTextView.getText().toString());
                int currentGolds = NumberUtils.getInteger(coinCount.getText().toString());
                // An equal balance is enough to withdraw; only a strictly smaller one is refused.
                if (currentGolds < needCoins) {
                    ToastUtils.showShort("金币不足");
                } else {
                    AddGoldUtils.addWithDraw(needCoins + "");
                    ToastUtils.showShort("提现申请已提交");
                    // The debit is the cost negated and sent as a string, for example 10000
                    // becomes "-10000".
                    AddGoldUtils.addGold(AddGoldUtils.REWARD_WITHDRAW,needCoins * -1 + "");
                    // The Handler is bound to the looper of the thread running this click, the UI
                    // thread. The isFinishing check skips the refresh if the activity is closing
                    // by then.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!isFinishing()) {
                                AddGoldUtils.queryGoldMoney(coinCount, currentMoneyTextView, true);
                            }
                        }
                    }, 200);
                }
            }
        });
        // Inside the lambda, this is the activity. When isWxLogin returns false, the user goes to
        // LoginActivity instead of the record screen.
        tv_service.setOnClickListener(v -> {
            if(AndroidUtil.isWxLogin()){
                startActivity(new Intent(this, WithDrawRecordActivity.class));
            }else{
                startActivity(new Intent(this, LoginActivity.class));
            }
        });
    }


    @OnClick(R.id.img_back)
    public void onViewClicked() {
        finish();
    }
}
