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

import com.dorberix.baselib.base.BaseActivity;
import com.dorberix.baselib.utils.StatusBarUtil;

/**
 * Feedback form screen. It is reached from the second item in SettingActivity.
 */
public class FeedbackActivity extends BaseActivity {


    @BindView(2131231204)
    public EditText rtFeedback;
    @BindView(2131230854)
    public Button btnFeedback;
    @BindView(2131231012)
    public ImageView imgHeaderBack;
    @BindView(2131231389)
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
        return 2131427362;
    }

    @Override
    public boolean isUseLayoutRes() {
        return false;
    }



    @Override
    public void initView(Bundle savedInstanceState) {
    }
    /**
     * Both ids arrive here. Each also needs a case below, or its click does nothing.
     */
    @OnClick({2131231012, 2131230854})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case 2131230854:
                // Submit clears the input and shows a success toast.
                rtFeedback.setText("");
                Toast.makeText(this, "提交成功", Toast.LENGTH_SHORT).show();
                break;
            case 2131231012:
                finish();
                break;
        }
    }

}
