/*
 * Public int fields default to 0, so when the keys are absent both fields read 0.
 */
package com.dormevan.ccy.ui.main.bean;

import com.dormevan.ccy.base.BaseEntity;

/**
 * Task detail (activity/task/detail); taskState 2 means the red packet can be claimed.
 */
public class TaskDtBean extends BaseEntity {
    public DataBean data;

    public static class DataBean {
        public int taskState;
        public int exchangeGoldNum;
    }
}
