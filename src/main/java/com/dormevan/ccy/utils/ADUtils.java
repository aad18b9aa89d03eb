/*
 * Collects ad helpers. It holds fixed slot ids and code ids, and getters whose result follows the
 * audit flag from AddGoldUtils. Two list helpers splice placeholder entries into a feed or pick a
 * window around a position. Lookups read the ads config held by ApplicationDelegate; they expect
 * that bean to be loaded already and fall back to empty or zero for unknown slots.
 */
package com.dormevan.ccy.utils;

import com.dormevan.ccy.hotfix.ApplicationDelegate;
import com.dormevan.ccy.ui.main.bean.AdsConfigBean;
import com.dormevan.ccy.ui.main.bean.VideoListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Desc: 广告Util类
 */
public class ADUtils {
    //视频列表广告位ID
    public static final String VIDIO_LIST_ID = "5";
    //视频详情广告位ID
    public static final String VIDIO_DETAIL_ID = "6";
    //发现-我的 广告ID
    public static final String USERCENTER_AD_ID = "11";
    //开屏广告CSJ
    public static final String CODEID_COLDSTART_CSJ = "YOUR_CSJ_COLDSTART_CODE_ID";
    //用户中心信息流广告CSJ
    public final static String CODEID_FEED_USERCENTER_CSJ = "YOUR_CSJ_FEED_USERCENTER_CODE_ID";
    //步数激励视频广告CSJ
    public final static String CODEID_REWARDVIDEO_STEP_CSJ = "YOUR_CSJ_REWARDVIDEO_STEP_CODE_ID";
    //步数钱包激励视频CSJ
    public final static String CODEID_REWARDVIDEO_WALLET_CSJ = "YOUR_CSJ_REWARDVIDEO_WALLET_CODE_ID";
    //开屏广告CSJ
    public static String CODEID_COLDSTART_CSJ() {
        // When AddGoldUtils.getIsShenHe() is true the id gets a "***" prefix, otherwise the
        // constant is returned unchanged; every code-id getter below follows the same rule.
        return AddGoldUtils.getIsShenHe() ? "***" + CODEID_COLDSTART_CSJ : CODEID_COLDSTART_CSJ;
    }

    //用户中心信息流广告CSJ
    public static String CODEID_FEED_USERCENTER_CSJ() {
        return AddGoldUtils.getIsShenHe() ? "***" + CODEID_FEED_USERCENTER_CSJ : CODEID_FEED_USERCENTER_CSJ;
    }

    //步数激励视频广告CSJ
    public static String CODEID_REWARDVIDEO_STEP_CSJ() {
        return AddGoldUtils.getIsShenHe() ? "***" + CODEID_REWARDVIDEO_STEP_CSJ : CODEID_REWARDVIDEO_STEP_CSJ;
    }

    //步数钱包激励视频CSJ
    public static String CODEID_REWARDVIDEO_WALLET_CSJ() {
        return AddGoldUtils.getIsShenHe() ? "***" + CODEID_REWARDVIDEO_WALLET_CSJ : CODEID_REWARDVIDEO_WALLET_CSJ;
    }

    //放置游戏激励视频广告CSJ
    public static String CODEID_GAME_REWARDVIDEO() {
        String codeid = "YOUR_CSJ_GAME_REWARDVIDEO_CODE_ID";
        return AddGoldUtils.getIsShenHe() ? "***" + codeid : codeid;
    }

    //放置游戏信息流广告CSJ
    public static String CODEID_GAME_FEED() {
        String codeid = "YOUR_CSJ_GAME_FEED_CODE_ID";
        return AddGoldUtils.getIsShenHe() ? "***" + codeid : codeid;
    }

    public static String adSource = "幸运金币";
    /**
     *开始位置和间隔都是从0开始；插入后跳过被后移的那条，间隔为1时也能走完
     */
    public static void insertAD(List<Object> list, List<VideoListBean.DataBean.ListBean> listAD, int start, int every) {
        // An interval of zero returns early, which also keeps the modulo below from dividing by
        // zero.
        if (every == 0) {
            return;
        }
        // Only the last listAD.size() entries are scanned, but start and every count from index 0
        // of the whole list, and the bound is re-read each pass so inserts extend the scan.
        // Example: six items, start 1, every 3 puts placeholders at 1, 4 and 7, each gap counting
        // the placeholders too.
        for (int i = list.size() - listAD.size(); i < list.size(); i++) {
            if (i == start || (i > start && (i - start) % every == 0)) {
                list.add(i++,new Object());
            }
        }
    }
    /**
     * 获取当前位置在总数据中前后指定数量的数据
     */
    public static List getBetweenList(List list, int targetPos, int range) {
        List result = new ArrayList();
        // A list no longer than range comes back as the same object, not a copy. Otherwise each
        // pass adds one neighbour per side: size 10, target 5, range 3 gives items 4, 5, 6.
        if (list.size() > range) {
            result.add(list.get(targetPos));
            for (int a = 1; a < range && result.size() < range; a++) {
                int left = targetPos - a;
                //小于等于targetPos的
                if (left >= 0) {
                    result.add(0, list.get(left));
                }
                int right = targetPos + a;
                if (right < list.size()) {
                    result.add(list.get(right));
                }
                //左边不够
                if (left < 0) {
                    result.add(list.get(right + 1));
                    a++;
                }
                //右边不够
                if (right >= list.size()) {
                    left--;
                    result.add(0, list.get(left));
                    a++;
                }
            }
        } else {
            return list;
        }
        return result;
    }
    /**
     * 获取当前视频位置
     */
    public static int getListPosition(List<VideoListBean.DataBean.ListBean> list, VideoListBean.DataBean.ListBean listBean){
        // Matches by reference, not equals, and returns 0 when the item is absent, the same as a
        // match at the first position.
        for (int i = 0; i < list.size(); i++) {
            if(list.get(i)==listBean){
                return i;
            }
        }
        return 0;
    }

    /**
     *获取AD的 CodeId
     * @param adId 广告位的id
     */
    public static String getCodeId(String adId){
        String codeid = "";
        // An absent map or slot leaves the empty-string default.
        AdsConfigBean adsConfigBean = ApplicationDelegate.getInstance().getAdsConfigBean();
        HashMap<String, AdsConfigBean.DataBean> data = adsConfigBean.getData();
        if (data!= null) {
            AdsConfigBean.DataBean dataBean = data.get(adId);
            if(dataBean!=null) {
                codeid = dataBean.getCodeId();
            }
        }
        return codeid;
    }

    /**
     * 获取广告 source
     * @param adId 广告位id
     */
    public static int getAdSource(String adId){
        int source = 0;
        AdsConfigBean adsConfigBean = ApplicationDelegate.getInstance().getAdsConfigBean();
        HashMap<String, AdsConfigBean.DataBean> data = adsConfigBean.getData();
        if (data!= null) {
            AdsConfigBean.DataBean dataBean = data.get(adId);
            if(dataBean!=null) {
                source = dataBean.getSource();
            }
        }
        return source;
    }

    /**
     * 根据广告类型获取Statistics类型
     */
    public static String getAdType(int type) {
        // 4 maps to apk, 15 to video, and 2 and every other value to h5.
        if (type == 4) {
            return "apk";
        } else if (type == 2) {
            //h5广告
            return "h5";
        } else if (type == 15) {
            return "video";
        } else {
            return "h5";
        }
    }
}
