/*
 * Injects a MainActivity's presenter and two NoClearSPHelper fields. After a null check,
 * injectMembers passes the MainPresenter provider to
 * BaseActivity_MembersInjector.injectMPresenter. It then fills noClearSpHelper and noClearSpBackup
 * from the one stored NoClearSPHelper provider.
 */
package com.dormevan.ccy.ui.main.activity;

import com.dormevan.ccy.base.BaseActivity_MembersInjector;
import com.dormevan.ccy.ui.main.presenter.MainPresenter;
import com.dormevan.ccy.utils.prefs.NoClearSPHelper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<MainPresenter> presenterProvider;

  /**
   * One provider backs both NoClearSPHelper fields.
   */
  private final Provider<NoClearSPHelper> noClearProvider;

  public MainActivity_MembersInjector(Provider<MainPresenter> presenterProvider,
      Provider<NoClearSPHelper> noClearProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert noClearProvider != null;
    this.noClearProvider = noClearProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<MainPresenter> presenterProvider,
      Provider<NoClearSPHelper> noClearProvider) {
    return new MainActivity_MembersInjector(
        presenterProvider, noClearProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
    // Two separate get() calls follow; the two fields share one object only if the provider hands
    // back the same instance each time.
    injectNoClearSpHelper(instance, noClearProvider);
    injectNoClearSpBackup(instance, noClearProvider);
  }

  public static void injectNoClearSpHelper(
      MainActivity instance, Provider<NoClearSPHelper> noClearProvider) {
    instance.noClearSpHelper = noClearProvider.get();
  }

  public static void injectNoClearSpBackup(
      MainActivity instance, Provider<NoClearSPHelper> noClearProvider) {
    // Sets noClearSpBackup with its own get() call on the provider passed in, independent of the
    // call that filled noClearSpHelper.
    instance.noClearSpBackup = noClearProvider.get();
  }
}
