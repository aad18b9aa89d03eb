/*
 * Fragment base that spreads view setup across the lifecycle. mContext is set on attach and the
 * layout is inflated in onCreateView. Views are then bound and initView is called in
 * onViewCreated.
 */
package com.dormevan.ccy.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.trello.rxlifecycle2.components.support.RxFragment;

/**
 * Base of the fragments without a presenter: inflates getLayoutId(), binds the views, then calls
 * initView().
 */
public abstract class SimpleFragment extends RxFragment {
    protected Context mContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds against the inflated view rather than the activity, so only this fragment's views
        // are found.
        ButterKnife.bind(this, view);
        initView();
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    public void startActivity(Class<?> cls) {
        // Depends on mContext from onAttach, so use it only while the fragment is attached.
        startActivity(new Intent(mContext, cls));
    }
}
