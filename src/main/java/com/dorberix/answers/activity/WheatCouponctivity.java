/*
 * Shows the user's coupons in a pull-to-refresh list. It requests pages through
 * WheatCouponPrsenter and gets each result back as an LmqEvent through the EventBus subscriber
 * getLmqList, on the main thread. That subscriber appends the page to a list shared with the
 * adapter and advances pageIndex. Tapping a coupon copies its code to the clipboard. An ad is
 * loaded into the bottom container, which is shown or hidden by the ad callback, and the ad is
 * destroyed in onDestroy. showLoading opens a dialog that closes after five seconds unless
 * hideLoading closes it first.
 */
package com.dorberix.answers.activity;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import android.app.Service;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorberix.answers.R;
import com.dorberix.answers.adapter.WheatCouponcAdapter;
import com.dorberix.answers.mvp.presenters.WheatCouponPrsenter;
import com.dorberix.answers.mvp.view.WheatCouponIView;
import com.dorberix.baselib.base.BaseMvpActivity;
import com.dorberix.baselib.myapplication.App;
import com.dorberix.baselib.utils.StatusBarUtil;
import com.dorberix.baselib.utils.advutils.AdvertUtil;
import com.dorberix.baselib.utils.jhad.JHInformationAd;
import com.dorberix.baselib.utils.jhad.UIUtils;
import com.dorberix.baselib.widget.CustomDialog;
import com.dorberix.model.bean.LmqBean;
import com.dorberix.model.event.LmqEvent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class WheatCouponctivity extends BaseMvpActivity<WheatCouponIView, WheatCouponPrsenter> implements WheatCouponIView {


    @BindView(R.id.rl_wheat_aouponctivity)
    public RecyclerView rlWheatAouponctivity;
    // 返回按钮、标题
    @BindView(R.id.img_header_back)
    public ImageView imgHeaderBack;
    @BindView(R.id.tv_header_title)
    public TextView tvHeaderTitle;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    // 分页查询参数
    public int pageIndex = 1;
    /**
     * The number of items requested per page, sent with pageIndex on every request.
     */
    public int pageSize = 10;
    /**
     * The current loading dialog, or null when none is open. Both hideLoading and the timer in
     * showLoading null it after dismissing.
     */
    public CustomDialog loadingDialog;
    /**
     * Created in initRecyclerView, and initListeners depends on it already existing.
     */
    public WheatCouponcAdapter couponAdapter;
    /**
     * The adapter holds this same list, and the subscriber appends to it.
     */
    public List<LmqBean.ListBean> coupons;
    /**
     * Null until loadAd runs, which is why onDestroy checks it.
     */
    public JHInformationAd adView;
    @BindView(R.id.ly_bottom_view)
    public RelativeLayout lyBottomView;

    @Override
    public WheatCouponPrsenter createPresenter() {
        return new WheatCouponPrsenter();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucentStatus(this);
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        tvHeaderTitle.setText("我的连麦券");
        // The first request goes out with pageIndex 1 before the list and adapter exist, and the
        // subscriber below uses both, so its result has to be handled after initRecyclerView.
        mPresenter.getLmqList(pageIndex, pageSize);
        // Creates the list and adapter and then attaches the listeners.
        initRecyclerView();
        // The ad fills the bottom container passed in here.
        loadAd(lyBottomView);
    }

    public void initListeners() {
        // Load-more is off, so a pull-down refresh is the only way to request another page.
        refreshLayout.setEnableLoadMore(false);
        // A refresh requests the current pageIndex. After a first load of 10 coupons pageIndex is
        // 2, so a refresh asks for page 2 and appends it, without reloading page 1.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The refresh indicator is closed after a 1000 ms delay instead of when the data
                // arrives.
                refreshLayout.finishRefresh(1000);
                mPresenter.getLmqList(pageIndex, pageSize);
            }
        });

        // Relies on couponAdapter already being set, which is why initRecyclerView calls this
        // method last.
        couponAdapter.setOnCouponClickListener(new WheatCouponcAdapter.OnCouponClickListener() {

            @Override
            public void onCouponSelected(String code) {

                // The coupon's code is put on the clipboard as plain text, with "simple text" as
                // its label.
                ClipboardManager cm = (ClipboardManager) getSystemService(Service.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                cm.setPrimaryClip(ClipData.newPlainText("simple text", code));
                // The toast runs after setPrimaryClip returns.
                Toast.makeText(WheatCouponctivity.this, "复制成功", Toast.LENGTH_SHORT).show();
            }
        });
    }

    public final void loadAd(final ViewGroup adContainer) {
        // The same slot key is passed to the constructor and to AdvertUtil.getJHAdvId.
        adView = new JHInformationAd(WheatCouponctivity.this, 0, "5", AdvertUtil.getJHAdvId("5"), adContainer);
        // The requested width is the screen width minus 8 dp converted to pixels, both measured
        // through App.activity.
        adView.loadJHInformationAdCallback((UIUtils.getScreenWidth(App.activity) - UIUtils.dip2px(App.activity, 8)));
        // The container is shown only when the ad reports that it is showing, and otherwise it
        // collapses with GONE.
        adView.setOnJHinformationAdListener(new JHInformationAd.OnJHinformationAdListener() {
            @Override
            public void loadShow(boolean isShow) {
                if (isShow) {
                    adContainer.setVisibility(View.VISIBLE);
                } else {
                    adContainer.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_wheat_couponctivity;
    }

    @Override
    public boolean isUseEventBus() {
        return true;
    }

    @Override
    public boolean isUseLayoutRes() {
        return false;
    }


    /**
     * Creates the list that is shared with the adapter in a vertical layout, then registers the
     * listeners that need the adapter.
     */
    public final void initRecyclerView() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rlWheatAouponctivity.setLayoutManager(mLayoutManager);
        // A new empty list is created here, so any coupons held earlier are dropped.
        coupons = new ArrayList<>();
        couponAdapter = new WheatCouponcAdapter(this, coupons);
        rlWheatAouponctivity.setAdapter(couponAdapter);
        // Must stay after the adapter is created, because initListeners sets a listener on it.
        initListeners();
    }

    @Override
    public void showLoading() {
        // Builds a new dialog on each call. The number passed to setTheme is left as written.
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setMessage("正在加载数据");
        builder.setTheme(2);
        loadingDialog = builder.create();
        // The dialog stays open on outside taps, so only hideLoading or the timer below closes it.
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();

        // After 5000 ms the dialog is dismissed on the UI thread if it is still showing. If
        // hideLoading ran first the field is null, and the timer does nothing.
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Checking isShowing skips a dialog that was already closed another way.
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            if (loadingDialog != null) {
                                loadingDialog.dismiss();
                                loadingDialog = null;
                            }
                        }
                    }
                });
            }
        }, 5000);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getLmqList(LmqEvent lmqEvent) {
        // The dialog closes on every result, whether it succeeded or failed.
        hideLoading();
        if (lmqEvent.isSuccess()) {
            // A failed or empty result changes nothing, so pageIndex stays where it was and the
            // same page is requested next time.
            if (lmqEvent.getLmqBean().getList().size() > 0) {
                // Only page 1 replaces the list. Later pages append, for example 10 coupons then 3
                // more gives 13, and pageIndex goes from 1 to 2 to 3.
                if (pageIndex == 1) {
                    coupons.clear();
                }
                coupons.addAll(lmqEvent.getLmqBean().getList());
                couponAdapter.setCoupons(coupons);
                // Advances only after a non-empty page is added.
                pageIndex++;
            }
        }
    }

    @Override
    public void showError(String msg) {
    }

    @Override
    public void hideLoading() {
        // Safe to call when no dialog is open, because a null field is skipped.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @OnClick(R.id.img_header_back)
    public void onClick() {
        finish();
    }

    /**
     * The ad's onDestroy runs after the activity's own teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // adView stays null if loadAd never ran.
        if (adView != null) {
            adView.onDestroy();
        }
    }
}
