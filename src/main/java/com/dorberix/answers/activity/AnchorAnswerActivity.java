/*
 * Runs a timed quiz screen. It asks the presenter for a batch of questions and receives them as a
 * DTEvent on the main thread. Each question is shown with a 15-second countdown that reveals the
 * correct option when it runs out or when the user asks for it. Buttons advance to the next
 * question and add to a true or a false tally. Once the batch is used up, nextQuestion requests
 * another batch, and getDTList restarts at index 0. All countdown state (timer, timerTask,
 * secondsLeft) is only changed on the UI thread, because each timer tick posts its work through
 * runOnUiThread.
 */
package com.dorberix.answers.activity;

import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorberix.answers.R;
import com.dorberix.answers.mvp.presenters.AnchorAnswerPresenter;
import com.dorberix.answers.mvp.view.AnchorAnswerIView;
import com.dorberix.answers.utils.DoubleClickListener;
import com.dorberix.answers.utils.PlayMusicUtil;
import com.dorberix.baselib.base.BaseMvpActivity;
import com.dorberix.baselib.utils.StatusBarUtil;
import com.dorberix.baselib.widget.CustomDialog;
import com.dorberix.model.bean.DTBean;
import com.dorberix.model.event.DTEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AnchorAnswerActivity extends BaseMvpActivity<AnchorAnswerIView, AnchorAnswerPresenter> implements AnchorAnswerIView  {
    @BindView(R.id.tv_answer_id)
    public TextView tvAnswerId;
    @BindView(R.id.tv_answer_reduce)
    public TextView tvAnswerReduce;
    @BindView(R.id.tv_answer_increase)
    public TextView tvAnswerIncrease;
    @BindView(R.id.tv_faslse_reduce)
    public TextView tvFaslseReduce;
    @BindView(R.id.tv_true_plus)
    public TextView tvTruePlus;
    @BindView(R.id.tv_faslse)
    public TextView tvFaslse;
    @BindView(R.id.tv_true)
    public TextView tvTrue;
    @BindView(R.id.answer_a)
    public TextView answerA;
    @BindView(R.id.answer_b)
    public TextView answerB;
    @BindView(R.id.answer_c)
    public TextView answerC;
    @BindView(R.id.answer_d)
    public TextView answerD;
    @BindView(R.id.img_header_back)
    public ImageView imgHeaderBack;
    @BindView(R.id.tv_answer_show_tiao)
    public TextView tvAnswerShowTiao;
    @BindView(R.id.tv_answer_show_daan)
    public TextView tvAnswerShowDaan;
    @BindView(R.id.tv_answer_finsh_true)
    public TextView tvAnswerFinshTrue;
    @BindView(R.id.tv_answer_finsh_false)
    public TextView tvAnswerFinshFalse;
    @BindView(R.id.ly_answer_finsh)
    public LinearLayout lyAnswerFinsh;
    @BindView(R.id.ly_answer_show)
    public LinearLayout lyAnswerShow;
    @BindView(R.id.tv_answer)
    public TextView tvAnswer;
    @BindView(R.id.cdv_correct_answer)
    public CardView cdvCorrectAnswer;
    @BindView(R.id.ly_answer_xe)
    public RelativeLayout lyAnswerXe;
    @BindView(R.id.ly_answer_tk)
    public LinearLayout lyAnswerTk;
    @BindView(R.id.sc_answer)
    public ScrollView scAnswer;
    /**
     * Loading dialog that is showing, or null once it has been dismissed; hideLoading and the
     * 5-second timeout in showLoading both null it, so whichever runs second finds nothing to
     * dismiss.
     */
    public CustomDialog loadingDialog;
    @BindView(R.id.tv_subject)
    public TextView tvSubject;
    @BindView(R.id.tv_answer_time)
    public TextView tvAnswerTime;
    @BindView(R.id.tv_header_title)
    public TextView tvHeaderTitle;
    @BindView(R.id.cv_answer_content)
    public CardView cv_answer_content;
    /**
     * Value of the "answerCheck" extra. "选择" selects the lyAnswerTk layout and letter answers; any
     * other value selects lyAnswerXe and shows the option text as the answer.
     */
    public String answerType;
    public String answerKey;
    /**
     * Index into dtList of the question on screen; nextQuestion can push it one past the end while
     * a new batch is being requested, and getDTList resets it to 0.
     */
    public int currentIndex;
    public List<DTBean> dtList;
    /**
     * Reset to 15 by nextQuestion and set to 0 by stopCountdown, so a value of 0 also marks "no
     * countdown running".
     */
    public int secondsLeft = 15; // 初始秒数
    /**
     * Single timer thread shared by every countdown tick; it is cancelled only in onDestroy.
     */
    public Timer timer;
    public int trueCount;
    /**
     * The one pending tick, or null; ticks compare themselves to this field to tell whether they
     * are still current.
     */
    public TimerTask timerTask;
    public int falseCount;
    @BindView(R.id.ly_click_true)
    public LinearLayout lyClickTrue;
    @BindView(R.id.ly_click_false)
    public LinearLayout lyClickFalse;
    @BindView(R.id.tv_click_answer_true)
    public TextView tvClickAnswerTrue;
    @BindView(R.id.tv_click_back_true)
    public TextView tvClickBackTrue;
    @BindView(R.id.tv_click_back_false)
    public TextView tvClickBackFalse;
    @BindView(R.id.tv_hd_true)
    public TextView tvHdTrue;
    @BindView(R.id.tv_hd_false)
    public TextView tvHdFalse;
    @BindView(R.id.ly_ending_choice)
    public LinearLayout lyEndingChoice;
    @BindView(R.id.ly_ending_true)
    public LinearLayout lyEndingTrue;
    @BindView(R.id.ly_ending_false)
    public LinearLayout lyEndingFalse;
    public PlayMusicUtil musicPlayer;

    /**
     * Static accessors used from inside the anonymous tick Runnable; they read and change the same
     * field as secondsLeft.
     */
    public static int getSecondsLeft(AnchorAnswerActivity activity) {
        return activity.secondsLeft;
    }

    /**
     * Post-decrement, so the returned value is the count before the decrement; the caller ignores
     * it and re-reads with getSecondsLeft.
     */
    public static int decrementSecondsLeft(AnchorAnswerActivity activity) {
        return activity.secondsLeft--;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_anchor_answer;
    }

    @Override
    public boolean isUseEventBus() {
        return true;
    }

    @Override
    public boolean isUseLayoutRes() {
        return false;
    }

    @Override
    public AnchorAnswerPresenter createPresenter() {
        return new AnchorAnswerPresenter();
    }

    @Override

    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any bound view is touched below, or those fields are still null.
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucentStatus(this);
        // The fallback colour is applied only when the dark status-bar theme could not be set.
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        tvHeaderTitle.setText("答题");
        // The intent must carry "answerCheck", since answerType.equals is called on it a few lines
        // below.
        answerType = getIntent().getStringExtra("answerCheck");
        answerKey = getIntent().getStringExtra("answerK");
        showLoading();
        // The result does not come back from this call; it arrives later through getDTList as a
        // DTEvent.
        mPresenter.getTm("10", answerKey);
        dtList = new ArrayList<DTBean>();
        timer = new Timer();
        if (answerType.equals("选择")) {
            lyAnswerTk.setVisibility(View.VISIBLE);
        } else {
            lyAnswerXe.setVisibility(View.VISIBLE);
        }
        musicPlayer = new PlayMusicUtil();
        // 初始化双击监听器
        setupDoubleClickListeners();
    }


    @Override
    public void showLoading() {
        // Shows a non-cancellable loading dialog that dismisses itself after 5 seconds if
        // hideLoading has not done so first.
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setMessage("正在加载数据");
        builder.setTheme(2);
        loadingDialog = builder.create();
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();
        // Uses its own Timer rather than the field, so cancelling the countdown timer does not
        // affect this timeout.
        Timer timer = new Timer();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            if (loadingDialog != null) {
                                loadingDialog.dismiss();
                                loadingDialog = null;
                            }
                        }
                    }
                });
                // Its only task has run, so the timer's thread can end.
                timer.cancel();
            }
        };
        timer.schedule(timerTask, 5 * 1000);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getDTList(DTEvent eventDTList) {
        hideLoading();
        if (eventDTList.isSuccess()) {
            cv_answer_content.setVisibility(View.VISIBLE);
            currentIndex = 0;
            dtList.clear();
            // The old batch is replaced, not extended, which matches resetting currentIndex to 0
            // above.
            dtList.addAll(eventDTList.getDtBeanList());
            // A successful event needs at least one question, since get(0) on an empty list throws
            // IndexOutOfBoundsException.
            showQuestion(dtList.get(currentIndex));
            startCountdown();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * 显示问题
     */
    public void showQuestion(DTBean dTBean) {
        // A null bean leaves the previous question's text on screen.
        if (dTBean != null) {
            tvSubject.setText(dTBean.getTitle());
            tvAnswerId.setText(dTBean.getId() + "");
            answerA.setText("A. " + dTBean.getA());
            answerB.setText("B. " + dTBean.getB());
            answerC.setText("C. " + dTBean.getC());
            answerD.setText("D. " + dTBean.getD());
        }
    }

    /**
     * 开启题目显示倒计时
     */
    public void startCountdown() {
        // Schedules one one-shot tick 1 second ahead; each tick that leaves time on the clock
        // calls this again, so only one task is pending at a time.
        timerTask = new TimerTask() {
            @Override
            public void run() {
                final TimerTask tick = this;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A tick queued before its task was cancelled or replaced does nothing.
                        if (timerTask != tick) {
                            return;
                        }
                        decrementSecondsLeft(AnchorAnswerActivity.this);
                        // Example: from 15, the first tick shows "14s", and the tick that brings
                        // the count to 10 also plays the countdown sound. The fifteenth tick
                        // brings it to 0 and shows the result instead, about 15 seconds after
                        // start.
                        if (getSecondsLeft(AnchorAnswerActivity.this) > 0) {
                            tvAnswerTime.setText(getSecondsLeft(AnchorAnswerActivity.this) + "s");
                            // Replaces timerTask with a new task, which is why the stale-tick
                            // check compares against the task captured as tick.
                            startCountdown(); // 重新开始计时器
                            if (getSecondsLeft(AnchorAnswerActivity.this) == 10) {
                                musicPlayer.createSoundPoolIfNeeded(R.raw.daojishi);
                            }
                        } else {
                            // 倒计时结束，正确答案界面
                            showResult();
                        }
                    }
                });
            }
        };
        timer.schedule(timerTask, 1000); // 1000毫秒（1秒）后执行一次任务
    }


    /**
     * 题目结束，显示正确答案
     */
    public void showResult() {
        // Past the last question the next batch may not have arrived yet; there is no answer to show.
        if (currentIndex > dtList.size() - 1) {
            return;
        }
        // Stops the clock before the answer is revealed, so no later tick can call showResult
        // again.
        stopCountdown();
        cdvCorrectAnswer.setVisibility(View.VISIBLE);
        lyAnswerShow.setVisibility(View.GONE);
        lyAnswerFinsh.setVisibility(View.VISIBLE);
        // Keys "1" to "4" map to options A to D; any other key leaves tvAnswer unchanged.
        if (answerType.equals("选择")) {
            switch (dtList.get(currentIndex).getKey()) {
                case "1":
                    tvAnswer.setText("A");
                    break;
                case "2":
                    tvAnswer.setText("B");
                    break;
                case "3":
                    tvAnswer.setText("C");
                    break;
                case "4":
                    tvAnswer.setText("D");
                    break;
            }
        } else {
            switch (dtList.get(currentIndex).getKey()) {
                case "1":
                    tvAnswer.setText(dtList.get(currentIndex).getA());
                    break;
                case "2":
                    tvAnswer.setText(dtList.get(currentIndex).getB());
                    break;
                case "3":
                    tvAnswer.setText(dtList.get(currentIndex).getC());
                    break;
                case "4":
                    tvAnswer.setText(dtList.get(currentIndex).getD());
                    break;
            }

        }
        // The key must be numeric, or parseInt throws NumberFormatException; a number outside 1 to
        // 4 highlights no option.
        highlightAnswer(Integer.parseInt(dtList.get(currentIndex).getKey()));
    }

    /**
     * 结束答题、进入答题结束页面
     */
    public void showSuccessEnding() {
        // Hides the question scroll view and shows the success panel; nextQuestion reverses this.
        scAnswer.setVisibility(View.GONE);
        lyEndingChoice.setVisibility(View.VISIBLE);
        lyEndingTrue.setVisibility(View.VISIBLE);
        lyEndingFalse.setVisibility(View.GONE);
    }

    public void showFailEnding() {
        scAnswer.setVisibility(View.GONE);
        lyEndingChoice.setVisibility(View.VISIBLE);
        lyEndingTrue.setVisibility(View.GONE);
        lyEndingFalse.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the floating change marker and fades it before updating the false tally; fadeOutView
     * writes both tallies again when the animation ends.
     */
    public void showFalseReduce() {
        tvFaslseReduce.setVisibility(View.VISIBLE);
        fadeOutView(tvFaslseReduce);
        tvFaslse.setText(falseCount+"");
    }

    public void showTruePlus() {
        tvTruePlus.setVisibility(View.VISIBLE);
        fadeOutView(tvTruePlus);
        tvTrue.setText(trueCount+"");
    }
    public void skipQuestion() {
        nextQuestion();
    }

    /**
     * 下一题
     */
    public void nextQuestion() {
        // Shared by the tally buttons and the skip button; it always advances the index before
        // deciding whether a question is left.
        scAnswer.setVisibility(View.VISIBLE);
        lyEndingChoice.setVisibility(View.GONE);
        currentIndex++;
        cdvCorrectAnswer.setVisibility(View.INVISIBLE);
        lyAnswerShow.setVisibility(View.VISIBLE);
        lyAnswerFinsh.setVisibility(View.GONE);
        clearSelection();
        // stopCountdown sets secondsLeft to 0, so the reset to 15 must come after it.
        stopCountdown();
        secondsLeft = 15;
        tvAnswerTime.setText(15 + "s");
        tvAnswerTime.setVisibility(View.VISIBLE);
        // Past the end of the batch, a new batch is requested and the countdown stays stopped
        // until getDTList starts it.
        if (currentIndex > dtList.size() - 1) {
            mPresenter.getTm("10", answerKey);
        } else {
            showQuestion(dtList.get(currentIndex));
            startCountdown();
        }
    }


    /**
     * 清除答案选中状态
     */
    public void clearSelection() {
        answerA.setSelected(false);
        answerB.setSelected(false);
        answerC.setSelected(false);
        answerD.setSelected(false);
    }



    /**
     * 高亮显示正确答案
     */
    public void highlightAnswer(int keyNumber) {
        // Also stops the countdown, so highlighting an answer always ends timing for the question.
        stopCountdown();
        clearSelection();
        switch (keyNumber) {
            case 1:
                answerA.setSelected(true);
                break;
            case 2:
                answerB.setSelected(true);
                break;
            case 3:
                answerC.setSelected(true);
                break;
            case 4:
                answerD.setSelected(true);
                break;
        }
    }

    @OnClick({R.id.img_header_back, R.id.tv_answer_show_tiao, R.id.tv_answer_show_daan,
            R.id.tv_answer_finsh_true, R.id.tv_answer_finsh_false,
            R.id.tv_click_back_true, R.id.tv_click_answer_true, R.id.tv_click_back_false,
            R.id.tv_answer_increase, R.id.tv_answer_reduce})
    public void onClick(View view) {
        // One handler for every button bound in the annotation; the switch picks the action by
        // view id.
        switch (view.getId()) {
            // This button adds to falseCount and the reduce button adds to trueCount; both then
            // move straight to the next question.
            case R.id.tv_answer_increase:
                falseCount=falseCount+1;
                showFalseReduce();
                nextQuestion();
                break;
            case R.id.tv_answer_reduce:
                trueCount=trueCount+1;
                showTruePlus();
                nextQuestion();
                break;
            case R.id.tv_click_answer_true:
                musicPlayer.stopPlay();
                finish();
                break;
            case R.id.tv_click_back_true:
                musicPlayer.stopPlay();
                finish();
                break;
            case R.id.tv_click_back_false:
                musicPlayer.stopPlay();
                finish();
                break;
            // Plays the matching sound and shows the end panel, without changing either tally.
            case R.id.tv_answer_finsh_false:
                musicPlayer.createSoundPoolIfNeeded(R.raw.answer_false);
                showFailEnding();
                break;
            case R.id.tv_answer_finsh_true:
                musicPlayer.createSoundPoolIfNeeded(R.raw.answer_true);

                showSuccessEnding();
                break;
            case R.id.tv_answer_show_tiao:
                musicPlayer.stopPlay();
                skipQuestion();
                break;
            // Reveals the answer early; showResult stops the countdown itself.
            case R.id.tv_answer_show_daan:
                musicPlayer.stopPlay();
                showResult();
                break;
            case R.id.img_header_back:
                finish();
                break;

        }
    }

    @Override
    public void showError(String error) {

    }


    /**
     * 初始化双击监听器
     */
    public void setupDoubleClickListeners() {
        // A double tap on a tally area takes one off that count, never going below 0; a single tap
        // does nothing here.
        lyClickTrue.setOnClickListener(new DoubleClickListener() {
            @Override
            public void onDoubleClick(View v) {
                if (trueCount > 0) {
                    trueCount--;
                    tvTrue.setText(trueCount + "");
                }
            }
        });

        lyClickFalse.setOnClickListener(new DoubleClickListener() {
            @Override
            public void onDoubleClick(View v) {
                if (falseCount > 0) {
                    falseCount--;
                    tvFaslse.setText(falseCount + "");
                }
            }
        });
    }

    /**
     * 停止倒计时
     */
    public void stopCountdown() {
        // Sets secondsLeft to 0 as well as cancelling the task. Any tick already queued on the UI
        // thread then finds its task gone and does nothing.
        tvAnswerTime.setVisibility(View.INVISIBLE);
        secondsLeft = 0;
        tvAnswerTime.setText(secondsLeft + "s");
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }

    @Override
    public void onDestroy() {
        // Cancels the pending tick and then the shared timer, so no tick can post UI work after
        // the activity is gone.
        super.onDestroy();
        musicPlayer.stopPlay();
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        if (timer != null) {
            timer.cancel();
            timer.purge(); // 清除所有已取消的任务
            timer = null;
        }


    }

    public void fadeOutView(TextView view) {
        // Animates alpha from 0.1 to 1.0 over 2 seconds, then hides the view and rewrites both
        // tallies so they show the counts as they stand at that moment.
        AlphaAnimation fadeOut = new AlphaAnimation(0.1f, 1.0f);
        fadeOut.setDuration(2000); // 设置动画持续时间为2秒
        fadeOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Posted to the UI thread so that the view and text changes run there.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        view.setVisibility(View.INVISIBLE);
                        tvFaslse.setText(falseCount+"");
                        tvTrue.setText(trueCount+"");
                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        view.setAnimation(fadeOut);
    }
}
