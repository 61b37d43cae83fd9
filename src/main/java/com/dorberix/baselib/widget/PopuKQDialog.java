/*
 * Builds and shows a dialog that cannot be cancelled, with a title, a message, a confirm button, a
 * close image and an ad container, all taken from the popu_view_kq layout. Callers configure it
 * through the nested Builder and then call build() and shown(). onCreate inflates the layout,
 * blocks outside touches and key events, and then calls initView to bind texts and clicks. The
 * confirm button and the close image each call their listener before dismissing. When a countdown
 * callback is supplied, a Timer ticks once per second and dismiss cancels it. getAdvertLayout and
 * getImgClose return null until onCreate has run.
 */
package com.dorberix.baselib.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorberix.baselib.R;

import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

public class PopuKQDialog extends Dialog {
  /**
   * Countdown value passed to onTimerCount; it starts at 3 and drops by one on each tick.
   */
  private int time = 3;
  private final String TITLE;
  private final String MESSAGE;
  private String type;
  private String clockType;
  private String leftButtonString;
  private String rightButtonString;
  private Context context;
  private final PopuKQDialog.onConfirmClickListener ONCONFIRMCLICKLISTENER;
  private final PopuKQDialog.onCancelClickListener ONCANCELCLICKLISTENER;
  private onPatchCardClickListener onPatchCardClickListener;
  private onTimerCount onTimerCount;
  private final PopuKQDialog.onDismissListener onDismissListener;
  private ImageView img_close;
  private RelativeLayout advertLayout;
  /**
   * Only created when a countdown callback exists; dismiss cancels it.
   */
  private Timer timer;

  /**
   * Only reachable through Builder.build(); the stored values are read later by initView, when
   * onCreate runs.
   */
  private PopuKQDialog(@NonNull Context context, String title, String message,
                      String leftButtonString, String rightButtonString, String type,
                      String clockType,
                      PopuKQDialog.onConfirmClickListener onConfirmClickListener, PopuKQDialog.onCancelClickListener
                          onCancelClickListener, PopuKQDialog.onDismissListener onDismissListener,
                      onPatchCardClickListener onPatchCardClickListener, onTimerCount onTimerCount) {
    super(context, R.style.UpdateDialog);
    this.TITLE = title;
    this.MESSAGE = message;
    this.type = type;
    this.clockType = clockType;
    this.leftButtonString = leftButtonString;
    this.rightButtonString = rightButtonString;
    this.ONCONFIRMCLICKLISTENER = onConfirmClickListener;
    this.ONCANCELCLICKLISTENER = onCancelClickListener;
    this.onDismissListener = onDismissListener;
    this.onPatchCardClickListener = onPatchCardClickListener;
    this.context = context;
    this.onTimerCount = onTimerCount;
  }

  /**
   * The Builder's own constructor is private, so code outside this class gets a Builder only
   * through this method.
   */
  public static Builder Builder(Context mContext) {
    return new Builder(mContext);
  }

  // 控件赋值
  private void initView() {
    Log.e("tag_PopupFailDialog", "数据" + TITLE + "---" + MESSAGE + "---" + type);
    // 当点击背景时不关掉dialog
    RelativeLayout rl_backClick = findViewById(R.id.rl_back_click);
    // Clicks on the background are consumed here and do nothing, so they cannot close the dialog.
    rl_backClick.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // 当点击背景时不关掉dialog
      }
    });
    FrameLayout lyReward = findViewById(R.id.fl_guide_view);
    // Measures the ad frame outside a layout pass; the result is only logged.
    int[] vieSize = measureView(lyReward);
    Log.e("tag_广告渲染", "lyReward广告的宽" + vieSize[0] + "  " + vieSize.length);
    Log.e("tag_广告渲染", "lyReward广告的高" + vieSize[1]);
    img_close = findViewById(R.id.img_click_close);
    img_close.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Throws NullPointerException if the Builder received no dismiss listener, and dismiss()
        // is then not reached.
        Objects.requireNonNull(onDismissListener, "clicklistener is not null");
        onDismissListener.onClick();
        dismiss();
      }
    });
    RelativeLayout ly_guide = findViewById(R.id.ly_guide_back);
    advertLayout = findViewById(R.id.rl_ad_parent);
    //布置界面
    Button btn_bottom_yes = findViewById(R.id.btn_answerkq_top);
    // A null or empty text keeps the layout's default; the title and message below follow the same
    // rule.
    if (!TextUtils.isEmpty(leftButtonString)) {
      btn_bottom_yes.setText(leftButtonString);
    }

    btn_bottom_yes.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The listener runs while the dialog is still showing, and the dialog is dismissed after
        // it returns.
        Objects.requireNonNull(ONCONFIRMCLICKLISTENER, "clicklistener is not null");
        ONCONFIRMCLICKLISTENER.onClick(v);
        dismiss();
      }
    });
    TextView tv_title = findViewById(R.id.tv_answerkq_top);
    if (!TextUtils.isEmpty(TITLE)) {
      tv_title.setText(TITLE);
    }

    TextView tv_answerkq_content = findViewById(R.id.tv_answerkq_content);
    if (!TextUtils.isEmpty(MESSAGE)) {
      tv_answerkq_content.setText(MESSAGE);
    }
    TextView tv_guide_content = findViewById(R.id.tv_guide_content);

    if (onTimerCount != null) {
      timer = new Timer();
      // The first run starts with no delay and later runs follow every 1000 ms on the Timer's
      // background thread, not the UI thread, so cutDown receives 3, 2, 1, 0 on successive ticks.
      // The task cancels itself once time has gone below zero.
      timer.schedule(new TimerTask() {
        @Override
        public void run() {
          //倒计时结束的回调
          if (time < 0) {
            cancel();
          }
          if (onTimerCount != null) {
            onTimerCount.cutDown(time);
            time--;
          }
        }
      }, 0, 1000);
    }
  }

  /**
   * 计算view的宽高
   *
   * @param child view
   * @return width_height
   */
  public static int[] measureView(View child) {
    // A view without layout params is measured as match-parent width and wrap-content height.
    ViewGroup.LayoutParams p = child.getLayoutParams();
    if (p == null) {
      p = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    // A parent spec of 0 means UNSPECIFIED with no padding, so a fixed width such as 200 gives
    // EXACTLY 200, while MATCH_PARENT or WRAP_CONTENT gives an unbounded width.
    int childWidthSpec = ViewGroup.getChildMeasureSpec(0, 0 + 0, p.width);
    int lpHeight = p.height;
    int childHeightSpec;
    // Only a positive fixed height is enforced, e.g. 120 gives EXACTLY 120; 0, MATCH_PARENT and
    // WRAP_CONTENT are measured unbounded.
    if (lpHeight > 0) {
      childHeightSpec = View.MeasureSpec.makeMeasureSpec(lpHeight, View.MeasureSpec.EXACTLY);
    } else {
      childHeightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
    }

    child.measure(childWidthSpec, childHeightSpec);
    int width = child.getMeasuredWidth();
    int height = child.getMeasuredHeight();
    // The result holds the measured width and height in pixels, in that order.
    return new int[]{width, height};
  }

  @Override
  public void dismiss() {
    Log.i("tag_popuReward", "关闭的弹窗:奖励返回");
    // The timer exists only when a countdown callback was given; cancelling it stops further ticks
    // after the dialog closes.
    if (timer != null) {
      timer.cancel();

    }
    super.dismiss();
  }

  public RelativeLayout getAdvertLayout() {
    return advertLayout;
  }

  public ImageView getImgClose() {
    return img_close;
  }

  //初始化布局
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.popu_view_kq);
    // Together with the key listener that returns true for every key and setCancelable(false), the
    // back key and outside taps cannot close the dialog; only the confirm button and the close
    // image do.
    setCanceledOnTouchOutside(false);
    setOnKeyListener(new DialogInterface.OnKeyListener() {
      @Override
      public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return true;
      }
    });
    this.setCancelable(false);
    // initView must run after setContentView, because its findViewById calls need the inflated
    // layout.
    initView();
  }

  /**
   * Returns the same dialog so that it can be chained after build().
   */
  public PopuKQDialog shown() {
    Log.e("tag_PopupFailDialog", "展示弹窗");
    show();
    return this;
  }

  // 点击事件
  public interface onConfirmClickListener {
    void onClick(View view);
  }

  public interface onCancelClickListener {
    void onClick(View view);
  }

  public interface onDismissListener {
    void onClick();
  }

  public interface onPatchCardClickListener {
    void onClick(View view, int price, String exChangeCode);
  }

  public interface onTimerCount {
    void cutDown(int cDown);
  }

  /**
   * Collects optional values; any setter that is not called leaves its field null, and build()
   * passes every field to the dialog as it is.
   */
  public static class Builder {
    private String mTitle;
    private String mMessage;
    private String type;
    private String clockType;
    private String leftButtonText;
    private String rightButtonText;
    private Context mContext;
    private onConfirmClickListener mOnConfirmClickListener;
    private onCancelClickListener mOnCcancelClickListener;
    private onDismissListener onDismissListener;
    private onPatchCardClickListener onPatchCardClickListener;
    private onTimerCount onTimerCount;

    private Builder(Context context) {
      this.mContext = context;
    }

    //执行构建
    public PopuKQDialog build() {
      return new PopuKQDialog(mContext, mTitle, mMessage, leftButtonText, rightButtonText, type, clockType,
          mOnConfirmClickListener, mOnCcancelClickListener, onDismissListener,
          onPatchCardClickListener, onTimerCount);
    }

    public Builder setCilocType(String clockType) {
      this.clockType = clockType;
      return this;
    }

    public Builder setLeftButtonText(String leftButtonText) {
      this.leftButtonText = leftButtonText;
      return this;
    }

    public Builder setMessage(String message) {
      this.mMessage = message;
      return this;
    }

    public Builder setOnCancelClickListener(onCancelClickListener onCancelClickListener) {
      this.mOnCcancelClickListener = onCancelClickListener;
      return this;
    }

    public Builder setOnConfirmClickListener(onConfirmClickListener onConfirmClickListener) {
      this.mOnConfirmClickListener = onConfirmClickListener;
      return this;
    }

    public Builder setOnDismissListener(onDismissListener onDismissListener) {
      this.onDismissListener = onDismissListener;
      return this;
    }

    public Builder setOnPatchCardClickListener(onPatchCardClickListener onPatchCard) {
      this.onPatchCardClickListener = onPatchCard;
      return this;
    }

    public Builder setRightButtonText(String rightButtonText) {
      this.rightButtonText = rightButtonText;
      return this;
    }

    public Builder setTitle(String title) {
      this.mTitle = title;
      return this;
    }

    public Builder setType(String type) {
      this.type = type;
      return this;
    }

    public Builder setonTimerCount(onTimerCount onTimerCount) {
      this.onTimerCount = onTimerCount;
      return this;
    }
  }
}
