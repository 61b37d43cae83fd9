/*
 * Binds MainActivity's layout views to its fields and routes clicks on thirteen of them to the
 * activity's onViewClicked, then undoes all of it in unbind. The constructor looks up each view by
 * resource id inside source and stores it on the activity. For a clickable view it also keeps the
 * View in a field of its own and attaches a debouncing listener. unbind is meant to run once,
 * after the constructor has finished: it clears the target reference, nulls every activity field
 * set here, then removes each listener and drops the held View. Each click handler reaches the
 * activity through the captured constructor parameter, not the field.
 */
package com.dorberix.answers;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.dorberix.baselib.widget.CustomRoundAngleImageView;

/**
 * Holds the activity only between construction and unbind; a null target marks the binding as
 * already released.
 */
public class MainActivity_ViewBinding implements Unbinder {
    /**
     * Set before any lookup so that unbind can tell a live binding from one it has already
     * cleared.
     */
    public MainActivity target;

    /**
     * Must run on the UI thread after the activity's views exist, because every lookup searches
     * source. Plain fields go through findRequiredViewAsType. Clickable ones are found first and then
     * cast, so the same View is stored on the activity and kept here for unbinding.
     */
    @UiThread
    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        // Each required lookup throws an exception naming the quoted field when the id is not
        // found under source, or when the view found is not of the requested class. A layout
        // change therefore fails here at bind time rather than as a null field later.
        target.mainPager = Utils.findRequiredViewAsType(source, R.id.main_pager, "field 'mainPager'", ViewPager.class);
        target.fragment = Utils.findRequiredViewAsType(source, R.id.fragment, "field 'fragment'", FrameLayout.class);
        target.imgModleOne = Utils.findRequiredViewAsType(source, R.id.img_modle_one, "field 'imgModleOne'", ImageView.class);
        target.tvModleOne = Utils.findRequiredViewAsType(source, R.id.tv_modle_one, "field 'tvModleOne'", TextView.class);
        // Reused for each clickable view in turn. Reassigning it does not affect earlier
        // listeners, because each handler receives the clicked view as its own argument.
        View view;
        // The message names both the field and the handler, since a missing view here breaks both.
        view = Utils.findRequiredView(source, R.id.rl_click_one, "field 'rlClickOne' and method 'onViewClicked'");
        target.rlClickOne = Utils.castView(view,
                R.id.rl_click_one, "field 'rlClickOne'", RelativeLayout.class);
        // Kept separately because unbind nulls target.rlClickOne before it detaches listeners, and
        // it still needs this reference to reach the same view.
        clickOneView = view;
        // ButterKnife's DebouncingOnClickListener collapses rapid repeat taps into one doClick
        // call, so a double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All thirteen listeners call this same method, so the activity has to tell them
                // apart by v, for example by its id.
                target.onViewClicked(v);
            }
        });
        // Same pattern as the first group: an image, a label, then a clickable RelativeLayout that
        // gets its own listener.
        target.imgModleTwo = Utils.findRequiredViewAsType(source, R.id.img_modle_two, "field 'imgModleTwo'", ImageView.class);
        target.tvModleTwo = Utils.findRequiredViewAsType(source, R.id.tv_modle_two, "field 'tvModleTwo'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_click_two, "field 'rlClickTwo' and method 'onViewClicked'");
        target.rlClickTwo = Utils.castView(view, R.id.rl_click_two, "field 'rlClickTwo'", RelativeLayout.class);
        clickTwoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.imgModleThree = Utils.findRequiredViewAsType(source, R.id.img_modle_three, "field 'imgModleThree'", ImageView.class);
        target.tvModleThree = Utils.findRequiredViewAsType(source, R.id.tv_modle_three, "field 'tvModleThree'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_click_three, "field 'rlClickThree' and method 'onViewClicked'");
        target.rlClickThree = Utils.castView(view,
                R.id.rl_click_three, "field 'rlClickThree'", RelativeLayout.class);
        clickThreeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.imgModleFour = Utils.findRequiredViewAsType(source, R.id.img_modle_four, "field 'imgModleFour'", ImageView.class);
        target.tvModleFour = Utils.findRequiredViewAsType(source, R.id.tv_modle_four, "field 'tvModleFour'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_click_four, "field 'rlClickFour' and method 'onViewClicked'");
        target.rlClickFour = Utils.castView(view,
                R.id.rl_click_four, "field 'rlClickFour'", RelativeLayout.class);
        clickFourView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The untyped lookup comes first and castView then checks the result against ImageView, so
        // a view of another class fails here with the field's name.
        view = Utils.findRequiredView(source, R.id.img_red_close, "field 'imgRedClose' and method 'onViewClicked'");
        target.imgRedClose = Utils.castView(view, R.id.img_red_close, "field 'imgRedClose'", ImageView.class);
        redCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_red_open, "field 'imgRedOpen' and method 'onViewClicked'");
        target.imgRedOpen = Utils.castView(view, R.id.img_red_open, "field 'imgRedOpen'", ImageView.class);
        redOpenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.lyRedEnvelopesView = Utils.findRequiredViewAsType(source, R.id.ly_red_envelopes_view, "field 'lyRedEnvelopesView'", LinearLayout.class);
        // Looked up as a plain field with no listener attached, unlike imgRedClose, so a tap on it
        // does not reach onViewClicked through this binding.
        target.imgClickClose = Utils.findRequiredViewAsType(source, R.id.img_click_close, "field 'imgClickClose'", ImageView.class);
        target.tvGuideNum = Utils.findRequiredViewAsType(source, R.id.tv_guide_num, "field 'tvGuideNum'", TextView.class);
        target.tvGuideContent = Utils.findRequiredViewAsType(source, R.id.tv_guide_content, "field 'tvGuideContent'", TextView.class);
        target.btnGuideTop = Utils.findRequiredViewAsType(source, R.id.btn_guide_top, "field 'btnGuideTop'", Button.class);
        target.lyGuideBack = Utils.findRequiredViewAsType(source, R.id.ly_guide_back, "field 'lyGuideBack'", RelativeLayout.class);
        target.tvGuideTop = Utils.findRequiredViewAsType(source, R.id.tv_guide_top, "field 'tvGuideTop'", TextView.class);

        target.tvListitemAdTitle = Utils.findRequiredViewAsType(source, R.id.tv_listitem_ad_title, "field 'tvListitemAdTitle'", TextView.class);
        // castView and the typed lookup accept the class or any subclass, so the view at this id
        // must be a CustomRoundAngleImageView or derive from it.
        target.ivListitemImage = Utils.findRequiredViewAsType(source, R.id.iv_listitem_image, "field 'ivListitemImage'", CustomRoundAngleImageView.class);
        target.btnListitemCreative = Utils.findRequiredViewAsType(source, R.id.btn_listitem_creative, "field 'btnListitemCreative'", Button.class);
        target.relativeContentParent = Utils.findRequiredViewAsType(source, R.id.relative_content_parent, "field 'relativeContentParent'", RelativeLayout.class);
        target.flGuideView = Utils.findRequiredViewAsType(source, R.id.fl_guide_view, "field 'flGuideView'", FrameLayout.class);
        // Bound as a LinearLayout, so the lookup throws if the view under this id is of an
        // unrelated class.
        view = Utils.findRequiredView(source, R.id.fl_guide_back, "field 'flGuideBack' and method 'onViewClicked'");
        target.flGuideBack = Utils.castView(view, R.id.fl_guide_back, "field 'flGuideBack'", LinearLayout.class);
        guideBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        target.imgModleNovel = Utils.findRequiredViewAsType(source, R.id.img_modle_novel, "field 'imgModleNovel'", ImageView.class);
        target.tvModleNovel = Utils.findRequiredViewAsType(source, R.id.tv_modle_novel, "field 'tvModleNovel'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_click_novel, "field 'rlClickNovel' and method 'onViewClicked'");
        target.rlClickNovel = Utils.castView(view, R.id.rl_click_novel, "field 'rlClickNovel'", RelativeLayout.class);
        clickNovelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Both video buttons route to the same onViewClicked, so their distinct ids are all that
        // separates the two choices in that method.
        view = Utils.findRequiredView(source, R.id.btn_video_noknow, "field 'btnVideoNoknow' and method 'onViewClicked'");
        target.btnVideoNoknow = Utils.castView(view, R.id.btn_video_noknow, "field 'btnVideoNoknow'", Button.class);
        videoNoKnowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_video_know, "field 'btnVideoKnow' and method 'onViewClicked'");
        target.btnVideoKnow = Utils.castView(view, R.id.btn_video_know, "field 'btnVideoKnow'", Button.class);
        videoKnowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.lyVideoAgree = Utils.findRequiredViewAsType(source, R.id.ly_video_agree, "field 'lyVideoAgree'", LinearLayout.class);
        target.lyBottomAnswers = Utils.findRequiredViewAsType(source, R.id.ly_bottom_answers, "field 'lyBottomAnswers'", LinearLayout.class);

        // These three fields use underscored names, and the description strings repeat them
        // exactly. Renaming a field on the activity means changing both the assignment and the
        // string, or error messages will name a field that no longer exists.
        view = Utils.findRequiredView(source, R.id.tv_click_answer, "field 'tv_click_answer' and method 'onViewClicked'");
        target.tv_click_answer = Utils.castView(view, R.id.tv_click_answer, "field 'tv_click_answer'", TextView.class);
        clickAnswerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_click_rule, "field 'tv_click_rule' and method 'onViewClicked'");
        target.tv_click_rule = Utils.castView(view, R.id.tv_click_rule, "field 'tv_click_rule'", TextView.class);
        clickRuleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_click_prize, "field 'tv_click_prize' and method 'onViewClicked'");
        target.tv_click_prize = Utils.castView(view, R.id.tv_click_prize, "field 'tv_click_prize'", TextView.class);
        clickPrizeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MainActivity target = this.target;
        // A second call finds target already null and throws, instead of touching the views again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields are nulled, so the guard above trips on any later call even if
        // this one stops partway.
        this.target = null;

        // Nulling each bound field means the activity object no longer reaches the view tree
        // through these references.
        target.mainPager = null;
        target.fragment = null;
        target.imgModleOne = null;
        target.tvModleOne = null;
        target.rlClickOne = null;
        target.imgModleTwo = null;
        target.tvModleTwo = null;
        target.rlClickTwo = null;
        target.imgModleThree = null;
        target.tvModleThree = null;
        target.rlClickThree = null;
        target.imgModleFour = null;
        target.tvModleFour = null;
        target.rlClickFour = null;
        target.imgRedClose = null;
        target.imgRedOpen = null;
        target.lyRedEnvelopesView = null;
        target.imgClickClose = null;
        target.tvGuideNum = null;
        target.tvGuideContent = null;
        target.btnGuideTop = null;
        target.lyGuideBack = null;
        target.tvGuideTop = null;

        target.tvListitemAdTitle = null;
        target.ivListitemImage = null;
        target.btnListitemCreative = null;
        target.relativeContentParent = null;
        target.flGuideView = null;
        target.flGuideBack = null;
        target.rlBack = null;
        target.imgModleNovel = null;
        target.tvModleNovel = null;
        target.rlClickNovel = null;
        target.btnVideoNoknow = null;
        target.btnVideoKnow = null;
        target.lyVideoAgree = null;
        target.lyBottomAnswers = null;

        target.tv_click_answer = null;
        target.tv_click_rule = null;
        target.tv_click_prize = null;

        // Removing each listener drops the anonymous DebouncingOnClickListener, which holds the
        // activity, from the view. Nulling the field afterwards means this binding no longer holds
        // the view either.
        clickOneView.setOnClickListener(null);
        clickOneView = null;
        clickTwoView.setOnClickListener(null);
        clickTwoView = null;
        clickThreeView.setOnClickListener(null);
        clickThreeView = null;
        clickFourView.setOnClickListener(null);
        clickFourView = null;
        redCloseView.setOnClickListener(null);
        redCloseView = null;
        redOpenView.setOnClickListener(null);
        redOpenView = null;
        guideBackView.setOnClickListener(null);
        guideBackView = null;
        clickNovelView.setOnClickListener(null);
        clickNovelView = null;
        videoNoKnowView.setOnClickListener(null);
        videoNoKnowView = null;
        videoKnowView.setOnClickListener(null);
        videoKnowView = null;

        // The last three listeners are removed the same way; each removal affects only its own
        // view, so their order does not matter.
        clickAnswerView.setOnClickListener(null);
        clickAnswerView = null;
        clickRuleView.setOnClickListener(null);
        clickRuleView = null;
        clickPrizeView.setOnClickListener(null);
        clickPrizeView = null;
    }

    /**
     * One field per clickable view. Each is assigned in the constructor and nulled in unbind after
     * its listener is removed.
     */
    public View clickOneView;
    public View clickTwoView;
    public View clickThreeView;
    public View clickFourView;
    public View redCloseView;
    public View redOpenView;
    public View guideBackView;
    public View clickNovelView;
    public View videoNoKnowView;
    public View videoKnowView;
    public View clickAnswerView;
    public View clickRuleView;
    public View clickPrizeView;
}
