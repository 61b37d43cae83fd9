/*
 * Runs one timed quiz round: it fetches totalCount questions through the presenter, shows them one
 * at a time with four options, counts right and wrong answers, and ends with a result overlay that
 * may grant a reward. Data arrives through EventBus handlers on the main thread. getDTList fills
 * questions and starts the clock, while the card events refresh the resurrection-card label and,
 * for type "68", replay the current question. Control cycles from selectAnswer or a countdown
 * timeout, through revealAnswer or showCorrectAnswerPause, to nextQuestion, which either shows the
 * next question with a fresh 15-second countdown or calls showResult. The counters, the current
 * index and the flags answeredCorrectly and canRevive are shared by these steps, and the countdown
 * is a chain of one-shot Timer tasks that post each tick to the UI thread.
 */
package com.dorberix.answers.activity;

import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorberix.answers.mvp.presenters.AnswerPrsenter;
import com.dorberix.answers.mvp.view.AnswerIView;
import com.dorberix.answers.R;
import com.dorberix.baselib.base.BaseMvpActivity;
import com.dorberix.baselib.myapplication.App;
import com.dorberix.baselib.utils.LoadDialogUtil;
import com.dorberix.baselib.utils.MySharedPreferences;
import com.dorberix.baselib.utils.StatusBarUtil;
import com.dorberix.baselib.utils.advutils.AdvertUtil;
import com.dorberix.baselib.utils.jhad.JHInformationAd;
import com.dorberix.baselib.utils.jhad.JHJiLiVideoAd;
import com.dorberix.baselib.utils.jhad.UIUtils;
import com.dorberix.baselib.widget.CustomDialog;
import com.dorberix.baselib.widget.PopuKQDialog;
import com.dorberix.model.bean.DTBean;
import com.dorberix.model.event.ActivityPermission;
import com.dorberix.model.event.AddFHQEvent;
import com.dorberix.model.event.ConsumeJQEvent;
import com.dorberix.model.event.DTEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AnswerActivity extends BaseMvpActivity<AnswerIView, AnswerPrsenter> implements AnswerIView {
    @BindView(R.id.ly_answer_content)
    public LinearLayout lyAnswerContent;//内容
    @BindView(R.id.img_header_back)
    public ImageView imgHeaderBack;//退出
    @BindView(R.id.tv_header_title)
    public TextView tvHeaderTitle;
    @BindView(R.id.tv_click_continue_answer)
    public TextView tvClickContinueAnswer;//继续答题
    @BindView(R.id.tv_click_resurrection_card)
    public TextView tvClickResurrectionCard;//复活卡数量
    @BindView(R.id.tv_answer_time)
    public TextView tvAnswerTime;//答题时间
    @BindView(R.id.tv_subject)
    public TextView tvSubject;//题目
    @BindView(R.id.answer_a)
    public TextView answerA;//A选项
    @BindView(R.id.answer_b)
    public TextView answerB;//B选项
    @BindView(R.id.answer_c)
    public TextView answerC;//C选项
    @BindView(R.id.answer_d)
    public TextView answerD;//D选项
    @BindView(R.id.tv_answer)
    public TextView tvAnswer;//答案显示
    @BindView(R.id.cdv_correct_answer)
    public CardView cdvCorrectAnswer;//正确答案显示
    @BindView(R.id.tv_true)
    public TextView tvTrue;//正确数目
    @BindView(R.id.tv_faslse)
    public TextView tvFaslse;//错误数
    @BindView(R.id.tv_hd_true)
    public TextView tvHdTrue;//复活卡列表显示有复活卡
    @BindView(R.id.tv_hd_false)
    public TextView tvHdFalse;//复活卡列表显示没有复活卡
    @BindView(R.id.tv_faslse_reduce)
    public TextView tvFaslseReduce;
    /**
     * This one overlay serves both the result screen and the exit confirmation; showResult and
     * confirmExit switch which of its rows are visible.
     */
    @BindView(R.id.fl_answer_back)
    public RelativeLayout flAnswerBack;//父布局
    @BindView(R.id.ly_answer_finsh)
    public LinearLayout lyAnswerFinsh;//确认退出区域
    @BindView(R.id.tv_answer_title)
    public TextView tvAnswerTitle;//答案结果大标题
    @BindView(R.id.tv_answer_content)
    public TextView tvAnswerContent;//答案内容
    /**
     * This reward group is shown only when showResult grants a reward, and it is hidden again by
     * the failure branch and by confirmExit.
     */
    @BindView(R.id.ly_group_quan)
    public LinearLayout lyGroupQuan;
    /**
     * Holds the reward count of 1, 2 or 3 that showResult writes for a 10, 15 or 20 question
     * round.
     */
    @BindView(R.id.tv_quan_num)
    public TextView tvQuanNum;
    @BindView(R.id.btn_answer_continue)
    public Button btnAnswerContinue;//再来一轮
    @BindView(R.id.tv_answer_finsh)
    public TextView tvAnswerFinsh;//结束答案
    @BindView(R.id.btn_answer_continue_finsh)
    public Button btnAnswerContinueFinsh;//继续答案
    @BindView(R.id.img_click_close)
    public ImageView imgClickClose;//关闭按钮
    /**
     * This indicator fades in after each correct answer and stays visible until nextQuestion hides
     * it.
     */
    @BindView(R.id.tv_true_plus)
    public TextView tvTruePlus;
    @BindView(R.id.ly_guide_back)
    public RelativeLayout lyGuideBack;
    /**
     * Container for the information-feed ad; loadInfoAd shows or hides it depending on whether the
     * ad reports it was displayed.
     */
    @BindView(R.id.ly_bottom_view)
    public RelativeLayout lyBottomView;
    //答对题数
    public int correctCount = 0;
    //答错题数
    public int wrongCount = 0;
    //存储题目内容
    public List<DTBean> questions;
    //题目总数 取值
    public int totalCount;
    //当前展示的是第几题
    public int currentIndex = 0;
    //答案的id
    public int selectedOption;
    //定时器
    public Timer countdownTimer;
    /**
     * Holds the single pending countdown tick. Each tick replaces this reference with a new task,
     * and revealAnswer and onDestroy stop the chain by cancelling through it.
     */
    public TimerTask countdownTask;
    //默认答题时间
    public int countdownSeconds = 15; // 初始时间为15秒
    public Vibrator vibrator;//震动
    /**
     * Null whenever no loading dialog is open; both hideLoading and the 5-second timer in
     * showLoading dismiss it and set it back to null.
     */
    public CustomDialog loadingDialog;
    /**
     * True only between a correct answer and the next question. It tells the countdown's zero tick
     * to advance rather than count a timeout as wrong.
     */
    public boolean answeredCorrectly;//是否回答正确，用于倒数
    /**
     * Set by a wrong answer or a timeout. It is cleared by a card tap, which allows one card per
     * wrong answer, and by nextQuestion.
     */
    public boolean canRevive;//当前题答错且还未使用复活卡
    /**
     * This is never incremented directly. showCorrectAnswerPause and revealAnswer recompute it as
     * correctCount plus wrongCount, so it always follows the two counters.
     */
    public int answeredCount;//已答题数

    //信息流广告
    public JHInformationAd infoAd;
    public boolean videoLoadPending = true;
    /**
     * The value goes from 0 to 1 on the first failed video load and back to 0 once a video shows;
     * it never exceeds 1.
     */
    public int videoLoadRetry = 0;

    /**
     * 获取复活卡数量列表
     *
     * @param event addJQEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addJQEvent(AddFHQEvent event) {
        // Only a successful event refreshes the label. The count is read from App.fhqNum, not from
        // the event, and any count at or below zero is shown as 0 with the label unselected.
        if (event.isSuccess()) {
            if (App.fhqNum > 0) {
                tvClickResurrectionCard.setSelected(true);
                tvClickResurrectionCard.setText("复活卡 " + App.fhqNum + " ");
            } else {
                tvClickResurrectionCard.setSelected(false);
                tvClickResurrectionCard.setText("复活卡 " + 0 + " ");
            }
        }
    }

    /**
     * 更新复活卡
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void consumeJQEvent(ConsumeJQEvent event) {
        if (event.isSussecc()) {
            // Only type "68" is handled. After the label is refreshed, currentIndex, answeredCount
            // and wrongCount each step back by one, and nextQuestion then steps the index forward
            // again. For example, a wrong answer on index 3 with wrongCount 2 becomes index 2 and
            // wrongCount 1, and nextQuestion returns to index 3 and redraws it with a new
            // 15-second countdown.
            if (event.getJqType().equals("68")) {//---使用复活卡
                if (App.fhqNum > 0) {
                    tvClickResurrectionCard.setSelected(true);
                    tvClickResurrectionCard.setText("复活卡 " + App.fhqNum + " ");
                } else {
                    tvClickResurrectionCard.setSelected(false);
                    tvClickResurrectionCard.setText("复活卡 " + 0 + " ");
                }
                currentIndex--;
                answeredCount--;
                wrongCount--;
                nextQuestion();
            }
        }
    }

    // 启用答题点击
    public void enableAnswerClicks() {
        // nextQuestion calls this only after the new question and its countdown are in place.
        answerA.setClickable(true);
        answerB.setClickable(true);
        answerC.setClickable(true);
        answerD.setClickable(true);
    }

    /**
     * 答案列表
     *
     * @param event 答案列情况
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getDTList(DTEvent event) {
        // The loading dialog is dismissed whether or not the load succeeded. On failure the
        // content stays hidden as it was and no countdown starts.
        hideLoading();
        if (event.isSuccess()) {
            lyAnswerContent.setVisibility(View.VISIBLE);
            // The list is replaced rather than appended to. The question shown is the one at
            // currentIndex, which is still 0 on the first load.
            questions.clear();
            questions.addAll(event.getDtBeanList());
            showQuestion(questions.get(currentIndex)); // 开始展示第一题
            // 启动计时器
            startCountdown();
        }
    }

    // 显示最终结果
    public void showResult() {
        // The reward rule allows at most one wrong answer: 9 of 10, 14 of 15 or 19 of 20 correct
        // earn a count of 1, 2 or 3, which is recorded as the last argument of commonRecordFHQ.
        // For any other totalCount no case matches, so the title, content and reward group keep
        // whatever was last set.
        switch (totalCount){
            case 10:
                if (correctCount>=9){
                    tvAnswerTitle.setText("恭喜你");
                    tvAnswerContent.setText("你答对了" + correctCount + "道题，奖励您连麦券");
                    tvQuanNum.setText("1");
                    lyGroupQuan.setVisibility(View.VISIBLE);
                    mPresenter.commonRecordFHQ("66", "0", "0", "1");
                }else {
                    tvAnswerTitle.setText("很遗憾");
                    // wrongCount 3 gives "三"; a count above 20 gives an empty string, which leaves
                    // the number out of the sentence.
                    tvAnswerContent.setText("您已经答错" + toChineseNumber(wrongCount) + "题\n下次再接再厉");
                    lyGroupQuan.setVisibility(View.GONE);
                }
                break;
            case 15:
                if (correctCount>=14){
                    tvAnswerTitle.setText("恭喜你");
                    tvAnswerContent.setText("你答对了" + correctCount + "道题，奖励您连麦券");
                    tvQuanNum.setText("2");
                    lyGroupQuan.setVisibility(View.VISIBLE);
                    mPresenter.commonRecordFHQ("66", "0", "0", "2");
                }else {
                    tvAnswerTitle.setText("很遗憾");
                    tvAnswerContent.setText("您已经答错" + toChineseNumber(wrongCount) + "题\n下次再接再厉");
                    lyGroupQuan.setVisibility(View.GONE);
                }
                break;
            case 20:
                if (correctCount>=19){
                    tvAnswerTitle.setText("恭喜你");
                    tvAnswerContent.setText("你答对了" + correctCount + "道题，奖励您连麦券");
                    tvQuanNum.setText("3");
                    lyGroupQuan.setVisibility(View.VISIBLE);
                    mPresenter.commonRecordFHQ("66", "0", "0", "3");
                }else {
                    tvAnswerTitle.setText("很遗憾");
                    tvAnswerContent.setText("您已经答错" + toChineseNumber(wrongCount) + "题\n下次再接再厉");
                    lyGroupQuan.setVisibility(View.GONE);
                }
                break;
        }
        // The overlay is switched to its result form, with the continue-round button shown and the
        // exit-confirmation row hidden.
        btnAnswerContinue.setVisibility(View.VISIBLE);
        lyAnswerFinsh.setVisibility(View.GONE);
        flAnswerBack.setVisibility(View.VISIBLE);
        // The empty listener makes the overlay consume taps, so clicks on it do not reach the
        // question views beneath.
        flAnswerBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //屏蔽点击

            }
        });
    }


    @OnClick({
            R.id.img_header_back,
            R.id.answer_a,
            R.id.answer_b,
            R.id.answer_c,
            R.id.answer_d,
            R.id.tv_click_resurrection_card,
            R.id.tv_click_continue_answer,
            R.id.img_click_close,
            R.id.btn_answer_continue,
            R.id.btn_answer_continue_finsh,
            R.id.tv_answer_finsh,

    })
    public void onClick(View view) {
        // The annotation and the comparisons both use the app's R ids; the views are told apart by
        // an if/else chain on the id.
        int id = view.getId();
        if (id == R.id.img_header_back) {//退出答案页面确认
            confirmExit();
        } else if (id == R.id.answer_a) {//A答案
            selectAnswer(1);
        } else if (id == R.id.answer_b) {//B答案
            selectAnswer(2);
        } else if (id == R.id.answer_c) {//C答案
            selectAnswer(3);
        } else if (id == R.id.answer_d) {//D答案
            selectAnswer(4);
        } else if (id == R.id.tv_click_resurrection_card) {//点击复活卡
            // With no cards left, the tap opens showResurrectionDialog whether or not a question
            // was just answered wrong. With cards but canRevive false, the tap does nothing.
            if (App.fhqNum > 0) {
                // This spends one card, only on a question just answered wrong and once per wrong
                // answer. The question is replayed only when a successful ConsumeJQEvent of type
                // "68" comes back, not at the moment of the tap.
                if (canRevive) {
                    canRevive = false;
                    mPresenter.commonRecordFHQ("68", "0", "0", "0");
                }
            } else {
                showResurrectionDialog();
            }
        } else if (id == R.id.tv_click_continue_answer) {//点击下一题
            // Only an answered question (its correct answer shown) can be left.
            if (cdvCorrectAnswer.getVisibility() == View.VISIBLE) {
                nextQuestion();
            }
        } else if (id == R.id.img_click_close) {//点击右上关闭
            flAnswerBack.setVisibility(View.GONE);
            finish();
        } else if (id == R.id.btn_answer_continue) {//点击再来一轮
            // This button ends the activity exactly as the close and confirm-exit buttons do; no
            // new round is started here.
            flAnswerBack.setVisibility(View.GONE);
            finish();
        } else if (id == R.id.btn_answer_continue_finsh) {//点击继续答题
            // This only hides the overlay. confirmExit never stopped the countdown, so the
            // question resumes with whatever time is left and may already have timed out.
            flAnswerBack.setVisibility(View.GONE);
        } else if (id == R.id.tv_answer_finsh) {//点击确认退出
            flAnswerBack.setVisibility(View.GONE);
            finish();
        }
    }

    // 显示加载对话框
    @Override
    public void showLoading() {
        // Each call builds a new dialog and replaces loadingDialog. It also starts its own Timer,
        // whose single task dismisses the dialog on the UI thread after 5000 ms.
        CustomDialog.Builder progressDialog = new CustomDialog.Builder(this);
        progressDialog.setMessage("正在加载数据");
        progressDialog.setTheme(2);
        loadingDialog = progressDialog.create();
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();
        // 设置定时任务，5秒后取消对话框
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // If hideLoading already ran, the field is null and the timed dismissal
                        // does nothing.
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            // 取消加载对话框
                            if (loadingDialog != null) {
                                loadingDialog.dismiss();
                                loadingDialog = null;
                            }
                        }
                    }
                });
            }
        }, 5000); // 5秒
    }

    // 隐藏加载对话框
    @Override
    public void hideLoading() {
        // A second call finds the field null and does nothing.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    //禁用答题点击属性
    public void disableAnswerClicks() {
        // Runs once an answer is shown, so that further taps on the options cannot change the
        // counters for the same question.
        answerA.setClickable(false);
        answerB.setClickable(false);
        answerC.setClickable(false);
        answerD.setClickable(false);
    }

    // 选择答案
    public void selectAnswer(int option) {
        // Styles are reset first so that only the tapped option is marked. selectedOption is
        // compared as text with the question's key, so keys are expected to run from "1" to "4"
        // for A to D; tapping C, for example, compares "3".
        resetAnswerStyles();
        switch (option) {
            case 1:
                selectedOption = 1;
                answerA.setSelected(true);
                break;
            case 2:
                selectedOption = 2;
                answerB.setSelected(true);
                break;
            case 3:
                selectedOption = 3;
                answerC.setSelected(true);
                break;
            case 4:
                selectedOption = 4;
                answerD.setSelected(true);
                break;
        }
        // With no questions loaded, the tap only marks the option and counts nothing.
        if (questions == null || questions.size() == 0) {
            return;
        }
        if ((selectedOption + "").equals(questions.get(currentIndex).getKey())) {
            // A correct answer does not stop the countdown. showCorrectAnswerPause sets the
            // remaining time to 2, so the running tick chain moves to the next question about 2
            // seconds later.
            correctCount++;
            if (answeredCount >= totalCount) {
                Log.e("tag_答题", "满足条件");
                showCorrectAnswerPause(); // 显示正确答案2s后结束
            } else {
                showCorrectAnswerPause(); // 显示正确答案2s后继续下一题
            }
            tvTruePlus.setVisibility(View.VISIBLE);
            playTruePlusAnimation();
            updateResurrectionState(true); // 显示有复活卡的视图
        } else {
            // A wrong answer stops the countdown inside revealAnswer and then waits for the user
            // to continue or to spend a card.
            answeredCorrectly = false;
            wrongCount++;
            canRevive = true;
            revealAnswer(false); // 显示正确答案
            updateResurrectionState(false); // 隐藏有复活卡的视图
            // The error background is applied after revealAnswer, and resetAnswerStyles in
            // nextQuestion removes it.
            switch (option) {
                case 1:
                    answerA.setBackgroundResource(R.drawable.answer_error_background);
                    break;
                case 2:
                    answerB.setBackgroundResource(R.drawable.answer_error_background);
                    break;
                case 3:
                    answerC.setBackgroundResource(R.drawable.answer_error_background);
                    break;
                case 4:
                    answerD.setBackgroundResource(R.drawable.answer_error_background);
                    break;
            }
        }
    }

    // 显示当前题目
    public void showQuestion(DTBean question) {
        // The options get fixed A to D prefixes, and the key compared in selectAnswer refers to
        // these positions, 1 for A through 4 for D.
        if (question == null) {
            // 如果题目为空，将无法进行显示
            return;
        }
        tvSubject.setText(question.getTitle());
        answerA.setText("A. " + question.getA());
        answerB.setText("B. " + question.getB());
        answerC.setText("C. " + question.getC());
        answerD.setText("D. " + question.getD());
    }

    public String toChineseNumber(int n) {
        // The array is indexed by n, so index 0 is the empty string and valid inputs run from 0 to
        // 20; for example, 12 returns "十二".
        String[] chineseNumbers = {"", "一", "二", "三", "四", "五", "六", "七", "八", "九", "十",
                "十一", "十二", "十三", "十四", "十五", "十六", "十七", "十八", "十九", "二十"};
        // 超出范围返回空字符串
        if (n < 0 || n >= chineseNumbers.length) {
            return "";
        }
        return chineseNumbers[n];
    }

    // 重置答案样式
    public void resetAnswerStyles() {
        // Clears both the selection and the error background on all four options, so a previous
        // choice never shows on a new question or a new tap.
        answerA.setSelected(false);
        answerA.setBackgroundResource(R.drawable.answer_background);
        answerB.setSelected(false);
        answerB.setBackgroundResource(R.drawable.answer_background);
        answerC.setSelected(false);
        answerC.setBackgroundResource(R.drawable.answer_background);
        answerD.setSelected(false);
        answerD.setBackgroundResource(R.drawable.answer_background);
    }

    // 显示复活卡
    public void showResurrectionDialog() {
        //判断是否同意广告
        if (!MySharedPreferences.getInstance(App.activity).getIsAgree() && !App.isInitVideo) {
            // When neither the stored agreement flag nor App.isInitVideo is set, the activity
            // posts a permission request instead of showing the dialog.
            requestPermission();
            return;
        }
        // With App.advertBeanList missing or empty, the dialog appears only if App.isInitVideo is
        // set, and otherwise permission is requested. A non-empty list shows the same dialog
        // directly.
        if (App.advertBeanList == null || App.advertBeanList.size() <= 0) {//0初始化广告数据为空
            if (App.isInitVideo) {
                PopuKQDialog.Builder(AnswerActivity.this)
                        .setTitle("复活卡不足")
                        .setMessage("您的复活卡不足\n观看视频可获得更多复活卡")
                        .setType("65")
                        .setLeftButtonText("观看视频")
                        .setRightButtonText("领取礼物").setOnConfirmClickListener(new PopuKQDialog.onConfirmClickListener() {
                            @Override
                            public void onClick(View view) {//观看视频
                                // The confirm listener starts the reward video with type "65"; the
                                // cancel and dismiss listeners do nothing.
                                showRewardVideo("65");
                            }
                        }).setOnCancelClickListener(new PopuKQDialog.onCancelClickListener() {
                            @Override
                            public void onClick(View view) {
                            }
                        }).setOnDismissListener(new PopuKQDialog.onDismissListener() {
                            @Override
                            public void onClick() {
                            }
                        })
                        .build().shown();
            } else {
                requestPermission();
            }
        } else {
            PopuKQDialog.Builder(AnswerActivity.this)
                    .setTitle("复活卡不足")
                    .setMessage("您的复活卡不足\n观看视频可获得更多复活卡")
                    .setType("65")
                    .setLeftButtonText("观看视频")
                    .setRightButtonText("领取礼物").setOnConfirmClickListener(new PopuKQDialog.onConfirmClickListener() {
                        @Override
                        public void onClick(View view) {//观看视频
                            showRewardVideo("65");
                        }
                    }).setOnCancelClickListener(new PopuKQDialog.onCancelClickListener() {
                        @Override
                        public void onClick(View view) {

                        }
                    }).setOnDismissListener(new PopuKQDialog.onDismissListener() {
                        @Override
                        public void onClick() {

                        }
                    })
                    .build().shown();
        }
    }

    /**
     * true is used after a correct answer and hides the card button with INVISIBLE, which keeps
     * its space. false is used after a wrong answer or a timeout and shows the button so that a
     * card can be spent.
     */
    public void updateResurrectionState(boolean show) {
        if (show) {
            tvHdTrue.setVisibility(View.VISIBLE);
            tvHdFalse.setVisibility(View.GONE);
            tvClickResurrectionCard.setVisibility(View.INVISIBLE);
        } else {
            tvHdTrue.setVisibility(View.GONE);
            tvHdFalse.setVisibility(View.VISIBLE);
            tvClickResurrectionCard.setVisibility(View.VISIBLE);
        }
    }


    // 开始倒计时
    public void startCountdown() {
        // Each call schedules one task 1000 ms ahead on the shared countdownTimer and stores it in
        // countdownTask. The tick schedules the next one itself while time remains, so cancelling
        // countdownTask ends the chain. Timer runs tasks on its own background thread, which is
        // why the body posts to the UI thread.
        countdownTask = new TimerTask() {
            @Override
            public void run() {
                // 使用runOnUiThread更新UI
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The decrement and every view update run on the UI thread, where the
                        // answer handlers also read and reset countdownSeconds.
                        countdownSeconds--;
                        if (countdownSeconds > 0) {
                            tvAnswerTime.setText(countdownSeconds + "s");
                            startCountdown(); // 重新开始计时
                            // At 5 seconds left the phone vibrates once with the given pattern,
                            // since repeat -1 means no repeat, and the time turns red;
                            // revealAnswer later cancels both.
                            if (countdownSeconds == 5) {
                                vibrator.vibrate(new long[]{100, 100, 100, 1000}, -1);//发出提示
                                tvAnswerTime.setTextColor(getResources().getColor(R.color.color_ff0045));//变红
                            }
                        } else {
                            // 时间耗尽
                            if (answeredCorrectly) {
                                answeredCorrectly = false;
                                revealAnswer(false);
                                nextQuestion(); // 继续下一题
                            } else {
                                wrongCount++;
                                canRevive = true;
                                updateResurrectionState(false); // 隐藏有复活卡的视图
                                revealAnswer(false); // 显示正确答案
                            }
                        }
                    }
                });
            }
        };
        countdownTimer.schedule(countdownTask, 1000); // 1秒后执行
    }

    // 显示正确答案后的暂停
    public void showCorrectAnswerPause() {
        // 2秒后继续下一题
        answeredCount = correctCount + wrongCount;
        answeredCorrectly = true; // 标记用户已答对
        // Setting the remaining time to 2 reuses the running countdown as the pause timer. The
        // time text is hidden so that the pause does not look like a countdown.
        countdownSeconds = 2;
        tvAnswerTime.setText(2 + "s");
        tvAnswerTime.setVisibility(View.INVISIBLE);
        cdvCorrectAnswer.setVisibility(View.VISIBLE);
        // The key picks the letter shown in the answer card; a key outside "1" to "4" leaves
        // tvAnswer with its previous text.
        String key = questions.get(currentIndex).getKey();
        switch (key) {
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
        // 禁用答题点击
        disableAnswerClicks();
    }

    //显示正确答案情况
    public void revealAnswer(boolean isCancelClick) {
        // Always stops the pending tick and any vibration, restores the grey time colour and
        // recomputes answeredCount. nextQuestion passes true because it needs only this cleanup.
        if (countdownTask != null) {
            countdownTask.cancel();
            countdownTask = null;
        }
        vibrator.cancel();
        tvAnswerTime.setTextColor(getResources().getColor(R.color.color_777777));//取消变红
        answeredCount = correctCount + wrongCount;
        if (!isCancelClick) {//切换下一题时不执行下面方法
            tvAnswerTime.setText(0 + "s");
            tvAnswerTime.setVisibility(View.INVISIBLE);
            // The visibility of this answer card is also what the continue button checks before it
            // allows nextQuestion.
            cdvCorrectAnswer.setVisibility(View.VISIBLE);
            if (questions != null && questions.size() != 0) {
                String key = questions.get(currentIndex).getKey();
                switch (key) {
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
                // 禁用答题点击
                disableAnswerClicks();
            }
        }
    }


    //在当前页面确认退出
    public void confirmExit() {
        // Reuses the result overlay with exit texts: the reward group and the continue-round
        // button are hidden and the confirm row is shown. The countdown keeps running while the
        // overlay is open.
        tvAnswerTitle.setText("退出确认");
        tvAnswerContent.setText("您还没有完成答题\n是否确认退出");
        lyGroupQuan.setVisibility(View.GONE);
        btnAnswerContinue.setVisibility(View.GONE);
        lyAnswerFinsh.setVisibility(View.VISIBLE);
        flAnswerBack.setVisibility(View.VISIBLE);
        flAnswerBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //屏蔽点击

            }
        });
    }


    // 下一题
    public void nextQuestion() {
        tvTruePlus.setVisibility(View.INVISIBLE);
        // Continue may cut the pause after a correct answer short, so the flag is cleared here
        // for the next question's timeout to count as wrong.
        answeredCorrectly = false;
        canRevive = false;
        // The index stops at totalCount - 1, so after the last question it stays put and the end
        // check below ends the round; with totalCount 10 it reaches at most 9.
        if (currentIndex < totalCount - 1) {
            currentIndex++;
        }
        tvTrue.setText(correctCount + "");
        tvFaslse.setText(wrongCount + "");
        // This cancels the running tick and refreshes answeredCount before the end check reads it.
        revealAnswer(true);
        resetAnswerStyles();
        Log.e("tag_答题", "当前题目数" + totalCount
                + "答题已结束 正确" + correctCount
                + "错误" + wrongCount
                + "总共" + (correctCount + wrongCount));
        // 检查是否满足结束条件
        if (answeredCount >= Math.min(totalCount, questions.size())) {
            // The round ends once correct plus wrong answers reach totalCount, for example 7
            // correct and 3 wrong with totalCount 10, or reach the number of questions the server
            // returned when that is fewer.
            Log.e("tag_答题", "满足条件2");
            showResult(); // 显示答题结果
        } else {
            Log.e("tag_答题", "不满足条件");
            // 继续下一题
            if (questions != null && questions.size() > 0 && currentIndex < questions.size()) {
                showQuestion(questions.get(currentIndex));
            }
            cdvCorrectAnswer.setVisibility(View.GONE);
            // The fresh 15-second countdown starts only after the new question is drawn and the
            // answer card is hidden.
            countdownSeconds = 15; // 重置倒计时
            tvAnswerTime.setText(countdownSeconds + "s");
            tvAnswerTime.setVisibility(View.VISIBLE);
            // 重新启动计时器
            startCountdown();
            // 启用答题点击
            enableAnswerClicks();
        }
    }


    /**
     * Each correct answer builds a new 2000 ms fade and attaches it to tvTruePlus in place of the
     * previous one.
     */
    public void playTruePlusAnimation() {
        // 创建透明度从0.1到1的动画
        AlphaAnimation fadeIn = new AlphaAnimation(0.1f, 1.0f);
        fadeIn.setDuration(2000); // 动画时长2秒
        // 设置补间动画
        tvTruePlus.setAnimation(fadeIn);
    }

    /**
     * Posts ActivityPermission(true) on the default EventBus; this activity does not subscribe to
     * that event type itself.
     */
    public void requestPermission() {// 发送权限请求事件
        EventBus.getDefault().post(new ActivityPermission(true));
    }

    @Nullable
    @Override
    public AnswerPrsenter createPresenter() {
        return new AnswerPrsenter();
    }

    @Override
    public void showError(String error) {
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
    public int getLayoutRes() {
        //设置根布局
        return R.layout.activity_answer;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come first, because the lines below already write to bound views.
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucentStatus(this);
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            //不支持深色状态栏文字时，设置半透明的状态栏颜色
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        tvHeaderTitle.setText("答题");
        if (App.fhqNum > 0) {
            tvClickResurrectionCard.setSelected(true);
            tvClickResurrectionCard.setText("复活卡 " + App.fhqNum + " ");
        } else {
            tvClickResurrectionCard.setSelected(false);
            tvClickResurrectionCard.setText("复活卡 " + 0 + " ");
        }
        // The timer exists before the question request, so startCountdown can schedule on it once
        // the DTEvent arrives.
        countdownTimer = new Timer();
        // A missing "answerNum" extra gives totalCount 0, which is also sent as text to getTm and
        // matches no reward case in showResult.
        totalCount = getIntent().getIntExtra("answerNum", 0);
        //加载对话款
        showLoading();
        // 请求题目
        mPresenter.getTm(totalCount + "", "");
        questions = new ArrayList<>();
        vibrator = (Vibrator) getApplication().getSystemService(VIBRATOR_SERVICE);
        //广告信息流
        loadInfoAd(lyBottomView);
    }


    @Override
    public void onDestroy() {
        // Cancelling the task and the Timer stops any queued tick from running against a destroyed
        // activity; purge removes cancelled tasks from the queue.
        super.onDestroy();
        // 清理计时器和定时器
        if (countdownTask != null) {
            countdownTask.cancel();
            countdownTask = null;
        }
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer.purge();
            countdownTimer = null;
        }
        //广告
        if (infoAd!=null){
            infoAd.onDestroy();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the key. Back opens the exit confirmation instead of closing the
        // activity, and Menu and Home are swallowed.
        switch (keyCode) {
            // 系统返回键，拦截
            case KeyEvent.KEYCODE_BACK:
                confirmExit();
                return true;
            // 系统菜单键，拦截
            case KeyEvent.KEYCODE_MENU:
                return true;
            // 系统HOME键，拦截
            case KeyEvent.KEYCODE_HOME:
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    //广告信息流---横幅
    public final void loadInfoAd(ViewGroup container) {
        // Requests the ad with the identifier "5", sized to the screen width minus 8 dp.
        infoAd = new JHInformationAd(this, 0, "5", AdvertUtil.getJHAdvId("5"), container);
        infoAd.loadJHInformationAdCallback(UIUtils.getScreenWidth(App.activity) - UIUtils.dip2px(App.activity, 8.0f));
        infoAd.setOnJHinformationAdListener(new JHInformationAd.OnJHinformationAdListener() {
            @Override
            public void loadShow(boolean isShow) {
                if (isShow) {
                    container.setVisibility(View.VISIBLE);
                } else {
                    container.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 展示激励广告
     *
     * @param type
     */
    public final void showRewardVideo(String type) {
        // The listener is attached before the video is loaded or shown, so its callbacks cover
        // both paths. The loading dialog opened here is cancelled by loadShow whichever result it
        // reports.
        LoadDialogUtil.getInstance(AnswerActivity.this, "正在加载中", 7).show();
        getJHJiLiVideoAd().setOnJHJiLiVideoAdListener(new JHJiLiVideoAd.OnJHJiLiVideoAdListener() {
            @Override
            public void adClose() {
                // On close, types "64" and "65" are recorded through commonRecordIncrease, each
                // with "1" in a different argument position, and any other type records nothing.
                // This activity passes only "65".
                switch (type) {
                    case "64":
                        mPresenter.commonRecordIncrease("64", "1", "0", "0");
                        break;
                    case "65":
                        mPresenter.commonRecordIncrease("65", "0", "1", "0");
                        break;
                }
            }

            @Override
            public void loadShow(boolean isShow) {
                LoadDialogUtil.getInstance(AnswerActivity.this, "正在加载中", 7).cancel();
                if (isShow) {

                    videoLoadPending = false;
                    videoLoadRetry = 0;
                } else {
                    if (videoLoadRetry == 0) {
                        videoLoadRetry++;

                    }
                }
            }
        });
        // App.isFirstPlay chooses between loading the video through a callback and showing one
        // directly.
        if (App.isFirstPlay) {//首次播放

            getJHJiLiVideoAd().loadJHJiLiVideoCallback(true, 19, true, AdvertUtil.getJHAdvId("3"));
        } else {
            getJHJiLiVideoAd().showVideo(19, true);
        }
    }


}
