package com.dormevan.ccy.ui.main.presenter;

import com.dormevan.ccy.base.RxPresenter;
import com.dormevan.ccy.ui.main.model.AccountPresenter;
import com.dormevan.ccy.ui.usercenter.activity.BodyDataActivity;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Inject;

/**
 * Presenter for BodyDataActivity, with AccountPresenter as its model type. Its only member
 * injection is the base model.
 */
public class BodyDataPresenter extends RxPresenter<BodyDataActivity, AccountPresenter> {
    private final RxAppCompatActivity activity;

    @Inject
    public BodyDataPresenter(RxAppCompatActivity activity) {
        this.activity = activity;
    }
}
