/*
 * Binds CallUsActivityActivity's header and content views from a source view and wires its back
 * image to onViewClicked. Six fields are filled by required lookups: the back image, the title,
 * two text views and two linear layouts. Only the back image gets a click listener, so only that
 * view is also kept here. unbind nulls all six fields and detaches the listener, and a second call
 * throws because the target is already null.
 */
package com.dorberix.answers.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import com.dorberix.answers.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

public class CallUsActivityActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, and that null guards against a second unbind.
   */
  public CallUsActivityActivity target;

  // Kept so its click listener can be cleared on unbind
  public View viewHeaderBack;

  @UiThread
  public CallUsActivityActivity_ViewBinding(final CallUsActivityActivity target, View source) {
    this.target = target;

    View view;
    // The back image's description names both the field and the click method, because this one
    // lookup serves both.
    view = Utils.findRequiredView(source, R.id.img_header_back, "field 'imgHeaderBack' and method 'onViewClicked'");
    target.imgHeaderBack = Utils.castView(view, R.id.img_header_back, "field 'imgHeaderBack'", ImageView.class);
    viewHeaderBack = view;
    // The click passes no view, because onViewClicked on this activity takes no argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    // These four views are only assigned, with no listeners attached, so unbind needs no saved
    // reference to them.
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", LinearLayout.class);
    target.shanwu = Utils.findRequiredViewAsType(source, R.id.shanwu, "field 'shanwu'", TextView.class);
    target.rengong = Utils.findRequiredViewAsType(source, R.id.rengong, "field 'rengong'", TextView.class);
    target.center = Utils.findRequiredViewAsType(source, R.id.center, "field 'center'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CallUsActivityActivity target = this.target;
    // Copying the target and then clearing it means the nulling below still reaches the activity
    // while a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHeaderBack = null;
    target.tvHeaderTitle = null;
    target.top = null;
    target.shanwu = null;
    target.rengong = null;
    target.center = null;

    // Detaching the listener frees the anonymous class's reference to the activity.
    viewHeaderBack.setOnClickListener(null);
    viewHeaderBack = null;
  }
}
