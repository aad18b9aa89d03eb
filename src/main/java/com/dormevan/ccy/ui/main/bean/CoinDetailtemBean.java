/*
 * Immutable holder for one parsed history entry. All three parts stay strings, so time (in
 * milliseconds) and gold must be parsed by the caller before any arithmetic or date formatting.
 */
package com.dormevan.ccy.ui.main.bean;

/**
 * One entry of the cloud Gold.coinDetail history ("code;timestampMs;gold").
 */
public class CoinDetailtemBean {
    private final String time;
    private final String gold;
    private final String code;

    /**
     * The arguments come in the order time, gold, code, which differs from the stored order
     * code;time;gold, so the parts of a split entry must be reordered when passed in.
     */
    public CoinDetailtemBean(String time, String gold, String code) {
        this.time = time;
        this.gold = gold;
        this.code = code;
    }

    public String getTime() {
        return time;
    }

    public String getGold() {
        return gold;
    }

    public String getCode() {
        return code;
    }
}
