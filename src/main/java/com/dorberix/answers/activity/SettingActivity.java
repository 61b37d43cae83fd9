/*
 * A settings screen built on the MVP base, with SettingPresenter as its presenter and this
 * activity as the view. onCreate binds the views, configures the status bar and sets the title.
 * Its loading and error callbacks are empty, so presenter calls to them have no visible effect.
 * One click handler takes the back button and two items: back closes the screen, the first item
 * opens the contact screen and the second opens the feedback screen.
 */
package com.dorberix.answers.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorberix.answers.R;
import com.dorberix.answers.mvp.presenters.SettingPresenter;
import com.dorberix.answers.mvp.view.SettingIView;
import com.dorberix.baselib.base.BaseMvpActivity;
import com.dorberix.baselib.utils.StatusBarUtil;

public class SettingActivity extends BaseMvpActivity<SettingIView, SettingPresenter> implements SettingIView {


    @BindView(R.id.tv_item_one)
    public TextView tvItemOne;
    @BindView(R.id.tv_item_two)
    public TextView tvItemTwo;
    @BindView(R.id.img_header_back)
    public ImageView imgHeaderBack;
    @BindView(R.id.tv_header_title)
    public TextView tvHeaderTitle;

    /**
     * Each call returns a new presenter.
     */
    @Override
    public SettingPresenter createPresenter() {
        return new SettingPresenter();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binding happens after super.onCreate, and the title update below depends on it having
        // filled tvHeaderTitle.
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
        return R.layout.activity_setting;
    }

    @Override
    public boolean isUseLayoutRes() {
        return false;
    }



    /**
     * All three view callbacks are empty, so loading and errors produce nothing on screen.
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
     * The binding class routes all three ids here with the tapped view.
     */
    @OnClick({R.id.img_header_back, R.id.tv_item_one, R.id.tv_item_two})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.img_header_back:
                finish();
                break;
            // Opens the contact screen, and this screen stays on the back stack beneath it.
            case R.id.tv_item_one:
                startActivity(new Intent(this, CallUsActivityActivity.class));
                break;
            // Opens the feedback form. Its back button returns here, because it only finishes
            // itself.
            case R.id.tv_item_two:
                startActivity(new Intent(this,FeedbackActivity.class));

                break;
        }
    }

}
