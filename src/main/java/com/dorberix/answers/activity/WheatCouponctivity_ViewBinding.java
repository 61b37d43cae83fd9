/*
 * Binds WheatCouponctivity's header, list, refresh layout and ad container from a source view, and
 * sends back-button clicks to its onClick. The back image is the only view with a listener, so it
 * is the only view kept here. The other four fields are assigned by typed required lookups. unbind
 * nulls all five fields, detaches the back listener, and throws if it has already run.
 */
package com.dorberix.answers.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.dorberix.answers.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WheatCouponctivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which makes any later unbind call throw.
   */
  public WheatCouponctivity target;

  // Kept so its click listener can be cleared on unbind
  public View viewHeaderBack;

  @UiThread
  public WheatCouponctivity_ViewBinding(final WheatCouponctivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and onClick, because this one lookup feeds both.
    view = Utils.findRequiredView(source, R.id.img_header_back, "field 'imgHeaderBack' and method 'onClick'");
    target.imgHeaderBack = Utils.castView(view, R.id.img_header_back, "field 'imgHeaderBack'", ImageView.class);
    viewHeaderBack = view;
    // Calls onClick with no argument, matching the activity's method, which takes none.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    // The list the activity's adapter is attached to, so it must be bound before the activity's
    // initRecyclerView runs.
    target.rlWheatAouponctivity = Utils.findRequiredViewAsType(source, R.id.rl_wheat_aouponctivity, "field 'rlWheatAouponctivity'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The container that the activity's loadAd fills and toggles between visible and gone.
    target.lyBottomView = Utils.findRequiredViewAsType(source, R.id.ly_bottom_view, "field 'lyBottomView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WheatCouponctivity target = this.target;
    // Copying the target and then clearing it lets the fields below be nulled while a second call
    // fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHeaderBack = null;
    target.tvHeaderTitle = null;
    target.rlWheatAouponctivity = null;
    target.refreshLayout = null;
    target.lyBottomView = null;

    // Clearing the listener drops the anonymous class's reference to the activity.
    viewHeaderBack.setOnClickListener(null);
    viewHeaderBack = null;
  }
}
