/*
 * Butter Knife binding for the splash screen. The constructor looks up the required relative view
 * in the source view and stores it on the activity, and unbind clears it again.
 */
package com.dorberix.answers;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AppAdvertSplashActivity_ViewBinding implements Unbinder {
  private AppAdvertSplashActivity activity;

  @UiThread
  public AppAdvertSplashActivity_ViewBinding(AppAdvertSplashActivity activity, View source) {
    this.activity = activity;
    // Butter Knife throws here if the view is missing or has another type.
    activity.relative = Utils.findRequiredViewAsType(source, R.id.relative, "field 'relative'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppAdvertSplashActivity activity = this.activity;
    // A second unbind throws, because the first call sets the activity reference to null.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;
    activity.relative = null;
  }
}
