/*
 * Keeps the user's gold balance and app settings in Bmob cloud tables keyed by the customer id
 * from AndroidUtil. addGold serialises balance writes through a queue. The query methods mirror
 * the stored total into SPUtils and optional TextViews. queryShenhe copies the first Config row
 * into SPUtils keys that the getters here read back with defaults. All Bmob calls are
 * asynchronous, so results arrive only in listener callbacks and callers get no return value.
 */
package com.dormevan.ccy.utils;

import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;
import cn.bmob.v3.listener.SaveListener;
import cn.bmob.v3.listener.UpdateListener;

import com.dormevan.ccy.app.AppApplication;
import com.dormevan.ccy.listener.GoldListener;
import com.dormevan.ccy.listener.VersionCheckListener;
import com.dormevan.ccy.ui.main.bean.CheckVersion;
import com.dormevan.ccy.ui.main.bean.Config;
import com.dormevan.ccy.ui.main.bean.Gold;
import com.dormevan.ccy.ui.main.bean.User;
import com.dormevan.ccy.ui.main.bean.WithDraw;
import com.dormevan.ccy.utils.prefs.ImplPreferencesHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class AddGoldUtils {
    /**
     * code=1 金币奖励
     * code=2 视频双倍奖励
     * code=3 钱包页面视频奖励
     * code=4 钱包新用户奖励
     * code=5 提现奖励
     */
    public static final String REWARD_GOLD = "1";
    public static final String REWARD_GOLD_VIDEO_DOUBLE = "2";
    public static final String REWARD_WALLET_VIDEO= "3";
    public static final String REWARD_WALLET_NEWUSER = "4";
    public static final String REWARD_WITHDRAW = "5";
    public static final String REWARD_SIGININ = "6";
    /**
     * Shared preferences helper used by the CSJ id getters; getIsShenHe builds its own instance
     * instead.
     */
    public static ImplPreferencesHelper mPreferencesHelper = new ImplPreferencesHelper();
    // 上一笔金币还没写完时后来的排队，否则两笔读到同一个旧总数，后写的盖掉先写的
    private static final List<String[]> pendingGold = new ArrayList<>();
    /**
     * True while an addGold query or write is in flight; only nextGold clears it.
     */
    private static boolean addingGold;

    /**
     * Adds newGold to the user's total and appends an entry to the coin history. Calls that arrive
     * while another is running are queued in arrival order and replayed one at a time by nextGold,
     * which every completion path calls.
     */
    public static void addGold(final String code, final String newGold) {
        if (addingGold) {
            pendingGold.add(new String[]{code, newGold});
            return;
        }
        addingGold = true;
        // One history entry reads code;time in ms;amount and ends with "&", the separator the
        // trimming below splits on.
        final String coinDetail = code + ";" + System.currentTimeMillis() + ";"+newGold+"&";
        BmobQuery<Gold> bmobQuery = new BmobQuery<Gold>();
        bmobQuery.addWhereEqualTo("openid", AndroidUtil.getCustomerId());
        bmobQuery.findObjects(new FindListener<Gold>() {
            @Override
            public void done(List<Gold> object, BmobException e) {
                // A null list means the query failed; the queue still advances, so later rewards
                // are not stuck behind it.
                if (object == null) {
                    nextGold();
                    return;
                }
                if (object.size() == 0) {
                    // No row exists for this customer yet, so a new one is created with this
                    // reward as its starting total and only history entry.
                    Gold gold = new Gold();
                    gold.setDeviceid(AndroidUtil.getDeviceID());
                    gold.setOpenid(AndroidUtil.getCustomerId());
                    gold.setTotalgold(newGold);
                    gold.setCoinDetail(coinDetail);
                    // Both callback overloads advance the queue, so whichever one the SDK invokes
                    // releases the next pending reward.
                    gold.save(new SaveListener() {
                        @Override
                        public void done(Object objectId, Object o1) {
                            Log.e("qwert", "新增5000金币");
                            nextGold();
                        }

                        @Override
                        public void done(Object o, BmobException e) {
                            Log.e("qwert", "新增5000金币");
                            nextGold();
                        }
                    });
                } else {
                    Gold gold = new Gold();
                    // Both sides go through NumberUtils.getInteger and the sum is stored back as a
                    // string: stored "1200" plus "300" becomes "1500".
                    gold.setTotalgold("" + (NumberUtils.getInteger(object.get(0).getTotalgold()) + NumberUtils.getInteger(newGold)));
                    String oldDetail = "";
                    if (TextUtils.isEmpty(object.get(0).getCoinDetail())) {
                        gold.setCoinDetail(coinDetail);
                    } else {
                        oldDetail = object.get(0).getCoinDetail();
                        // split drops the trailing empty piece after the last "&", so the length
                        // equals the number of stored entries.
                        String[] split = oldDetail.split("&");
                        // 超过50条记录时丢弃最早的一条
                        if (split.length > 50) {
                            int i = oldDetail.indexOf("&");
                            // Cuts everything up to the first "&" and appends the new entry;
                            // because this runs only above 50, a history of 51 entries stays at 51
                            // after each reward.
                            gold.setCoinDetail(oldDetail.substring(i + 1, oldDetail.length()) + coinDetail);
                        } else {
                            gold.setCoinDetail(oldDetail + coinDetail);
                        }
                    }
                    // Writes the recomputed total and history onto the first matching row by its
                    // object id; the callback advances the queue whether the update failed or not.
                    gold.update(object.get(0).getObjectId(), new UpdateListener() {

                        @Override
                        public void done(BmobException e) {
                            nextGold();
                        }

                    });
                }
            }
        });

    }

    /**
     * Clears the busy flag before dequeuing so the replayed addGold call runs instead of being
     * queued again; entries leave in FIFO order.
     */
    private static void nextGold() {
        addingGold = false;
        if (!pendingGold.isEmpty()) {
            String[] next = pendingGold.remove(0);
            addGold(next[0], next[1]);
        }
    }



    /**
     * Marks the customer as no longer new: it updates newUser on the first matching User row, or
     * saves a fresh User with newUser false when none exists; results are ignored.
     */
    public static void setOldUser() {
        BmobQuery<User> bmobQuery = new BmobQuery<User>();
        bmobQuery.addWhereEqualTo("openid", AndroidUtil.getCustomerId());
        bmobQuery.findObjects(new FindListener<User>() {
            @Override
            public void done(List<User> object, BmobException e) {
                if (object == null) {
                    return;
                }
                if (object.size() == 0) {
                    User user = new User();
                    user.setNewUser(false);
                    user.save(new SaveListener() {

                        @Override
                        public void done(Object o, Object o2) {

                        }

                        @Override
                        public void done(Object o, BmobException e) {

                        }
                    });
                } else {
                    User user = new User();
                    user.setNewUser(false);
                    user.update(object.get(0).getObjectId(), new UpdateListener() {

                        @Override
                        public void done(BmobException e) {

                        }

                    });
                }
            }
        });

    }

    /**
     * Reads the audit value through a new ImplPreferencesHelper; only the exact string "1" counts
     * as true, and every code-id getter in ADUtils depends on it.
     */
    public static boolean getIsShenHe() {
        return TextUtils.equals(new ImplPreferencesHelper().getIsAudit(), "1")
                ;
    }

    public static String getWithDrawMoney() {
        // The default lists withdrawal amounts separated by "&"; queryShenhe replaces it with the
        // server value.
        return SPUtils.getString(AppApplication.getInstance(), "withdrawmoney", "1&5&10&20&50&100");
    }

    public static boolean getIsCrash() {
        return SPUtils.getBoolean(AppApplication.getInstance(), "iscrash", false);
    }

    public static int getWalletRefreshTime() {
        // The stored value is scaled by 1000, so the default of 30 yields 30000; the gold refresh
        // time below is computed the same way.
        return SPUtils.getInt(AppApplication.getInstance(), "wallettime", 30) * 1000;
    }

    public static int getGoldRefreshTime() {
        return SPUtils.getInt(AppApplication.getInstance(), "goldtime", 30) * 1000;
    }

    public static boolean getIsNewUser() {
        return SPUtils.getBoolean(AppApplication.getInstance(), "isnewuser", false);

    }

    /**
     * This offset and the range and wallet defaults below apply until queryShenhe has saved values
     * from the Config row.
     */
    public static int getGoldOffset() {
        return SPUtils.getInt(AppApplication.getInstance(), "goldoffset", 20);

    }
    public static String getCsjAppId() {
        // Comes from the shared preferences helper, not SPUtils, so queryShenhe does not refresh
        // it.
        return mPreferencesHelper.getCsjAppId();

    }
    public static String getCsjSplashId() {
        return mPreferencesHelper.getSplashId();

    }

    public static int getGoldRange() {
        return SPUtils.getInt(AppApplication.getInstance(), "goldrange", 30);

    }

    public static int getWalletOffset() {
        return SPUtils.getInt(AppApplication.getInstance(), "walletoffset", 20);

    }    public static int getWalletRange() {
        return SPUtils.getInt(AppApplication.getInstance(), "walletrange", 30);

    }
    public static int getNewUserWallet() {
        // Default 2000, replaced by the Config row's newUserWallet after queryShenhe.
        return SPUtils.getInt(AppApplication.getInstance(), "newuserwallet", 2000);

    }

    /**
     * Fetches every Config row and copies the first one's fields into SPUtils under the keys the
     * getters above read; a failed or empty query leaves earlier values in place.
     */
    public static void queryShenhe() {
        BmobQuery<Config> bmobQuery = new BmobQuery<Config>();
        bmobQuery.findObjects(new FindListener<Config>() {
            @Override
            public void done(List<Config> object, BmobException e) {
                if (object == null) {
                    return;
                }
                if (object.size() != 0) {
                    SPUtils.setBoolean(AppApplication.getInstance(), "isshenhe", object.get(0).isShenHe());
                    SPUtils.setBoolean(AppApplication.getInstance(), "iscrash", object.get(0).isCrash());
                    SPUtils.setInt(AppApplication.getInstance(), "wallettime", object.get(0).getWalletTime());
                    SPUtils.setInt(AppApplication.getInstance(), "goldtime", object.get(0).getGoldTime());
                    SPUtils.setString(AppApplication.getInstance(), "withdrawmoney", object.get(0).getWithDrawMoney());
                    SPUtils.setString(AppApplication.getInstance(), "shareurl", object.get(0).getShareUrl());
                    SPUtils.setInt(AppApplication.getInstance(), "goldoffset", object.get(0).getGoldOffset());
                    SPUtils.setInt(AppApplication.getInstance(), "goldrange", object.get(0).getGoldRange());
                    SPUtils.setInt(AppApplication.getInstance(), "walletoffset", object.get(0).getWalletOffset());
                    SPUtils.setInt(AppApplication.getInstance(), "walletrange", object.get(0).getWalletRange());
                    SPUtils.setInt(AppApplication.getInstance(), "newuserwallet", object.get(0).getNewUserWallet());
                    Log.e("Bmob", "获取true");
                }
            }
        });
    }

    /**
     * Mirrors the stored total into SPUtils.TOTAL_GOLD and, when one is given, a TextView; a
     * customer with no row is treated as having 0.
     */
    public static void queryGold(final TextView tvGold) {
        BmobQuery<Gold> bmobQuery = new BmobQuery<Gold>();
        bmobQuery.addWhereEqualTo("openid", AndroidUtil.getCustomerId());
        bmobQuery.findObjects(new FindListener<Gold>() {
            @Override
            public void done(List<Gold> object, BmobException e) {
                if (object == null) {
                    return;
                }
                if (object.size() == 0) {
                    SPUtils.setInt(AppApplication.getInstance(), SPUtils.TOTAL_GOLD, 0);
                    if (tvGold != null) {
                        tvGold.setText("0");
                    }
                } else {
                    SPUtils.setInt(AppApplication.getInstance(), SPUtils.TOTAL_GOLD, NumberUtils.getInteger(object.get(0).getTotalgold()));
                    if (tvGold != null) {
                        tvGold.setText(object.get(0).getTotalgold());
                    }
                }
            }
        });
    }

    /**
     * Hands the listener the first matching Gold row, or null when none exists; on a failed query
     * the listener is never called.
     */
    public static void queryGoldDetail(GoldListener listener) {
        BmobQuery<Gold> bmobQuery = new BmobQuery<Gold>();
        bmobQuery.addWhereEqualTo("openid", AndroidUtil.getCustomerId());
        bmobQuery.findObjects(new FindListener<Gold>() {
            @Override
            public void done(List<Gold> object, BmobException e) {
                if (object == null) {
                    return;
                }
                if (object.size() == 0) {
                    if (listener != null) {
                        listener.onGold(null);
                    }
                } else {
                    if (listener != null) {
                        listener.onGold(object.get(0));
                    }
                }
            }
        });
    }

    public static void queryGoldMoney(final TextView tvGold, final TextView tvMoney, final boolean isContainYuan) {
        // Does nothing unless AndroidUtil reports a logged-in user.
        if (!AndroidUtil.isLogin()) {
            return;
        }
        BmobQuery<Gold> bmobQuery = new BmobQuery<Gold>();
        bmobQuery.addWhereEqualTo("openid", AndroidUtil.getCustomerId());
        bmobQuery.findObjects(new FindListener<Gold>() {
            @Override
            public void done(List<Gold> object, BmobException e) {
                if (object == null) {
                    return;
                }
                if (object.size() == 0) {
                    SPUtils.setInt(AppApplication.getInstance(), SPUtils.TOTAL_GOLD, 0);
                    if (tvGold != null) {
                        tvGold.setText("0");
                        // tvMoney is written only together with tvGold, so when tvGold is given
                        // tvMoney must be non-null too.
                        tvMoney.setText(isContainYuan ? "0.00元" : "0.00");
                    }
                } else {
                    SPUtils.setInt(AppApplication.getInstance(), SPUtils.TOTAL_GOLD, NumberUtils.getInteger(object.get(0).getTotalgold()));
                    if (tvGold != null) {
                        tvGold.setText(object.get(0).getTotalgold());
                        BigDecimal decimal = new BigDecimal(object.get(0).getTotalgold());
                        // Converts gold to money at 10000 per unit, two decimals, ties rounded
                        // toward zero: "12345" and "12350" both show 1.23; doubleValue drops
                        // trailing zeros, so "12000" shows 1.2.
                        double res = decimal.divide(new BigDecimal(10000), 2, BigDecimal.ROUND_HALF_DOWN).doubleValue();
                        tvMoney.setText(isContainYuan ? res + "元" : res + "");
                    }
                }
            }
        });
    }
    /**
     * Records a withdrawal as a new WithDraw row on every call; the query result is only checked
     * for null, so existing rows never change.
     */
    public static void addWithDraw(final String newGold) {
        BmobQuery<WithDraw> bmobQuery = new BmobQuery<WithDraw>();
        bmobQuery.addWhereEqualTo("openid", AndroidUtil.getCustomerId());
        bmobQuery.findObjects(new FindListener<WithDraw>() {
            @Override
            public void done(List<WithDraw> object, BmobException e) {
                if (object == null) {
                    return;
                }
                WithDraw withDraw = new WithDraw();
                withDraw.setDeviceId(AndroidUtil.getDeviceID());
                withDraw.setOpenId(AndroidUtil.getCustomerId());
                withDraw.setWithDrawGold(newGold);
                withDraw.save(new SaveListener() {
                    @Override
                    public void done(Object o, Object o2) {
                        Log.e("qwert", "新增5000金币");
                    }

                    @Override
                    public void done(Object o, BmobException e) {
                        Log.e("qwert", "新增5000金币");
                    }
                });
            }
        });
    }

    /**
     * Fetches all CheckVersion rows and passes the whole list to the listener, or null when there
     * are none; nothing is delivered if the query fails.
     */
    public static void checkVersion(final VersionCheckListener listener) {
        BmobQuery<CheckVersion> bmobQuery = new BmobQuery<CheckVersion>();
        // 查询所有数据
        bmobQuery.findObjects(new FindListener<CheckVersion>() {
            @Override
            public void done(List<CheckVersion> object, BmobException e) {
                if (object == null) {
                    return;
                }
                if (object.size() == 0) {
                    Log.e("ZSSY", "空");
                    if (listener != null) {
                        listener.onVersionChecked(null);
                    }

                } else {
                    Log.e("ZSSY", "有" + object.get(0).getUpdateDescription());
                    if (listener != null) {
                        listener.onVersionChecked(object);
                    }

                }
            }
        });
    }
}
