/*
 * Shows a contact screen with a back button and a fixed title. onCreate binds the annotated views,
 * makes the status bar translucent with dark icons, and sets the root view not to fit system
 * windows. The back button closes the screen.
 */
package com.dorberix.answers.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorberix.answers.R;
import com.dorberix.baselib.base.BaseActivity;
import com.dorberix.baselib.utils.StatusBarUtil;

public class CallUsActivityActivity extends BaseActivity  {
    @BindView(R.id.img_header_back)
    public ImageView imgHeaderBack;
    @BindView(R.id.tv_header_title)
    public TextView tvHeaderTitle;
    @BindView(R.id.shanwu)
    public TextView shanwu;
    @BindView(R.id.top)
    public LinearLayout top;
    @BindView(R.id.rengong)
    public TextView rengong;
    @BindView(R.id.center)
    public LinearLayout center;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields, which stay null until this call, so it must come before the
        // title is set below.
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucentStatus(this);
        // When the dark status-bar theme can't be applied, the bar gets a colour of black at alpha
        // 0x55 instead.
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        tvHeaderTitle.setText("联系我们");
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_call_us_activity;
    }

    @Override
    public boolean isUseLayoutRes() {
        return false;
    }


    @Override
    public void initView(Bundle savedInstanceState) {

    }

    /**
     * Called through the debounced listener that the binding class attaches to the back image.
     */
    @OnClick(R.id.img_header_back)
    public void onViewClicked() {
        finish();
    }



}
