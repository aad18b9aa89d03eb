/*
 * Time-based debouncing by tag. A static map keeps the last allowed time per tag for the life of
 * the process, guarded by synchronized.
 */
package com.dormevan.ccy.utils.click;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

public class UtilsFastAction {

    private static final Map<String, Long> lastTimes = new HashMap<>();

    /**
     * 同一tag距上一次放行不足interval毫秒即返回true（应丢弃）；否则记下本次并返回false。
     * 时钟走开机时长，同一时刻的两次不算重复。
     */
    public static synchronized boolean checkWithTime(String tag, int interval) {
        long now = SystemClock.elapsedRealtime();
        Long last = lastTimes.get(tag);
        if (last != null && now - last > 0 && now - last < interval) {
            return true;
        }
        // Only allowed calls update the stamp. With 500 ms, calls at 0, 300 and 600 are let
        // through, rejected, then let through.
        lastTimes.put(tag, now);
        return false;
    }
}
