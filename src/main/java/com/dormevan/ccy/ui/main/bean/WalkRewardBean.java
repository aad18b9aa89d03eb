/*
 * Holds the step reward levels, each with an id and a lower and an upper step bound. The outer
 * list is a public field, while each entry uses private fields with accessors.
 */
package com.dormevan.ccy.ui.main.bean;

import com.dormevan.ccy.base.BaseEntity;

import java.util.List;

/**
 * Step reward levels (getWalk).
 */
public class WalkRewardBean extends BaseEntity {
    public DataBean data;

    public static class DataBean {
        /**
         * rewordsList is a public field with no accessor, and it stays null until filled.
         */
        public List<WalkBean> rewordsList;

        public static class WalkBean {
            private int id;
            /**
             * The bounds are stored as two plain ints. A level with lower 0 and upper 5000 keeps
             * exactly those numbers, and nothing checks that lower does not exceed upper or
             * whether the ends are inclusive.
             */
            private int stepLowerLimit;
            private int stepUpperLimit;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getStepLowerLimit() {
                return stepLowerLimit;
            }

            public void setStepLowerLimit(int stepLowerLimit) {
                this.stepLowerLimit = stepLowerLimit;
            }

            public int getStepUpperLimit() {
                return stepUpperLimit;
            }

            public void setStepUpperLimit(int stepUpperLimit) {
                this.stepUpperLimit = stepUpperLimit;
            }
        }
    }
}
