/*
 * Lets the user pick a question category and passes the choice on to AnchorAnswerActivity.
 * onCreate shows a loading dialog, asks the presenter for categories, then fills the list with
 * five built-in names. The presenter's reply in getData either replaces those names or leaves
 * them. Choosing a row starts AnchorAnswerActivity with the incoming answerCheck value and the
 * chosen name, then finishes this screen. showLoading, hideLoading and a five-second timer share
 * the loadingDialog field, and each nulls it after dismissing so the others skip it.
 */
package com.dorberix.answers.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorberix.answers.R;
import com.dorberix.answers.adapter.AnswerTypeAdapter;
import com.dorberix.answers.mvp.presenters.AnswerTypePrsenter;
import com.dorberix.answers.mvp.view.AnswerTypeIView;
import com.dorberix.baselib.base.BaseMvpActivity;
import com.dorberix.baselib.utils.StatusBarUtil;
import com.dorberix.baselib.widget.CustomDialog;
import com.dorberix.model.bean.DTTypeBean;
import com.dorberix.model.event.LmqEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AnswerTypeActivity extends BaseMvpActivity<AnswerTypeIView, AnswerTypePrsenter> implements AnswerTypeIView {
    /**
     * Read from the launching intent in onCreate and passed on unchanged under the same key. It is
     * null if the launching intent lacked that extra.
     */
    public String answerCheck;
    public AnswerTypeAdapter adapter;
    @BindView(R.id.img_header_back)
    public ImageView imgHeaderBack;
    public CustomDialog loadingDialog;
    @BindView(R.id.ly_bottom_view)
    public RelativeLayout lyBottomView;
    @BindView(R.id.rl_answer_type)
    public RecyclerView rlAnswerType;
    @BindView(R.id.tv_header_title)
    public TextView tvHeaderTitle;
    public List<DTTypeBean> typeList;

    /**
     * Requires adapter to exist; initRecyclerView calls this right after creating it. The listener
     * receives only the category name, which is passed on as the answerK extra.
     */
    public void bindItemClick() {
        this.adapter.setOnTypeClickListener(new AnswerTypeAdapter.OnAnswerTypeClickListener() {
            @Override
            public void onTypeSelected(String typeName) {
                Intent intent = new Intent();
                intent.setClass(AnswerTypeActivity.this, AnchorAnswerActivity.class);
                intent.putExtra("answerCheck", AnswerTypeActivity.this.answerCheck);
                intent.putExtra("answerK", typeName);
                AnswerTypeActivity.this.startActivity(intent);
                // This screen closes after launching the next one.
                AnswerTypeActivity.this.finish();
            }
        });
    }

    /**
     * Builds a vertical list seeded with five fixed category names. getData later clears and
     * refills this same list instance, and then hands it back to the adapter.
     */
    public final void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        this.rlAnswerType.setLayoutManager(linearLayoutManager);
        this.typeList = new ArrayList<>();
        this.typeList.add(new DTTypeBean("综合"));
        this.typeList.add(new DTTypeBean("历史"));
        this.typeList.add(new DTTypeBean("地理"));
        this.typeList.add(new DTTypeBean("文艺"));
        this.typeList.add(new DTTypeBean("体育"));
        this.adapter = new AnswerTypeAdapter(this, this.typeList);
        this.rlAnswerType.setAdapter(this.adapter);
        bindItemClick();
    }

    /**
     * When isSuccess is false the five defaults stay and only the dialog closes. On success the same list
     * instance is cleared and refilled, so typeList must already exist.
     */
    @Override
    public void getData(boolean isSuccess, List<DTTypeBean> list) {
        hideLoading();
        if (isSuccess) {
            this.typeList.clear();
            this.typeList.addAll(list);
            this.adapter.setTypes(this.typeList);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getLmqList(LmqEvent lmqEvent) {
        lmqEvent.isSuccess();
    }

    @Override
    public void hideLoading() {
        // Nulling the field after dismissing makes a repeated call, or the timer's later check, do
        // nothing.
        CustomDialog customDialog = this.loadingDialog;
        if (customDialog != null) {
            customDialog.dismiss();
            this.loadingDialog = null;
        }
    }

    @Override
    public boolean isUseEventBus() {
        return true;
    }

    /**
     * Only the header back image is bound to this handler, so it just closes the screen.
     */
    @OnClick({R.id.img_header_back})
    public void onClick() {
        finish();
    }

    @Override
    public AnswerTypePrsenter createPresenter() {
        return new AnswerTypePrsenter();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_answer_type;
    }

    @Override
    public boolean isUseLayoutRes() {
        return false;
    }

    @Override
    public void showError(String msg) {
    }

    @Override
    public void showLoading() {
        // Touches outside the dialog do not close it. It goes away only through hideLoading or the
        // timer below.
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setMessage("正在加载数据");
        builder.setTheme(2);
        this.loadingDialog = builder.create();
        this.loadingDialog.setCanceledOnTouchOutside(false);
        this.loadingDialog.show();
        // Close the loading dialog on its own after five seconds if it is still showing.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on the timer's background thread, so the dismissal is posted to
                // the UI thread. hideLoading also runs there, which keeps the check and the
                // nulling on one thread.
                AnswerTypeActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (AnswerTypeActivity.this.loadingDialog == null || !AnswerTypeActivity.this.loadingDialog.isShowing() || AnswerTypeActivity.this.loadingDialog == null) {
                            return;
                        }
                        AnswerTypeActivity.this.loadingDialog.dismiss();
                        AnswerTypeActivity.this.loadingDialog = null;
                    }
                });
                // Its only task has run, so the timer's thread can end.
                timer.cancel();
            }
        }, 5000L);
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucentStatus(this);
        // Dark status-bar icons are tried first. A fixed bar colour is set only when that call
        // reports failure.
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            StatusBarUtil.setStatusBarColor(this, 1426063360);
        }
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        this.tvHeaderTitle.setText("选择题目");
        this.answerCheck = getIntent().getStringExtra("answerCheck");
        // The dialog is shown before the request, so hideLoading in getData has a dialog to close
        // when the reply arrives.
        showLoading();
        this.mPresenter.getTmType();
        initRecyclerView();
    }
}
