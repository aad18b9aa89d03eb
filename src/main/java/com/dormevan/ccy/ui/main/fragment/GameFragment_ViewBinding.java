/*
 * Binds GameFragment's one game view field by resource id and clears it on unbind. The lookup
 * throws if the layout lacks that id or the view is not a GameView, and unbind throws if called a
 * second time.
 */
package com.dormevan.ccy.ui.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cmcm.cmgame.GameView;
import com.dormevan.ccy.R;

public class GameFragment_ViewBinding implements Unbinder {
  private GameFragment target;

  @UiThread
  public GameFragment_ViewBinding(GameFragment target, View source) {
    this.target = target;

    target.gameTabsClassifyView = Utils.findRequiredViewAsType(source, R.id.gameView, "field 'gameTabsClassifyView'", GameView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any further unbind call hit the check above.
    this.target = null;

    target.gameTabsClassifyView = null;
  }
}
