/*
 * Activity base with no injection. Subclasses supply the layout id and the view setup, and
 * mContext is the activity itself.
 */
package com.dormevan.ccy.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

/**
 * Base of the screens without a presenter: lays out getLayoutId(), binds the views, then calls
 * initView().
 */
public abstract class SimpleActivity extends RxAppCompatActivity {
    protected Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(getLayoutId());
        // Binding comes after setContentView so ButterKnife can find the views. initView runs
        // last, when the bound fields are ready.
        ButterKnife.bind(this);
        initView();
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    public void startActivity(Class<?> cls, Bundle bundle) {
        // Opens cls with the bundle's entries copied in as extras.
        startActivity(new Intent(this, cls).putExtras(bundle));
    }
}
