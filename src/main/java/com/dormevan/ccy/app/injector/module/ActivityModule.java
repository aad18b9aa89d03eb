package com.dormevan.ccy.app.injector.module;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory of AppModule.provideActivity(), used by DaggerActivityComponent.
 */
public final class ActivityModule implements Factory<RxAppCompatActivity> {
  private final AppModule module;

  public ActivityModule(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public RxAppCompatActivity get() {
    return Preconditions.checkNotNull(
        module.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RxAppCompatActivity> provideActivity(AppModule module) {
    return new ActivityModule(module);
  }
}
