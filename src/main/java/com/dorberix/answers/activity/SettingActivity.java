package com.dorberix.answers.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorberix.answers.mvp.presenters.SettingPresenter;
import com.dorberix.answers.mvp.view.SettingIView;
import com.dorberix.baselib.base.BaseMvpActivity;
import com.dorberix.baselib.utils.StatusBarUtil;

/**
 * Settings screen. Its two items open the contact and feedback screens.
 */
public class SettingActivity extends BaseMvpActivity<SettingIView, SettingPresenter> implements SettingIView {


    @BindView(2131231390)
    public TextView tvItemOne;
    @BindView(2131231391)
    public TextView tvItemTwo;
    @BindView(2131231012)
    public ImageView imgHeaderBack;
    @BindView(2131231389)
    public TextView tvHeaderTitle;

    @Override
    public SettingPresenter createPresenter() {
        return new SettingPresenter();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
        StatusBarUtil.setTranslucentStatus(this);
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        tvHeaderTitle.setText("设置");

    }

    @Override
    public int getLayoutRes() {
        return 2131427365;
    }

    @Override
    public boolean isUseLayoutRes() {
        return false;
    }



    /**
     * The loading and error callbacks of SettingIView do nothing on this screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String msg) {

    }

    /**
     * One handler serves three ids. A new clickable item needs both an id here and a case below.
     */
    @OnClick({2131231012, 2131231390, 2131231391})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case 2131231012:
                finish();
                break;
            case 2131231390:
                // Item one opens the contact screen and item two the feedback screen.
                startActivity(new Intent(this, CallUsActivityActivity.class));
                break;
            case 2131231391:
                startActivity(new Intent(this,FeedbackActivity.class));

                break;
        }
    }

}
