/*
 * Binds the views of AnswerActivity's layout into that activity's fields and routes taps on eleven
 * of them to its single onClick(View). The constructor finds each view under the given root and
 * casts it to the field's type. For the clickable ones it also keeps the uncast View in one of the
 * view… fields so the listener can be detached later. unbind reverses all of this once: it nulls
 * the activity's fields, then clears and drops each listener. A second unbind call throws.
 */
package com.dorberix.answers.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.dorberix.answers.R;

public class AnswerActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind. While it is null, unbind refuses to run again.
     */
    public AnswerActivity target;
    /**
     * One field per clickable view, eleven in all, matching the eleven setOnClickListener calls
     * below. They let unbind remove listeners without going through the activity's fields, which
     * it nulls first.
     */
    public View view2131230817;
    public View view2131230818;
    public View view2131230819;
    public View view2131230820;
    public View view2131230845;
    public View view2131230846;
    public View view2131231008;
    public View view2131231012;
    public View view2131231347;
    public View view2131231368;
    public View view2131231374;

    /**
     * Must run on the UI thread. Every lookup is required: a missing id or a view of another type
     * throws an IllegalStateException naming the quoted field. A layout that drops or changes one
     * of these views therefore fails here, at bind time.
     */
    @UiThread
    public AnswerActivity_ViewBinding(final AnswerActivity answerActivity, View view) {
        this.target = answerActivity;
        // Clickable views are looked up once as plain Views, cast for the activity's field, and
        // the uncast instance is kept. The listener and its later removal then act on the same
        // object.
        View headerBackView = Utils.findRequiredView(view, R.id.img_header_back, "field 'imgHeaderBack' and method 'onClick'");
        answerActivity.imgHeaderBack = Utils.castView(headerBackView, R.id.img_header_back, "field 'imgHeaderBack'", ImageView.class);
        this.view2131231012 = headerBackView;
        // Every listener here is a DebouncingOnClickListener. It ignores a click while an earlier
        // click from any debounced view is still waiting for its re-enable post, so one rapid
        // double tap produces a single onClick call.
        headerBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                answerActivity.onClick(v);
            }
        });
        answerActivity.tvHeaderTitle = Utils.findRequiredViewAsType(view, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
        answerActivity.tvTrue = Utils.findRequiredViewAsType(view, R.id.tv_true, "field 'tvTrue'", TextView.class);
        answerActivity.tvTruePlus = Utils.findRequiredViewAsType(view, R.id.tv_true_plus, "field 'tvTruePlus'", TextView.class);
        answerActivity.tvFaslse = Utils.findRequiredViewAsType(view, R.id.tv_faslse, "field 'tvFaslse'", TextView.class);
        answerActivity.tvFaslseReduce = Utils.findRequiredViewAsType(view, R.id.tv_faslse_reduce, "field 'tvFaslseReduce'", TextView.class);
        answerActivity.tvSubject = Utils.findRequiredViewAsType(view, R.id.tv_subject, "field 'tvSubject'", TextView.class);
        // Unlike AnchorAnswerActivity's binding, the four answer options here are clickable. A tap
        // on any option reaches the same onClick(View), which must tell them apart by the view it
        // receives.
        View answerAView = Utils.findRequiredView(view, R.id.answer_a, "field 'answerA' and method 'onClick'");
        answerActivity.answerA = Utils.castView(answerAView, R.id.answer_a, "field 'answerA'", TextView.class);
        this.view2131230817 = answerAView;
        answerAView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                answerActivity.onClick(v);
            }
        });
        View answerBView = Utils.findRequiredView(view, R.id.answer_b, "field 'answerB' and method 'onClick'");
        answerActivity.answerB = Utils.castView(answerBView, R.id.answer_b, "field 'answerB'", TextView.class);
        this.view2131230818 = answerBView;
        answerBView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                answerActivity.onClick(v);
            }
        });
        View answerCView = Utils.findRequiredView(view, R.id.answer_c, "field 'answerC' and method 'onClick'");
        answerActivity.answerC = Utils.castView(answerCView, R.id.answer_c, "field 'answerC'", TextView.class);
        this.view2131230819 = answerCView;
        answerCView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                answerActivity.onClick(v);
            }
        });
        View answerDView = Utils.findRequiredView(view, R.id.answer_d, "field 'answerD' and method 'onClick'");
        answerActivity.answerD = Utils.castView(answerDView, R.id.answer_d, "field 'answerD'", TextView.class);
        this.view2131230820 = answerDView;
        answerDView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                answerActivity.onClick(v);
            }
        });
        // Views that only display content use findRequiredViewAsType, which finds and casts in one
        // step and registers nothing.
        answerActivity.tvAnswerTime = Utils.findRequiredViewAsType(view, R.id.tv_answer_time, "field 'tvAnswerTime'", TextView.class);
        answerActivity.cdvCorrectAnswer = Utils.findRequiredViewAsType(view, R.id.cdv_correct_answer, "field 'cdvCorrectAnswer'", CardView.class);
        answerActivity.lyAnswerContent = Utils.findRequiredViewAsType(view, R.id.ly_answer_content, "field 'lyAnswerContent'", LinearLayout.class);
        answerActivity.tvAnswer = Utils.findRequiredViewAsType(view, R.id.tv_answer, "field 'tvAnswer'", TextView.class);
        // The option views, the close image, the two buttons and the remaining text views all
        // share the one onClick. Adding a new clickable view means adding its own stored field and
        // the matching removal in unbind.
        View resurrectionCardView = Utils.findRequiredView(view, R.id.tv_click_resurrection_card, "field 'tvClickResurrectionCard' and method 'onClick'");
        answerActivity.tvClickResurrectionCard = Utils.castView(resurrectionCardView, R.id.tv_click_resurrection_card, "field 'tvClickResurrectionCard'", TextView.class);
        this.view2131231374 = resurrectionCardView;
        resurrectionCardView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                answerActivity.onClick(v);
            }
        });
        View continueAnswerView = Utils.findRequiredView(view, R.id.tv_click_continue_answer, "field 'tvClickContinueAnswer' and method 'onClick'");
        answerActivity.tvClickContinueAnswer = Utils.castView(continueAnswerView, R.id.tv_click_continue_answer, "field 'tvClickContinueAnswer'", TextView.class);
        this.view2131231368 = continueAnswerView;
        continueAnswerView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                answerActivity.onClick(v);
            }
        });
        View clickCloseView = Utils.findRequiredView(view, R.id.img_click_close, "field 'imgClickClose' and method 'onClick'");
        answerActivity.imgClickClose = Utils.castView(clickCloseView, R.id.img_click_close, "field 'imgClickClose'", ImageView.class);
        this.view2131231008 = clickCloseView;
        clickCloseView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                answerActivity.onClick(v);
            }
        });
        answerActivity.tvAnswerContent = Utils.findRequiredViewAsType(view, R.id.tv_answer_content, "field 'tvAnswerContent'", TextView.class);
        answerActivity.tvQuanNum = Utils.findRequiredViewAsType(view, R.id.tv_quan_num, "field 'tvQuanNum'", TextView.class);
        answerActivity.lyGroupQuan = Utils.findRequiredViewAsType(view, R.id.ly_group_quan, "field 'lyGroupQuan'", LinearLayout.class);
        View answerContinueView = Utils.findRequiredView(view, R.id.btn_answer_continue, "field 'btnAnswerContinue' and method 'onClick'");
        answerActivity.btnAnswerContinue = Utils.castView(answerContinueView, R.id.btn_answer_continue, "field 'btnAnswerContinue'", Button.class);
        this.view2131230845 = answerContinueView;
        answerContinueView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                answerActivity.onClick(v);
            }
        });
        // Both ly_guide_back and fl_answer_back are bound as RelativeLayout. If the layout
        // declares a different class for either, binding fails here.
        answerActivity.lyGuideBack = Utils.findRequiredViewAsType(view, R.id.ly_guide_back, "field 'lyGuideBack'", RelativeLayout.class);
        answerActivity.tvAnswerTitle = Utils.findRequiredViewAsType(view, R.id.tv_answer_title, "field 'tvAnswerTitle'", TextView.class);
        answerActivity.flAnswerBack = Utils.findRequiredViewAsType(view, R.id.fl_answer_back, "field 'flAnswerBack'", RelativeLayout.class);
        View answerContinueFinshView = Utils.findRequiredView(view, R.id.btn_answer_continue_finsh, "field 'btnAnswerContinueFinsh' and method 'onClick'");
        answerActivity.btnAnswerContinueFinsh = Utils.castView(answerContinueFinshView, R.id.btn_answer_continue_finsh, "field 'btnAnswerContinueFinsh'", Button.class);
        this.view2131230846 = answerContinueFinshView;
        answerContinueFinshView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                answerActivity.onClick(v);
            }
        });
        View answerFinshView = Utils.findRequiredView(view, R.id.tv_answer_finsh, "field 'tvAnswerFinsh' and method 'onClick'");
        answerActivity.tvAnswerFinsh = Utils.castView(answerFinshView, R.id.tv_answer_finsh, "field 'tvAnswerFinsh'", TextView.class);
        this.view2131231347 = answerFinshView;
        answerFinshView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                answerActivity.onClick(v);
            }
        });
        answerActivity.lyAnswerFinsh = Utils.findRequiredViewAsType(view, R.id.ly_answer_finsh, "field 'lyAnswerFinsh'", LinearLayout.class);
        answerActivity.tvHdTrue = Utils.findRequiredViewAsType(view, R.id.tv_hd_true, "field 'tvHdTrue'", TextView.class);
        answerActivity.tvHdFalse = Utils.findRequiredViewAsType(view, R.id.tv_hd_false, "field 'tvHdFalse'", TextView.class);
        answerActivity.lyBottomView = Utils.findRequiredViewAsType(view, R.id.ly_bottom_view, "field 'lyBottomView'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AnswerActivity answerActivity = this.target;
        // A null target means the bindings were already cleared. Repeating the call is an error,
        // not a no-op.
        if (answerActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared first, so any later unbind call fails at the check above.
        this.target = null;
        // After these assignments every bound field on the activity is null. Activity code that
        // runs after unbind must not use them.
        answerActivity.imgHeaderBack = null;
        answerActivity.tvHeaderTitle = null;
        answerActivity.tvTrue = null;
        answerActivity.tvTruePlus = null;
        answerActivity.tvFaslse = null;
        answerActivity.tvFaslseReduce = null;
        answerActivity.tvSubject = null;
        answerActivity.answerA = null;
        answerActivity.answerB = null;
        answerActivity.answerC = null;
        answerActivity.answerD = null;
        answerActivity.tvAnswerTime = null;
        answerActivity.cdvCorrectAnswer = null;
        answerActivity.lyAnswerContent = null;
        answerActivity.tvAnswer = null;
        answerActivity.tvClickResurrectionCard = null;
        answerActivity.tvClickContinueAnswer = null;
        answerActivity.imgClickClose = null;
        answerActivity.tvAnswerContent = null;
        answerActivity.tvQuanNum = null;
        answerActivity.lyGroupQuan = null;
        answerActivity.btnAnswerContinue = null;
        answerActivity.lyGuideBack = null;
        answerActivity.tvAnswerTitle = null;
        answerActivity.flAnswerBack = null;
        answerActivity.btnAnswerContinueFinsh = null;
        answerActivity.tvAnswerFinsh = null;
        answerActivity.lyAnswerFinsh = null;
        answerActivity.tvHdTrue = null;
        answerActivity.tvHdFalse = null;
        answerActivity.lyBottomView = null;
        // Listeners are removed through the stored View references, since the activity's fields
        // are already null. Each anonymous listener captures the activity, so clearing them stops
        // the views from keeping it reachable. Each reference is then nulled.
        this.view2131231012.setOnClickListener(null);
        this.view2131231012 = null;
        this.view2131230817.setOnClickListener(null);
        this.view2131230817 = null;
        this.view2131230818.setOnClickListener(null);
        this.view2131230818 = null;
        this.view2131230819.setOnClickListener(null);
        this.view2131230819 = null;
        this.view2131230820.setOnClickListener(null);
        this.view2131230820 = null;
        this.view2131231374.setOnClickListener(null);
        this.view2131231374 = null;
        this.view2131231368.setOnClickListener(null);
        this.view2131231368 = null;
        this.view2131231008.setOnClickListener(null);
        this.view2131231008 = null;
        this.view2131230845.setOnClickListener(null);
        this.view2131230845 = null;
        this.view2131230846.setOnClickListener(null);
        this.view2131230846 = null;
        this.view2131231347.setOnClickListener(null);
        this.view2131231347 = null;
    }
}
