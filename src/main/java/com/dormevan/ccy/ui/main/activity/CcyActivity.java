/*
 * Runs an idiom quiz round with background music. initView asks the presenter for a question, and
 * onChengYuLoaded stores it with its explanation as the answer. showQuestion then writes four
 * option words onto the buttons and tags each button with its option's explanation. A tap counts
 * as correct when its tag equals that answer; it plays a sound and asks the presenter to settle
 * gold, and the result arrives in onGoldRewarded. The success view's next button hides it and
 * loads another question, while lifecycle callbacks pause, resume and release the player.
 */
package com.dormevan.ccy.ui.main.activity;

import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.dormevan.ccy.R;
import com.dormevan.ccy.app.component.ActivityComponent;
import com.dormevan.ccy.base.BaseActivity;
import com.dormevan.ccy.ui.main.bean.ChengYuListBean;
import com.dormevan.ccy.ui.main.bean.UserInfoBean;
import com.dormevan.ccy.ui.main.contract.CcyView;
import com.dormevan.ccy.ui.main.presenter.CcyPresenter;
import com.dormevan.ccy.ui.main.widget.CcySuccessGameView;
import com.dormevan.ccy.utils.AndroidUtil;
import com.dormevan.ccy.utils.DialogUtil;
import com.dormevan.ccy.utils.NumberUtils;
import com.dormevan.ccy.utils.update.AdCyUtils;
import com.dormevan.ccy.widget.statusbarcompat.StatusBarCompat;

import java.io.IOException;

public class CcyActivity extends BaseActivity<CcyPresenter> implements CcyView {


    @BindView(R.id.iv_home) ImageView iv_home;


    @BindView(R.id.tv_state) TextView tv_state;
    @BindView(R.id.tv_explain) TextView tv_explain;
    @BindView(R.id.tv_cy1) TextView tv_cy1;
    @BindView(R.id.tv_cy2) TextView tv_cy2;
    @BindView(R.id.tv_cy3) TextView tv_cy3;
    @BindView(R.id.tv_cy4) TextView tv_cy4;
    @BindView(R.id.view_ccysuccess) CcySuccessGameView viewCcysuccess;


    /**
     * Set only by onChengYuLoaded and handed to the success view when gold is rewarded; it is null
     * until the first question arrives.
     */
    ChengYuListBean.DataBean currentQuestion;
    MediaPlayer mediaPlayer = null;
    /**
     * Empty until a question loads, but every option button also returns early while its tag is
     * null, so taps before the first question do nothing.
     */
    String answer = "";

    @Override
    protected void initView() {

        StatusBarCompat.translucentStatusBarForImage(this, true, true);

        // The question is requested before the click listeners below are attached, and the result
        // comes back through onChengYuLoaded.
        mPresenter.loadChengYuList();


        mediaPlayer = new MediaPlayer();
        AssetManager am = getResources().getAssets();
        AssetFileDescriptor afd;
        try {
            // Assets inside the package are opened through a descriptor, so setDataSource gets the
            // file, start offset and length instead of a path.
            afd = am.openFd("ccy.mp3");
            mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            afd.close();
            // prepare blocks until the decoder is ready, and the player cannot start before that.
            mediaPlayer.prepare();//音源解码准备

            // restart on completion so the background music loops
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    mediaPlayer.start();
                }
            });
            mediaPlayer.start();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // All four buttons use the same check: a null tag means no question has filled the button
        // yet, a tag equal to answer is correct, and anything else plays the error sound and shows
        // a toast.
        tv_cy1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (tv_cy1.getTag()==null){
                    return;
                }
                if (TextUtils.equals(answer,tv_cy1.getTag().toString())){
                    AndroidUtil.playMusic(CcyActivity.this,R.raw.btn);
                    // Settlement happens only on a correct tap, and the presenter reports back
                    // through onGoldRewarded.
                    mPresenter.loadSettlementGold();
                }else {
                    AndroidUtil.playMusic(CcyActivity.this,R.raw.error);
                    ToastUtils.showShort("答案不对哦~");
                }
            }
        });
        tv_cy2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (tv_cy2.getTag()==null){
                    return;
                }
                if (TextUtils.equals(answer,tv_cy2.getTag().toString())){
                    AndroidUtil.playMusic(CcyActivity.this,R.raw.btn);
                    mPresenter.loadSettlementGold();
                }else {
                    AndroidUtil.playMusic(CcyActivity.this,R.raw.error);
                    ToastUtils.showShort("答案不对哦~");
                }
            }
        });
        tv_cy3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (tv_cy3.getTag()==null){
                    return;
                }
                if (TextUtils.equals(answer,tv_cy3.getTag().toString())){
                    AndroidUtil.playMusic(CcyActivity.this,R.raw.btn);
                    mPresenter.loadSettlementGold();
                }else {
                    AndroidUtil.playMusic(CcyActivity.this,R.raw.error);
                    ToastUtils.showShort("答案不对哦~");
                }
            }
        });
        tv_cy4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (tv_cy4.getTag()==null){
                    return;
                }
                if (TextUtils.equals(answer,tv_cy4.getTag().toString())){
                    AndroidUtil.playMusic(CcyActivity.this,R.raw.btn);
                    mPresenter.loadSettlementGold();
                }else {
                    AndroidUtil.playMusic(CcyActivity.this,R.raw.error);
                    ToastUtils.showShort("答案不对哦~");
                }
            }
        });


        // On the success overlay, withdraw opens the withdrawal screen, home closes this activity,
        // and next hides the overlay and requests a fresh question.
        viewCcysuccess.setBtnsClickListener(new CcySuccessGameView.ButtonClickListener() {
            @Override
            public void onWithdrawClick() {
                startActivity(WithDrawActivityCy.class);
            }

            @Override
            public void onHomeClick() {
                finish();
            }

            @Override
            public void onNextClick() {
                // Hiding the overlay first lets the back key work again, because onKeyDown
                // swallows back while the overlay is visible.
                viewCcysuccess.setVisibility(View.GONE);
                mPresenter.loadChengYuList();
            }
        });


        iv_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState = new Bundle();
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ccy;
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    public void netError() {

    }

    @Override
    public void onChengYuLoaded(ChengYuListBean chengYuListBean) {
        // A null response or null data leaves the previous question, answer and buttons unchanged.
        if (chengYuListBean == null) {
            return;
        }
        if (chengYuListBean.getData() == null) {
            return;
        }
        ChengYuListBean.DataBean data = chengYuListBean.getData();
        currentQuestion = chengYuListBean.getData();
        // The answer is the question's own explanation text. showQuestion stores each option's
        // explanation as its button tag, so the click handlers compare explanation with
        // explanation.
        answer = chengYuListBean.getData().getExplanation();
        showQuestion(data);


    }


    /**
     * Fills the success view with the current question and the user's info. Unless AdCyUtils
     * reports auditing, it then shows a dialog with the gold gained, parsed from increaseGold, and
     * the user's current total. Closing the dialog through its reward path calls claimGoldReward
     * with rewardId.
     */
    @Override
    public void onGoldRewarded(final UserInfoBean userInfoBean, String increaseGold, final String rewardId) {
        viewCcysuccess.bindData(currentQuestion, userInfoBean);

        if (!AdCyUtils.getIsAuditing()){
            DialogUtil.walkBullAdDialog(this, 1,
                    NumberUtils.getInteger(increaseGold), userInfoBean.getData().getCurrent_gold(),
                    false, false, false,
                    AdCyUtils.getFeedCodeIdDaDi(),AdCyUtils.getPanGuanErrorVideoId(),
                    new DialogUtil.DialogCloseListener() {
                        @Override
                        public void rewardClose() {
                            ToastUtils.showShort("双倍奖励");
                            // rewardId is final so this later callback can pass it to the
                            // presenter.
                            mPresenter.claimGoldReward(rewardId,viewCcysuccess);
                        }
                        @Override
                        public void clickClose() {
                        }
                        @Override
                        public void dialogClose() {
                        }
                    });
        }
    }


    /**
     * Acts only when there are more than three options, and fills exactly the first four. For
     * example, options A, B, C and D with explanations eA to eD put A on tv_cy1 with tag eA, and
     * so on. With fewer options, the buttons keep the previous words and tags.
     */
    public void showQuestion(ChengYuListBean.DataBean questionBean) {
        // The stage number is placed inside the title text, so stage 5 shows as 第5关.
        tv_state.setText("第" + questionBean.getStage() + "关");
        tv_explain.setText(questionBean.getExplanation() + "");

        if (questionBean.getOptions().size() > 3) {
            tv_cy1.setText(questionBean.getOptions().get(0).getWord());
            tv_cy2.setText(questionBean.getOptions().get(1).getWord());
            tv_cy3.setText(questionBean.getOptions().get(2).getWord());
            tv_cy4.setText(questionBean.getOptions().get(3).getWord());

            tv_cy1.setTag(questionBean.getOptions().get(0).getExplanation());
            tv_cy2.setTag(questionBean.getOptions().get(1).getExplanation());
            tv_cy3.setTag(questionBean.getOptions().get(2).getExplanation());
            tv_cy4.setTag(questionBean.getOptions().get(3).getExplanation());
        }

    }



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed while the success overlay is showing, so the player must leave it
        // through its own buttons; otherwise the default handling applies.
        if (keyCode == KeyEvent.KEYCODE_BACK && viewCcysuccess.getVisibility() == View.VISIBLE) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mediaPlayer != null){
            // Resumes the music that onPause paused.
            mediaPlayer.start();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mediaPlayer != null){
            mediaPlayer.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null){
            // Stops playback and frees the player's resources when the activity is destroyed.
            mediaPlayer.stop();
            mediaPlayer.release();
        }

    }


}
