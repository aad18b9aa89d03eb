/*
 * Fragment whose layout holds a single game view, bound by Butter Knife. initView passes the host
 * activity to that view, and onDestroy runs a fixed series of static calls on a_2 after the
 * fragment's own teardown. loadImage is a standalone helper that loads a URL into an ImageView
 * through Glide.
 */
package com.dormevan.ccy.ui.main.fragment;

import android.content.Context;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.cmcm.cmgame.GameView;
import com.cmcm.cmgame.a_2;
import com.dormevan.ccy.R;
import com.dormevan.ccy.base.SimpleFragment;
import com.dormevan.ccy.utils.prefs.ImplPreferencesHelper;

public class GameFragment extends SimpleFragment {
    @BindView(R.id.gameView)
    GameView gameTabsClassifyView;
    ImplPreferencesHelper preferencesHelper=new ImplPreferencesHelper();

    /**
     * Runs after binding, so gameTabsClassifyView is already set here.
     */
    @Override
    protected void initView() {
        gameTabsClassifyView.a(getActivity());



    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_game;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        a_2.d();
        a_2.a((com.cmcm.cmgame.view.a_2) null);
        a_2.e();
        a_2.g();
        a_2.h();
        a_2.s();
        a_2.f();
        a_2.i();
    }

    /**
     * Glide scopes the load to the given context; none of the fragment's own fields are used.
     */
    public void loadImage(Context context,String url,ImageView imageView){
        Glide.with(context).load(url).into(imageView);
    }
}
