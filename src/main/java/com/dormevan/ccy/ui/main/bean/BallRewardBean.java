/*
 * Only the nested BallBean carries data. DataBean declares no fields of its own and just encloses
 * it.
 */
package com.dormevan.ccy.ui.main.bean;

import com.dormevan.ccy.base.BaseEntity;

import java.io.Serializable;

/**
 * Gold bubbles of the step page. BallBean travels in Intents and events, so it is Serializable.
 */
public class BallRewardBean extends BaseEntity {
    public static class DataBean {
        public static class BallBean implements Serializable {
            /**
             * The gold amount is kept as a double, so it can be fractional; it reads 0.0 until
             * set.
             */
            private double goldAmount;

            public double getGoldAmount() {
                return goldAmount;
            }

            public void setGoldAmount(double goldAmount) {
                this.goldAmount = goldAmount;
            }
        }
    }
}
