/*
 * Shows a feedback form with a text field, a submit button and a back button. onCreate binds the
 * views, sets up the translucent status bar and sets the title. Both buttons route to one click
 * handler, which branches on the view id. Submitting only empties the field and shows a toast. The
 * entered text is not read or passed on anywhere in this class.
 */
package com.dorberix.answers.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorberix.answers.R;
import com.dorberix.baselib.base.BaseActivity;
import com.dorberix.baselib.utils.StatusBarUtil;

public class FeedbackActivity extends BaseActivity {


    @BindView(R.id.rt_feedback)
    public EditText rtFeedback;
    @BindView(R.id.btn_feedback)
    public Button btnFeedback;
    @BindView(R.id.img_header_back)
    public ImageView imgHeaderBack;
    @BindView(R.id.tv_header_title)
    public TextView tvHeaderTitle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucentStatus(this);
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        tvHeaderTitle.setText("意见反馈");
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_feedback;
    }

    @Override
    public boolean isUseLayoutRes() {
        return false;
    }



    @Override
    public void initView(Bundle savedInstanceState) {
    }
    @OnClick({R.id.img_header_back, R.id.btn_feedback})
    public void onViewClicked(View view) {
        // The binding class sends both buttons here with the tapped view, and its id picks the
        // branch. Any other id does nothing.
        switch (view.getId()) {
            // The text is cleared, not sent, and the toast reports success in every case.
            case R.id.btn_feedback:
                rtFeedback.setText("");
                Toast.makeText(this, "提交成功", Toast.LENGTH_SHORT).show();
                break;
            // Closes the screen with no check for unsent text.
            case R.id.img_header_back:
                finish();
                break;
        }
    }

}
