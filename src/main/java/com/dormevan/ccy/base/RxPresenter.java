/*
 * Holds a view reference and an injected model for subclasses to use.
 */
package com.dormevan.ccy.base;

import javax.inject.Inject;

/**
 * Base of the presenters. mModel is injected by the presenter's injector; the screen attaches
 * itself as mView once it is injected and lets go of it when it is destroyed.
 */
public class RxPresenter<V, M> {
    protected V mView;
    @Inject
    protected M mModel;

    public void attachView(V view) {
        this.mView = view;
    }

    /**
     * Once this runs, mView is null, so any later code that reaches the view has to check for
     * null.
     */
    public void detachView() {
        this.mView = null;
    }
}
