/*
 * Static helper that assigns RxPresenter's protected model field.
 */
package com.dormevan.ccy.base;

import javax.inject.Provider;

/**
 * Sets the model that RxPresenter declares; each presenter's injector calls it with its own model
 * provider.
 */
public final class RxPresenter_MembersInjector {
  private RxPresenter_MembersInjector() {
  }

  public static <M> void injectMModel(RxPresenter<?, M> instance, Provider<M> mModelProvider) {
    // Calls get() once per injection; the provider decides whether the model is shared.
    instance.mModel = mModelProvider.get();
  }
}
