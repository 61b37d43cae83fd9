/*
 * Wires views from a source view into an AnswerTypeActivity's fields and sends back-button clicks
 * to its onClick. The constructor looks up each required id, casts it to the field's type and
 * assigns it. The back view is also held here so that unbind can detach its listener. unbind
 * empties the activity's fields and this object's references, and it may run only once.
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

public class AnswerTypeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is what makes a second unbind call throw.
   */
  public AnswerTypeActivity target;

  // Kept so its click listener can be cleared on unbind
  public View viewHeaderBack;

  @UiThread
  public AnswerTypeActivity_ViewBinding(final AnswerTypeActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails if the id is absent from the source view, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.img_header_back, "field 'imgHeaderBack' and method 'onClick'");
    target.imgHeaderBack = Utils.castView(view, R.id.img_header_back, "field 'imgHeaderBack'", ImageView.class);
    viewHeaderBack = view;
    // ButterKnife's debouncing listener, so taps that land close together don't each call onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.rlAnswerType = Utils.findRequiredViewAsType(source, R.id.rl_answer_type, "field 'rlAnswerType'", RecyclerView.class);
    target.lyBottomView = Utils.findRequiredViewAsType(source, R.id.ly_bottom_view, "field 'lyBottomView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnswerTypeActivity target = this.target;
    // The target is copied to a local before the field is cleared, so the activity's fields can
    // still be reached below while a repeat call fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHeaderBack = null;
    target.tvHeaderTitle = null;
    target.rlAnswerType = null;
    target.lyBottomView = null;

    // Removing the listener drops the anonymous class's hold on the activity.
    viewHeaderBack.setOnClickListener(null);
    viewHeaderBack = null;
  }
}
