/*
 * Connects MainAnswerFragment to its layout. The constructor looks up each view by id, casts it
 * into the fragment's matching field, and gives the seven clickable views a
 * DebouncingOnClickListener that forwards to the fragment's onClick. Each clickable view is also
 * kept here, so unbind can remove its listener. unbind clears the fragment's view fields and these
 * references and works once; a second call throws IllegalStateException.
 */
package com.dorberix.answers.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.dorberix.answers.R;

/**
 * The fragment field doubles as the bound flag: unbind treats null as already cleared.
 */
public class MainAnswerFragment_ViewBinding implements Unbinder {

    public MainAnswerFragment fragment;

    /**
     * Kept only so unbind can detach their listeners; lyBottomView has no click handler and so no
     * field here.
     */
    public View wheatcouponView;
    public View itemOneView;
    public View itemTwoView;
    public View itemThreeView;
    public View resurrectionCardView;
    public View entryTicketView;
    public View settingView;

    /**
     * Must run on the UI thread. findRequiredView fails with a message naming the field when an id
     * is absent from view, and castView fails when the widget class differs, so a layout mismatch
     * shows up here rather than on first use.
     */
    @UiThread
    public MainAnswerFragment_ViewBinding(final MainAnswerFragment target, View view) {
        this.fragment = target;

        View clickView;
        clickView = Utils.findRequiredView(view, R.id.tv_click_wheatcoupon, "field 'tvClickWheatcoupon' and method 'onClick'");
        target.tvClickWheatcoupon = Utils.castView(clickView, R.id.tv_click_wheatcoupon, "field 'tvClickWheatcoupon'", TextView.class);
        wheatcouponView = clickView;
        // Debouncing ignores clicks on any bound view until the main thread runs a posted
        // re-enable, so a quick double tap does not open two screens or send two presenter calls.
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        clickView = Utils.findRequiredView(view, R.id.tv_click_item_one, "field 'tvClickItemOne' and method 'onClick'");
        target.tvClickItemOne = Utils.castView(clickView, R.id.tv_click_item_one, "field 'tvClickItemOne'", LinearLayout.class);
        itemOneView = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        clickView = Utils.findRequiredView(view, R.id.tv_click_item_two, "field 'tvClickItemTwo' and method 'onClick'");
        target.tvClickItemTwo = Utils.castView(clickView, R.id.tv_click_item_two, "field 'tvClickItemTwo'", LinearLayout.class);
        itemTwoView = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        clickView = Utils.findRequiredView(view, R.id.tv_click_item_three, "field 'tvClickItemThree' and method 'onClick'");
        target.tvClickItemThree = Utils.castView(clickView, R.id.tv_click_item_three, "field 'tvClickItemThree'", LinearLayout.class);
        itemThreeView = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        clickView = Utils.findRequiredView(view, R.id.tv_click_resurrection_card, "field 'tvClickResurrectionCard' and method 'onClick'");
        target.tvClickResurrectionCard = Utils.castView(clickView, R.id.tv_click_resurrection_card, "field 'tvClickResurrectionCard'", TextView.class);
        resurrectionCardView = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        clickView = Utils.findRequiredView(view, R.id.tv_click_entry_ticket, "field 'tvClickEntryTicket' and method 'onClick'");
        target.tvClickEntryTicket = Utils.castView(clickView, R.id.tv_click_entry_ticket, "field 'tvClickEntryTicket'", TextView.class);
        entryTicketView = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The bottom ad container is bound by type only and gets no listener.
        target.lyBottomView = Utils.findRequiredViewAsType(view, R.id.ly_bottom_view, "field 'lyBottomView'", RelativeLayout.class);
        clickView = Utils.findRequiredView(view, R.id.img_setting, "field 'img_setting' and method 'onClick'");
        target.img_setting = Utils.castView(clickView, R.id.img_setting, "field 'img_setting'", ImageView.class);
        settingView = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Nulls the fragment first, so a repeated call fails at the check above. It then clears the
     * view fields and removes each click listener, so no view still points back at the fragment.
     */
    @CallSuper
    @Override
    public void unbind() {
        MainAnswerFragment target = this.fragment;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.fragment = null;

        target.tvClickWheatcoupon = null;

        target.tvClickItemOne = null;
        target.tvClickItemTwo = null;
        target.tvClickItemThree = null;
        target.tvClickResurrectionCard = null;
        target.tvClickEntryTicket = null;
        target.lyBottomView = null;
        target.img_setting = null;


        wheatcouponView.setOnClickListener(null);
        wheatcouponView = null;
        itemOneView.setOnClickListener(null);
        itemOneView = null;
        itemTwoView.setOnClickListener(null);
        itemTwoView = null;
        itemThreeView.setOnClickListener(null);
        itemThreeView = null;
        resurrectionCardView.setOnClickListener(null);
        resurrectionCardView = null;
        entryTicketView.setOnClickListener(null);
        entryTicketView = null;
        settingView.setOnClickListener(null);
        settingView = null;

    }
}
