/*
 * Adapts ActivityModule.provideActivity() to Dagger's Factory interface, so a component can pull
 * the activity through a provider.
 */
package com.dormevan.ccy.app.injector.module;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory of ActivityModule.provideActivity(), used by DaggerActivityComponent.
 */
public final class ActivityModule_ProvideActivityFactory implements Factory<RxAppCompatActivity> {
  private final ActivityModule module;

  public ActivityModule_ProvideActivityFactory(ActivityModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * Asks the module on every call. A null activity from the module throws here instead of being
   * injected.
   */
  @Override
  public RxAppCompatActivity get() {
    return Preconditions.checkNotNull(
        module.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creation helper; it gives the same result as calling the constructor.
   */
  public static Factory<RxAppCompatActivity> provideActivity(ActivityModule module) {
    return new ActivityModule_ProvideActivityFactory(module);
  }
}
