package com.dormevan.ccy.ui.main.model;

import com.dormevan.ccy.api.ApiService;
import com.dormevan.ccy.base.BaseModel;
import com.trello.rxlifecycle2.components.support.RxFragment;

import javax.inject.Inject;

/**
 * desc : Fragment的Model层
 */
public class FragmentModel2 extends BaseModel {

    /**
     * As in the other models, apiService is injected after construction and is null inside the
     * constructor.
     */
    @Inject
    ApiService apiService;
    private final RxFragment fragment;

    @Inject
    public FragmentModel2(RxFragment fragment) {
        this.fragment = fragment;
    }
}
