/*
 * Binds FeedbackActivity's four fields from a source view. The back image and the submit button
 * both get debounced listeners that call onViewClicked with the tapped view, so the activity can
 * tell them apart by id. The title and the edit text are only assigned. Both clickable views are
 * kept here, and unbind nulls the activity's fields, detaches both listeners and throws if run
 * twice.
 */
package com.dorberix.answers.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.dorberix.answers.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
  public FeedbackActivity target;

  // Kept so their click listeners can be cleared on unbind
  public View viewHeaderBack;

  /**
   * The submit button, kept alongside the back view for the same reason.
   */
  public View viewFeedbackButton;

  @UiThread
  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    // The one local view variable is reused for each clickable lookup. Each result is saved to its
    // own field before the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.img_header_back, "field 'imgHeaderBack' and method 'onViewClicked'");
    target.imgHeaderBack = Utils.castView(view, R.id.img_header_back, "field 'imgHeaderBack'", ImageView.class);
    viewHeaderBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The tapped view is forwarded, and onViewClicked switches on its id.
        target.onViewClicked(v);
      }
    });
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.rtFeedback = Utils.findRequiredViewAsType(source, R.id.rt_feedback, "field 'rtFeedback'", EditText.class);
    // The submit button is looked up and wired the same way as the back image.
    view = Utils.findRequiredView(source, R.id.btn_feedback, "field 'btnFeedback' and method 'onViewClicked'");
    target.btnFeedback = Utils.castView(view, R.id.btn_feedback, "field 'btnFeedback'", Button.class);
    viewFeedbackButton = view;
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
    FeedbackActivity target = this.target;
    // A null target means unbind already ran, so it throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHeaderBack = null;
    target.tvHeaderTitle = null;
    target.rtFeedback = null;
    target.btnFeedback = null;

    // Both listeners are removed so neither anonymous class keeps the activity reachable.
    viewHeaderBack.setOnClickListener(null);
    viewHeaderBack = null;
    viewFeedbackButton.setOnClickListener(null);
    viewFeedbackButton = null;
  }
}
