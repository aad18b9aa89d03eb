/*
 * Tests coin details, withdrawal and its records against the Gold and WithDraw rows read through
 * BmobQuery, and the AddGoldUtils arithmetic under them. setUp resets LocalApi and creates the
 * user "wx-1", whose Gold row gold() returns. next pops the intent the last click started, checks
 * its target and builds that screen from it, so a flow chains screen to screen. Worked example:
 * 20050 gold shows as 2.0 yuan, and withdrawing 10000 leaves 10050, shown as 1.0 yuan.
 */
package com.dormevan.ccy.walk2;

import static com.dormevan.ccy.walk2.SettingsRewardJobTest.click;
import static com.dormevan.ccy.walk2.SettingsRewardJobTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.dormevan.ccy.LocalApi;
import com.dormevan.ccy.R;
import com.dormevan.ccy.ui.main.activity.CoinDetailActivity;
import com.dormevan.ccy.ui.main.activity.MainActivity;
import com.dormevan.ccy.ui.main.bean.Gold;
import com.dormevan.ccy.ui.main.bean.WithDraw;
import com.dormevan.ccy.ui.usercenter.activity.WithDrawActivity;
import com.dormevan.ccy.ui.usercenter.activity.WithDrawRecordActivity;
import com.dormevan.ccy.utils.AddGoldUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.BmobObject;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

/** Job 10: coin details, the cloud withdrawal and its records; the gold arithmetic they rest on. */
@RunWith(RobolectricTestRunner.class)
public class CoinJobTest {
    @Before
    public void setUp() {
        LocalApi.fresh();
        SettingsRewardJobTest.wechatUser("wx-1");
    }

    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Gold gold(String openid) {
        List<Gold> rows = new ArrayList<>();
        new BmobQuery<Gold>().addWhereEqualTo("openid", openid).findObjects(new FindListener<Gold>() {
            @Override
            public void done(List<Gold> found, BmobException e) {
                rows.addAll(found);
            }
        });
        // Returns the first row for openid, or null when the query returned none during the call.
        return rows.isEmpty() ? null : rows.get(0);
    }

    static int withdrawals() {
        List<BmobObject> rows = new ArrayList<>();
        // There is no condition, so this counts every WithDraw row.
        new BmobQuery<WithDraw>().findObjects(new FindListener<WithDraw>() {
            @Override
            public void done(List<WithDraw> found, BmobException e) {
                rows.addAll(found);
            }
        });
        return rows.size();
    }

    static <T extends Activity> T next(Activity from, Class<T> screen) {
        // Pops the intent; calling next again without a new launch gets null and fails on
        // getComponent.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void coinDetailsThenWithdrawAndRecords() {
        AddGoldUtils.addGold(AddGoldUtils.REWARD_SIGININ, "50");
        // Two rewards give 50 + 20000 = 20050; the details list shows the newer one first.
        AddGoldUtils.addGold(AddGoldUtils.REWARD_WALLET_NEWUSER, "20000");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup bar = main.findViewById(R.id.bottomBar);
        // The last bottom-bar child is clicked, whatever the tab count.
        bar.getChildAt(bar.getChildCount() - 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        click(main, R.id.tv_coin_detail);

        CoinDetailActivity details = next(main, CoinDetailActivity.class);
        assertEquals("20050", text(details.getWindow().getDecorView(), R.id.gold_coin_tv));
        // 20050 / 10000 = 2.005, shown as "2.0".
        assertEquals("2.0", text(details.getWindow().getDecorView(), R.id.tv_yuan));
        RecyclerView history = details.findViewById(R.id.withdrawMoneyGrid);
        // The history list fills asynchronously, so the test waits for both rows.
        LocalApi.waitFor(() -> history.getChildCount() == 2);
        assertEquals("新用户奖励", text(history.getChildAt(0), R.id.item_coin_title));
        assertEquals("+20000", text(history.getChildAt(0), R.id.item_coin_gold));
        assertEquals("签到奖励", text(history.getChildAt(1), R.id.item_coin_title));

        click(details, R.id.rel_withdraw);
        WithDrawActivity withdraw = next(details, WithDrawActivity.class);
        assertEquals("20050", text(withdraw.getWindow().getDecorView(), R.id.coinCount));
        assertEquals("10000", text(withdraw.getWindow().getDecorView(), R.id.needCoinsTextView));
        click(withdraw, R.id.withdrawButton);
        assertEquals("提现申请已提交", ShadowToast.getTextOfLatestToast());
        assertEquals(1, withdrawals());
        // 20050 − 10000 leaves 10050 in the cloud row.
        assertEquals("10050", gold("wx-1").getTotalgold());
        // After 300 ms the screen shows the new 10050 and 1.0 yuan.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals("10050", text(withdraw.getWindow().getDecorView(), R.id.coinCount));
        assertEquals("1.0元", text(withdraw.getWindow().getDecorView(), R.id.currentMoneyTextView));

        click(withdraw, R.id.tv_service);
        WithDrawRecordActivity records = next(withdraw, WithDrawRecordActivity.class);
        assertEquals("提现记录", text(records.getWindow().getDecorView(), R.id.tv_title));
    }

    /** 10000 gold make one yuan, two decimals rounded half-down; withdrawing needs the amount's full gold. */
    @Test
    public void goldToYuanAndWithdrawGate() {
        AddGoldUtils.addGold(AddGoldUtils.REWARD_GOLD, "9999");
        WithDrawActivity withdraw = Robolectric.buildActivity(WithDrawActivity.class).setup().get();
        // 9999 gold shows 1.0 yuan because 0.9999 rounds to two decimals, yet the withdrawal below
        // is refused with no row written and the gold unchanged.
        assertEquals("1.0元", text(withdraw.getWindow().getDecorView(), R.id.currentMoneyTextView));
        click(withdraw, R.id.withdrawButton);
        assertEquals("金币不足", ShadowToast.getTextOfLatestToast());
        assertEquals(0, withdrawals());
        assertEquals("9999", gold("wx-1").getTotalgold());

        // One more gold reaches 10000 and the withdrawal goes through, taking all of it down to 0.
        AddGoldUtils.addGold(AddGoldUtils.REWARD_GOLD, "1");
        withdraw = Robolectric.buildActivity(WithDrawActivity.class).setup().get();
        click(withdraw, R.id.withdrawButton);
        assertEquals("提现申请已提交", ShadowToast.getTextOfLatestToast());
        assertEquals("0", gold("wx-1").getTotalgold());

        AddGoldUtils.addGold(AddGoldUtils.REWARD_GOLD, "12350");
        // 12350 is 1.235 yuan, and the tie rounds down to 1.23; one more gold gives 1.2351, shown
        // as 1.24.
        assertEquals("1.23", yuanOnCoinDetails());
        AddGoldUtils.addGold(AddGoldUtils.REWARD_GOLD, "1");
        assertEquals("1.24", yuanOnCoinDetails());
    }

    /** A reward and its double reward asked for before the cloud answers the first: both are counted. */
    @Test
    public void quickRewardsAreBothCounted() {
        AddGoldUtils.addGold(AddGoldUtils.REWARD_GOLD, "1000");
        // answerLater holds back cloud answers so both rewards are asked for before either is
        // answered; finally resets it so a failure cannot leak into other tests.
        BmobQuery.answerLater = true;
        try {
            AddGoldUtils.addGold(AddGoldUtils.REWARD_GOLD, "50");
            AddGoldUtils.addGold(AddGoldUtils.REWARD_GOLD_VIDEO_DOUBLE, "100");
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            BmobQuery.answerLater = false;
        }
        // 1000 + 50 + 100 = 1150; if the second reward had started from the stale total, one of
        // them would be lost.
        assertEquals("1150", gold("wx-1").getTotalgold());
    }

    private static String yuanOnCoinDetails() {
        AddGoldUtils.queryGold(null);
        CoinDetailActivity details = Robolectric.buildActivity(CoinDetailActivity.class).setup().get();
        return text(details.getWindow().getDecorView(), R.id.tv_yuan);
    }
}
