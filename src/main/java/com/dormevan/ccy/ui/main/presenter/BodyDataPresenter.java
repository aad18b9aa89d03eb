package com.dormevan.ccy.ui.main.presenter;

import com.dormevan.ccy.base.RxPresenter;
import com.dormevan.ccy.ui.main.model.BodyDataModel;
import com.dormevan.ccy.ui.usercenter.activity.BodyDataActivity;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Inject;

/**
 * Presenter for BodyDataActivity, with BodyDataModel as its model type. Its only member
 * injection is the base model.
 */
public class BodyDataPresenter extends RxPresenter<BodyDataActivity, BodyDataModel> {
    private final RxAppCompatActivity activity;

    @Inject
    public BodyDataPresenter(RxAppCompatActivity activity) {
        this.activity = activity;
    }
}
