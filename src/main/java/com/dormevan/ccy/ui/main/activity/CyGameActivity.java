/*
 * Runs a timed quiz in which each exam fills four text slots from its words and offers two
 * options, and the player fills the empty slot by tapping an option or by letting a countdown run
 * out. After the start animation the presenter loads the exam list. onPanGuanLoaded stores it,
 * showCurrentExam renders the head of the list and starts the countdown, and onAnswerSelected
 * judges the slot, removes the head and calls showCurrentExam again. A wrong answer stops this
 * loop in a dialog that either closes the screen or continues after a reward video, and an empty
 * list makes the presenter settle the game.
 */
package com.dormevan.ccy.ui.main.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dormevan.ccy.R;
import com.dormevan.ccy.app.component.ActivityComponent;
import com.dormevan.ccy.base.BaseActivity;
import com.dormevan.ccy.listener.ConfirmCancelListener;
import com.dormevan.ccy.ui.main.contract.CyGameView;
import com.dormevan.ccy.ui.main.bean.PanGuanListBean;
import com.dormevan.ccy.ui.main.presenter.CyGamePresenter;
import com.dormevan.ccy.ui.main.widget.CircularProgressView;
import com.dormevan.ccy.ui.main.widget.StartGameView;
import com.dormevan.ccy.utils.AndroidUtil;
import com.dormevan.ccy.utils.DialogUtilCy;
import com.dormevan.ccy.utils.PangolinAdUtils;
import com.dormevan.ccy.utils.update.AdCyUtils;
import com.dormevan.ccy.widget.AnimListener;
import com.dormevan.ccy.widget.statusbarcompat.StatusBarCompat;

import java.util.List;

public class CyGameActivity extends BaseActivity<CyGamePresenter> implements CyGameView {
    CircularProgressView circularProgress;
    TextView timeView;
    TextView cy1View;
    TextView cy2View;
    TextView cy3View;
    TextView cy4View;
    TextView ansLeftView;
    TextView ansRightView;
    TextView stepView;
    ImageView backView;
    ProgressBar progressBar;
    StartGameView startGameView;

    /**
     * Pending exams; index 0 is the one on screen and is removed once answered, so an empty list
     * means every exam is done.
     */
    List<PanGuanListBean.DataBean.ExamsBean> exams;
    /**
     * Only its size is read, to compute the step number shown and animated for the current exam.
     */
    List<PanGuanListBean.DataBean.ExamsBean> remainingExams;

    /**
     * Stays null if starting the background music threw, which is why onDestroy checks it before
     * stopping.
     */
    MediaPlayer bgmPlayer = null;
    PanGuanListBean panGuanList = new PanGuanListBean();
    /**
     * Exam total captured when the list loads, used as the denominator of the step text.
     */
    int examCount = 0;
    /**
     * Empty until a list loads; settlement is skipped while it stays empty.
     */
    String dataId = "";
    @Override
    public int getLayoutId() {
        return R.layout.activity_gamecy;
    }

    @Override
    protected void initView() {
        StatusBarCompat.translucentStatusBarForImage(this, true, true);
        circularProgress = findViewById(R.id.view_cirprogress);
        timeView = findViewById(R.id.tv_time);
        cy1View = findViewById(R.id.tv_cy1);
        stepView = findViewById(R.id.tv_step);
        cy2View = findViewById(R.id.tv_cy2);
        cy3View = findViewById(R.id.tv_cy3);
        backView = findViewById(R.id.iv_back);
        cy4View = findViewById(R.id.tv_cy4);
        progressBar = findViewById(R.id.pb_progressbar);
        startGameView = findViewById(R.id.view_startgame);
        ansLeftView = findViewById(R.id.tv_ansleft);
        ansRightView = findViewById(R.id.tv_ansright);
        // A music failure is printed and ignored, so the screen still opens without background
        // audio.
        try{
            bgmPlayer = AndroidUtil.playMusic(this,R.raw.bgm2);
        }catch (Exception e){
            e.printStackTrace();
        }

        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        ansLeftView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tapped option's trimmed text goes into the first empty slot and is judged at
                // once.
                TextView  slot = findEmptyAnswerView();
                slot.setText(ansLeftView.getText().toString().trim());
                onAnswerSelected(slot);
            }
        });

        ansRightView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextView slot = findEmptyAnswerView();
                slot.setText(ansRightView.getText().toString().trim());
                onAnswerSelected(slot);
            }
        });

        // The exam list is requested only after the start animation ends, so loading and the first
        // countdown begin after it.
        startGameView.startGame(new AnimListener() {
            @Override
            public void onAnimEnd() {
                mPresenter.loadPanGuanList();
            }
        });
    }

    /**
     * Returns the first of the four slots whose trimmed text is empty, checked from cy1 to cy4; if
     * none is empty it returns cy1, so a further answer overwrites that slot.
     */
    public TextView findEmptyAnswerView()
    {
        if (TextUtils.isEmpty(cy1View.getText().toString().trim()))
        {
            return cy1View;
        }else if (TextUtils.isEmpty(cy2View.getText().toString().trim()))
        {
            return cy2View;
        }else if (TextUtils.isEmpty(cy3View.getText().toString().trim()))
        {
            return cy3View;
        }else if (TextUtils.isEmpty(cy4View.getText().toString().trim()))
        {
            return cy4View;
        }else {
            return cy1View;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Super writes into a new Bundle that is discarded, so outState receives none of the saved
        // state.
        super.onSaveInstanceState(new Bundle());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see the newest one.
        setIntent(intent);
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    public void netError() {

    }

    @Override
    public void onPanGuanLoaded(PanGuanListBean bean) {
        Log.e("ZZZ","111");
        dataId = bean.getData().get_id();
        exams = bean.getData().getExams();
        examCount = bean.getData().getExams().size();
        remainingExams = bean.getData().getExams();
        Log.e("ZZZ","222"+exams.size());
        showCurrentExam();
    }

    public void showCurrentExam()
    {
        // Nothing to show before a list has loaded.
        if(null == exams||null==remainingExams)
            return;
        // All exams answered: show n/n, fill the progress bar and settle only if an id was loaded.
        if(exams.size()==0)
        {
            stepView.setText(examCount+"/"+examCount);
            mPresenter.animateProgress(progressBar,examCount);
            if (!TextUtils.isEmpty(dataId))
            {
                mPresenter.settleGame(dataId);
            }
            return;
        }
        PanGuanListBean.DataBean.ExamsBean exam = exams.get(0);
        // The step number is total minus remaining plus one: with 10 exams and 10 remaining it
        // shows 1/10, and with 3 remaining it shows 8/10.
        mPresenter.animateProgress(progressBar,examCount-remainingExams.size()+1);
        stepView.setText((examCount-remainingExams.size()+1)+"/"+examCount);

        // Slots are set only for exactly four words and options only for exactly two; in any other
        // case the previous exam's texts stay on screen.
        if(exam.getWord().size()==4)
        {
            cy1View.setText(exam.getWord().get(0));
            cy2View.setText(exam.getWord().get(1));
            cy3View.setText(exam.getWord().get(2));
            cy4View.setText(exam.getWord().get(3));
        }

        if(exam.getOptions().size()==2)
        {
            ansLeftView.setText(exam.getOptions().get(0));
            ansRightView.setText(exam.getOptions().get(1));
        }
        // on timeout the wrong option is filled in
        circularProgress.startCountdown(timeView, 100, 5000, new CircularProgressView.CountdownListener() {
                    @Override
                    public void onFinish() {
                        TextView  slot = findEmptyAnswerView();
                        // getAnswer indexes the options list; when the left text equals the
                        // correct option the right one is written, otherwise the left one.
                        if (TextUtils.equals(ansLeftView.getText().toString().trim(),exam.getOptions().get(exam.getAnswer()).toString().trim()))
                            slot.setText(ansRightView.getText().toString());
                        else
                            slot.setText(ansLeftView.getText().toString());
                        onAnswerSelected(slot);
                    }
                });
    }

    /**
     * Compares the trimmed slot text with the current exam's correct option; when no exam is
     * pending it only stops the countdown.
     */
    public void onAnswerSelected(TextView answer)
    {
        // Stopped first, so a running timer cannot fire a second judgement for the same exam.
        circularProgress.cancelCountdown();
        if(null!=exams&&exams.size()>0)
        {
            PanGuanListBean.DataBean.ExamsBean exam = exams.get(0);
            if (!TextUtils.equals(exam.getOptions().get(exam.getAnswer()).toString().trim(),answer.getText().toString().trim()))
            {
                AndroidUtil.playMusic(this,R.raw.error);
                // The slot is corrected before the dialog opens, so the four slot texts passed to
                // it spell out the right answer.
                answer.setText(exam.getOptions().get(exam.getAnswer()).toString().trim());
                DialogUtilCy.showPanguanErrorDialog(this, exam.getExplanation(), cy1View.getText().toString(), cy2View.getText().toString(),
                        cy3View.getText().toString(), cy4View.getText().toString(),

                        new ConfirmCancelListener() {
                            @Override
                            public void onConfirm() {
                                // Confirm closes the screen without advancing.
                                finish();
                            }

                            @Override
                            public void onCancelAction() {
                                // Cancel plays a reward video, and only the ad's close callback
                                // removes the exam and moves on.
                                PangolinAdUtils.loadCSJRewardVideoAd(AdCyUtils.getPanGuanErrorVideoId(),CyGameActivity.this, new PangolinAdUtils.RewardListener() {

                                    @Override
                                    public void close() {
                                        exams.remove(0);
                                        showCurrentExam();
                                    }
                                });
                            }
                        });
            }else {
                AndroidUtil.playMusic(this,R.raw.btn);
                // Correct: drop the answered exam and render the next one, which also restarts the
                // countdown.
                exams.remove(0);
                showCurrentExam();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (bgmPlayer!=null)
        {
            // Errors from stop or release are swallowed so teardown continues.
            try {
                bgmPlayer.stop();
                bgmPlayer.release();
            }catch (Exception e)
            {

            }
        }
        // Cancelling keeps the countdown from finishing and judging after the screen is destroyed.
        if (null!=circularProgress)
            circularProgress.cancelCountdown();
    }
}
