/*
 * Ties AnchorAnswerFragment to its inflated view. The constructor finds the three item views in
 * source, casts them into the fragment's fields, and sends their clicks to target.onClick. unbind
 * undoes this once: it clears the fields and listeners, and a second call throws
 * IllegalStateException.
 */
package com.dorberix.answers.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorberix.answers.R;

public class AnchorAnswerFragment_ViewBinding implements Unbinder {
  public AnchorAnswerFragment target;

  /**
   * The views are kept here, apart from the fragment's fields, so that unbind can still remove
   * their listeners after it has nulled those fields.
   */
  public View viewItemOne;

  public View viewItemTwo;

  public View viewItemThree;

  @UiThread
  public AnchorAnswerFragment_ViewBinding(final AnchorAnswerFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source lacks the id; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.tv_click_item_one, "field 'tvClickItemOne' and method 'onClick'");
    target.tvClickItemOne = Utils.castView(view, R.id.tv_click_item_one, "field 'tvClickItemOne'", LinearLayout.class);
    viewItemOne = view;
    // DebouncingOnClickListener filters rapid repeat taps before calling doClick, so a quick
    // double tap starts the activity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_click_item_two, "field 'tvClickItemTwo' and method 'onClick'");
    target.tvClickItemTwo = Utils.castView(view, R.id.tv_click_item_two, "field 'tvClickItemTwo'", LinearLayout.class);
    viewItemTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_click_item_three, "field 'tvClickItemThree' and method 'onClick'");
    target.tvClickItemThree = Utils.castView(view, R.id.tv_click_item_three, "field 'tvClickItemThree'", LinearLayout.class);
    viewItemThree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AnchorAnswerFragment target = this.target;
    // target is cleared before anything else, so any later call to unbind hits this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvClickItemOne = null;
    target.tvClickItemTwo = null;
    target.tvClickItemThree = null;

    // Removing the listener drops the anonymous object that holds target, so the view no longer
    // keeps the fragment reachable.
    viewItemOne.setOnClickListener(null);
    viewItemOne = null;
    viewItemTwo.setOnClickListener(null);
    viewItemTwo = null;
    viewItemThree.setOnClickListener(null);
    viewItemThree = null;
  }
}
