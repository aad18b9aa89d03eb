/*
 * Model with no fields and no requests, built by BodyDataModelFactory.
 */
package com.dormevan.ccy.ui.main.model;

import com.dormevan.ccy.base.BaseModel;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Inject;

/**
 * Model of the body-data screen (BodyDataPresenter). The screen computes everything locally, so it
 * makes no request.
 */
public class BodyDataModel extends BaseModel {
    /**
     * The activity parameter is accepted but never stored.
     */
    @Inject
    public BodyDataModel(RxAppCompatActivity activity) {
    }
}
