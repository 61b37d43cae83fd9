/*
 * Binds SettingActivity's header and two item views from a source view. The back image and both
 * items get debounced listeners that call onViewClicked with the tapped view. The title is only
 * assigned. The three clickable views are kept here so unbind can detach their listeners after it
 * nulls the activity's four fields. unbind throws if the bindings were already cleared.
 */
package com.dorberix.answers.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.dorberix.answers.R;

public class SettingActivity_ViewBinding implements Unbinder {
  public SettingActivity target;

  // Kept so their click listeners can be cleared on unbind
  public View viewHeaderBack;

  /**
   * The first item's view, kept so unbind can remove its listener.
   */
  public View viewItemOne;

  /**
   * The second item's view, kept for the same reason.
   */
  public View viewItemTwo;

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // Every clickable lookup reuses the local view variable. Its result goes to a field before the
    // next lookup replaces it.
    view = Utils.findRequiredView(source, R.id.img_header_back, "field 'imgHeaderBack' and method 'onViewClicked'");
    target.imgHeaderBack = Utils.castView(view, R.id.img_header_back, "field 'imgHeaderBack'", ImageView.class);
    viewHeaderBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    // The first item is routed to the same onViewClicked, which tells it apart by id.
    view = Utils.findRequiredView(source, R.id.tv_item_one, "field 'tvItemOne' and method 'onViewClicked'");
    target.tvItemOne = Utils.castView(view, R.id.tv_item_one, "field 'tvItemOne'", TextView.class);
    viewItemOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The second item is wired in the same way.
    view = Utils.findRequiredView(source, R.id.tv_item_two, "field 'tvItemTwo' and method 'onViewClicked'");
    target.tvItemTwo = Utils.castView(view, R.id.tv_item_two, "field 'tvItemTwo'", TextView.class);
    viewItemTwo = view;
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
    SettingActivity target = this.target;
    // The target is copied to a local and then cleared, so the fields can be nulled while a second
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHeaderBack = null;
    target.tvHeaderTitle = null;
    target.tvItemOne = null;
    target.tvItemTwo = null;

    // All three listeners are cleared, so none of the anonymous classes keeps the activity.
    viewHeaderBack.setOnClickListener(null);
    viewHeaderBack = null;
    viewItemOne.setOnClickListener(null);
    viewItemOne = null;
    viewItemTwo.setOnClickListener(null);
    viewItemTwo = null;
  }
}
