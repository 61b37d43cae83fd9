/*
 * Binds the views of AnchorAnswerActivity's layout into that activity's fields and routes taps on
 * ten of them to its single onClick(View) method. The constructor looks up each view under the
 * given root and casts it to the field's type. For each clickable view it also keeps the uncast
 * View in one of the view… fields. unbind then nulls the activity's fields and removes those
 * listeners. unbind may succeed only once per binding, and it relies on the constructor having
 * stored every click view first.
 */
package com.dorberix.answers.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.dorberix.answers.R;

public class AnchorAnswerActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. That null or non-null state is the only thing
     * unbind checks to know whether it already ran.
     */
    public AnchorAnswerActivity target;
    /**
     * Each view… field holds the exact View that received a click listener, one field per
     * setOnClickListener call below. unbind can then remove each listener even though the
     * activity's own fields are already null by that point.
     */
    public View view2131231012;
    public View view2131231348;
    public View view2131231349;
    public View view2131231351;
    public View view2131231352;
    public View view2131231353;
    public View view2131231354;
    public View view2131231365;
    public View view2131231366;
    public View view2131231367;

    /**
     * Must run on the UI thread because it reads and changes views. Every lookup is required: if
     * the layout lacks an id, or the view has a different type, the ButterKnife helper throws an
     * IllegalStateException. Its message includes the quoted field description, so a layout change
     * shows up here at bind time rather than as a null access later.
     */
    @UiThread
    public AnchorAnswerActivity_ViewBinding(final AnchorAnswerActivity anchorAnswerActivity, View view) {
        this.target = anchorAnswerActivity;
        // A clickable view is found once as a plain View and then cast for the field. The same
        // instance gets the listener and is stored for removal, so setting and clearing act on one
        // object.
        View headerBackView = Utils.findRequiredView(view, R.id.img_header_back, "field 'imgHeaderBack' and method 'onClick'");
        anchorAnswerActivity.imgHeaderBack = Utils.castView(headerBackView, R.id.img_header_back, "field 'imgHeaderBack'", ImageView.class);
        this.view2131231012 = headerBackView;
        // DebouncingOnClickListener drops a click while a click from any debounced view is still
        // waiting for its re-enable post to run, so a fast double tap reaches onClick once. The
        // tapped View is forwarded unchanged, so the activity's onClick has to tell the ten
        // buttons apart by the view it receives.
        headerBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                anchorAnswerActivity.onClick(v);
            }
        });
        // Views that need no click handler use the one-step findRequiredViewAsType, which does the
        // lookup and the typed cast together.
        anchorAnswerActivity.tvHeaderTitle = Utils.findRequiredViewAsType(view, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
        anchorAnswerActivity.tvTrue = Utils.findRequiredViewAsType(view, R.id.tv_true, "field 'tvTrue'", TextView.class);
        anchorAnswerActivity.tvTruePlus = Utils.findRequiredViewAsType(view, R.id.tv_true_plus, "field 'tvTruePlus'", TextView.class);
        anchorAnswerActivity.tvFaslse = Utils.findRequiredViewAsType(view, R.id.tv_faslse, "field 'tvFaslse'", TextView.class);
        anchorAnswerActivity.tvFaslseReduce = Utils.findRequiredViewAsType(view, R.id.tv_faslse_reduce, "field 'tvFaslseReduce'", TextView.class);
        anchorAnswerActivity.tvSubject = Utils.findRequiredViewAsType(view, R.id.tv_subject, "field 'tvSubject'", TextView.class);
        // The four answer options are bound here as plain TextViews with no listener, so this
        // class does not route taps on them to onClick.
        anchorAnswerActivity.answerA = Utils.findRequiredViewAsType(view, R.id.answer_a, "field 'answerA'", TextView.class);
        anchorAnswerActivity.answerB = Utils.findRequiredViewAsType(view, R.id.answer_b, "field 'answerB'", TextView.class);
        anchorAnswerActivity.answerC = Utils.findRequiredViewAsType(view, R.id.answer_c, "field 'answerC'", TextView.class);
        anchorAnswerActivity.answerD = Utils.findRequiredViewAsType(view, R.id.answer_d, "field 'answerD'", TextView.class);
        anchorAnswerActivity.lyAnswerTk = Utils.findRequiredViewAsType(view, R.id.ly_answer_tk, "field 'lyAnswerTk'", LinearLayout.class);
        anchorAnswerActivity.lyAnswerXe = Utils.findRequiredViewAsType(view, R.id.ly_answer_xe, "field 'lyAnswerXe'", RelativeLayout.class);
        anchorAnswerActivity.tvAnswerTime = Utils.findRequiredViewAsType(view, R.id.tv_answer_time, "field 'tvAnswerTime'", TextView.class);
        anchorAnswerActivity.tvHdTrue = Utils.findRequiredViewAsType(view, R.id.tv_hd_true, "field 'tvHdTrue'", TextView.class);
        anchorAnswerActivity.tvHdFalse = Utils.findRequiredViewAsType(view, R.id.tv_hd_false, "field 'tvHdFalse'", TextView.class);
        anchorAnswerActivity.tvAnswer = Utils.findRequiredViewAsType(view, R.id.tv_answer, "field 'tvAnswer'", TextView.class);
        anchorAnswerActivity.cdvCorrectAnswer = Utils.findRequiredViewAsType(view, R.id.cdv_correct_answer, "field 'cdvCorrectAnswer'", CardView.class);
        anchorAnswerActivity.cv_answer_content = Utils.findRequiredViewAsType(view, R.id.cv_answer_content, "field 'cv_answer_content'", CardView.class);
        View showTiaoView = Utils.findRequiredView(view, R.id.tv_answer_show_tiao, "field 'tvAnswerShowTiao' and method 'onClick'");
        anchorAnswerActivity.tvAnswerShowTiao = Utils.castView(showTiaoView, R.id.tv_answer_show_tiao, "field 'tvAnswerShowTiao'", TextView.class);
        this.view2131231354 = showTiaoView;
        showTiaoView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                anchorAnswerActivity.onClick(v);
            }
        });
        View showDaanView = Utils.findRequiredView(view, R.id.tv_answer_show_daan, "field 'tvAnswerShowDaan' and method 'onClick'");
        anchorAnswerActivity.tvAnswerShowDaan = Utils.castView(showDaanView, R.id.tv_answer_show_daan, "field 'tvAnswerShowDaan'", TextView.class);
        this.view2131231353 = showDaanView;
        showDaanView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                anchorAnswerActivity.onClick(v);
            }
        });
        View finshTrueView = Utils.findRequiredView(view, R.id.tv_answer_finsh_true, "field 'tvAnswerFinshTrue' and method 'onClick'");
        anchorAnswerActivity.tvAnswerFinshTrue = Utils.castView(finshTrueView, R.id.tv_answer_finsh_true, "field 'tvAnswerFinshTrue'", TextView.class);
        this.view2131231349 = finshTrueView;
        finshTrueView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                anchorAnswerActivity.onClick(v);
            }
        });
        View finshFalseView = Utils.findRequiredView(view, R.id.tv_answer_finsh_false, "field 'tvAnswerFinshFalse' and method 'onClick'");
        anchorAnswerActivity.tvAnswerFinshFalse = Utils.castView(finshFalseView, R.id.tv_answer_finsh_false, "field 'tvAnswerFinshFalse'", TextView.class);
        this.view2131231348 = finshFalseView;
        finshFalseView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                anchorAnswerActivity.onClick(v);
            }
        });
        anchorAnswerActivity.lyAnswerFinsh = Utils.findRequiredViewAsType(view, R.id.ly_answer_finsh, "field 'lyAnswerFinsh'", LinearLayout.class);
        anchorAnswerActivity.lyAnswerShow = Utils.findRequiredViewAsType(view, R.id.ly_answer_show, "field 'lyAnswerShow'", LinearLayout.class);
        // Each remaining clickable view follows the same three steps: find, cast into the field,
        // store the View, then attach a listener that forwards to onClick.
        View backTrueView = Utils.findRequiredView(view, R.id.tv_click_back_true, "field 'tvClickBackTrue' and method 'onClick'");
        anchorAnswerActivity.tvClickBackTrue = Utils.castView(backTrueView, R.id.tv_click_back_true, "field 'tvClickBackTrue'", TextView.class);
        this.view2131231367 = backTrueView;
        backTrueView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                anchorAnswerActivity.onClick(v);
            }
        });
        View answerTrueView = Utils.findRequiredView(view, R.id.tv_click_answer_true, "field 'tvClickAnswerTrue' and method 'onClick'");
        anchorAnswerActivity.tvClickAnswerTrue = Utils.castView(answerTrueView, R.id.tv_click_answer_true, "field 'tvClickAnswerTrue'", TextView.class);
        this.view2131231365 = answerTrueView;
        answerTrueView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                anchorAnswerActivity.onClick(v);
            }
        });
        anchorAnswerActivity.lyEndingTrue = Utils.findRequiredViewAsType(view, R.id.ly_ending_true, "field 'lyEndingTrue'", LinearLayout.class);
        View backFalseView = Utils.findRequiredView(view, R.id.tv_click_back_false, "field 'tvClickBackFalse' and method 'onClick'");
        anchorAnswerActivity.tvClickBackFalse = Utils.castView(backFalseView, R.id.tv_click_back_false, "field 'tvClickBackFalse'", TextView.class);
        this.view2131231366 = backFalseView;
        backFalseView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                anchorAnswerActivity.onClick(v);
            }
        });
        anchorAnswerActivity.tvAnswerId = Utils.findRequiredViewAsType(view, R.id.tv_answer_id, "field 'tvAnswerId'", TextView.class);
        View increaseView = Utils.findRequiredView(view, R.id.tv_answer_increase, "field 'tvAnswerIncrease' and method 'onClick'");
        anchorAnswerActivity.tvAnswerIncrease = Utils.castView(increaseView, R.id.tv_answer_increase, "field 'tvAnswerIncrease'", TextView.class);
        this.view2131231351 = increaseView;
        increaseView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                anchorAnswerActivity.onClick(v);
            }
        });
        View reduceView = Utils.findRequiredView(view, R.id.tv_answer_reduce, "field 'tvAnswerReduce' and method 'onClick'");
        anchorAnswerActivity.tvAnswerReduce = Utils.castView(reduceView, R.id.tv_answer_reduce, "field 'tvAnswerReduce'", TextView.class);
        this.view2131231352 = reduceView;
        reduceView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                anchorAnswerActivity.onClick(v);
            }
        });
        // The last five views are bound without listeners, so the activity reaches them only
        // through its fields.
        anchorAnswerActivity.lyEndingFalse = Utils.findRequiredViewAsType(view, R.id.ly_ending_false, "field 'lyEndingFalse'", LinearLayout.class);
        anchorAnswerActivity.lyEndingChoice = Utils.findRequiredViewAsType(view, R.id.ly_ending_choice, "field 'lyEndingChoice'", LinearLayout.class);
        anchorAnswerActivity.scAnswer = Utils.findRequiredViewAsType(view, R.id.sc_answer, "field 'scAnswer'", ScrollView.class);
        anchorAnswerActivity.lyClickTrue = Utils.findRequiredViewAsType(view, R.id.ly_click_true, "field 'lyClickTrue'", LinearLayout.class);
        anchorAnswerActivity.lyClickFalse = Utils.findRequiredViewAsType(view, R.id.ly_click_false, "field 'lyClickFalse'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AnchorAnswerActivity anchorAnswerActivity = this.target;
        // A null target means unbind already ran. A second call is treated as an error, not
        // ignored.
        if (anchorAnswerActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before anything else, so any later call is rejected at the check
        // above.
        this.target = null;
        // From here on the activity's view fields are null. Activity code that runs after unbind,
        // such as a delayed callback, must not touch them.
        anchorAnswerActivity.imgHeaderBack = null;
        anchorAnswerActivity.tvHeaderTitle = null;
        anchorAnswerActivity.tvTrue = null;
        anchorAnswerActivity.tvTruePlus = null;
        anchorAnswerActivity.tvFaslse = null;
        anchorAnswerActivity.tvFaslseReduce = null;
        anchorAnswerActivity.tvSubject = null;
        anchorAnswerActivity.answerA = null;
        anchorAnswerActivity.answerB = null;
        anchorAnswerActivity.answerC = null;
        anchorAnswerActivity.answerD = null;
        anchorAnswerActivity.lyAnswerTk = null;
        anchorAnswerActivity.lyAnswerXe = null;
        anchorAnswerActivity.tvAnswerTime = null;
        anchorAnswerActivity.tvHdTrue = null;
        anchorAnswerActivity.tvHdFalse = null;
        anchorAnswerActivity.tvAnswer = null;
        anchorAnswerActivity.cdvCorrectAnswer = null;
        anchorAnswerActivity.cv_answer_content = null;
        anchorAnswerActivity.tvAnswerShowTiao = null;
        anchorAnswerActivity.tvAnswerShowDaan = null;
        anchorAnswerActivity.tvAnswerFinshTrue = null;
        anchorAnswerActivity.tvAnswerFinshFalse = null;
        anchorAnswerActivity.lyAnswerFinsh = null;
        anchorAnswerActivity.lyAnswerShow = null;
        anchorAnswerActivity.tvClickBackTrue = null;
        anchorAnswerActivity.tvClickAnswerTrue = null;
        anchorAnswerActivity.lyEndingTrue = null;
        anchorAnswerActivity.tvClickBackFalse = null;
        anchorAnswerActivity.tvAnswerId = null;
        anchorAnswerActivity.tvAnswerIncrease = null;
        anchorAnswerActivity.tvAnswerReduce = null;
        anchorAnswerActivity.lyEndingFalse = null;
        anchorAnswerActivity.lyEndingChoice = null;
        anchorAnswerActivity.scAnswer = null;
        anchorAnswerActivity.lyClickTrue = null;
        anchorAnswerActivity.lyClickFalse = null;
        // Listeners are removed through the stored View references, because the activity's fields
        // were nulled above. Dropping the anonymous listeners, each of which captures the
        // activity, stops the view tree from holding the activity through them. Each stored
        // reference is then nulled too.
        this.view2131231012.setOnClickListener(null);
        this.view2131231012 = null;
        this.view2131231354.setOnClickListener(null);
        this.view2131231354 = null;
        this.view2131231353.setOnClickListener(null);
        this.view2131231353 = null;
        this.view2131231349.setOnClickListener(null);
        this.view2131231349 = null;
        this.view2131231348.setOnClickListener(null);
        this.view2131231348 = null;
        this.view2131231367.setOnClickListener(null);
        this.view2131231367 = null;
        this.view2131231365.setOnClickListener(null);
        this.view2131231365 = null;
        this.view2131231366.setOnClickListener(null);
        this.view2131231366 = null;
        this.view2131231351.setOnClickListener(null);
        this.view2131231351 = null;
        this.view2131231352.setOnClickListener(null);
        this.view2131231352 = null;
    }
}
