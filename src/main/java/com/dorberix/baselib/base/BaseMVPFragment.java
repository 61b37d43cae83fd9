/*
 * Base for fragments paired with a presenter. onCreate calls initBefore, then createPresenter,
 * then registers with EventBus if asked to. onCreateView inflates and binds the layout, and
 * onViewCreated calls initView. One flag, shared by onResume, onHiddenChanged and onDestroyView,
 * lets lazyLoadData run once per view, whichever of resume or unhide first makes the fragment
 * visible. Teardown runs in reverse: the view is unbound in onDestroyView, and EventBus,
 * hideLoading and the presenter are released in onDestroy.
 */
package com.dorberix.baselib.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dorberix.baselib.mvp.IPresenter;
import com.dorberix.baselib.mvp.IView;

import org.greenrobot.eventbus.EventBus;

/**
 * 封装的基本MVP Fragment, the fragment twin of BaseMvpActivity. The presenter is created and
 * attached in onCreate and detached in onDestroy. The layout from getLayoutRes is inflated and
 * bound with ButterKnife before initView runs. lazyLoadData runs once, the first time the
 * fragment is resumed while not hidden.
 */
public abstract class BaseMVPFragment<V extends IView, P extends IPresenter<V>> extends Fragment implements IView {

    public P mPresenter;
    private Unbinder unbinder;
    /**
     * Set to true before lazyLoadData is called, so a visibility callback that fires while loading
     * is under way cannot start a second load.
     */
    private boolean isDataLoaded = false;

    public abstract P createPresenter();

    public abstract int getLayoutRes();

    /**
     * Runs in onCreate, before the presenter is created and before any view exists.
     */
    public abstract void initBefore();

    /**
     * Runs after the layout is inflated and bound.
     */
    public abstract void initView();

    public abstract void lazyLoadData();

    /**
     * 是否支持EventBus,默认为不支持,需要支持的子类,复写该方法返回true即可
     */
    public boolean isUseEventBus() {
        // This is read in both onCreate and onDestroy. It must return the same value each time, or
        // registering and unregistering fall out of step.
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBefore();
        mPresenter = createPresenter();
        // createPresenter may return null, in which case nothing is attached and onDestroy skips
        // detaching.
        if (mPresenter != null) {
            // The cast is unchecked because V is erased at runtime; it relies on the subclass
            // implementing its own view type V.
            mPresenter.attachView((V) this);
        }
        if (isUseEventBus()) {
            EventBus.getDefault().register(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutRes(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fragment hidden with a FragmentTransaction still receives onResume. A hidden fragment
        // therefore waits for onHiddenChanged to load.
        if (!isHidden()) {
            loadDataOnce();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Unhiding before the fragment is resumed does nothing here, and onResume then loads.
        // Between them the two checks load only when the fragment is both resumed and shown.
        if (!hidden && isResumed()) {
            loadDataOnce();
        }
    }

    private void loadDataOnce() {
        if (!isDataLoaded) {
            isDataLoaded = true;
            lazyLoadData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the fields ButterKnife bound, so they stop pointing at views of the
        // destroyed layout.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        // A new view gets its data loaded again.
        isDataLoaded = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (isUseEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        // hideLoading comes from IView and runs after super.onDestroy, as in BaseMvpActivity.
        hideLoading();
        if (mPresenter != null) {
            mPresenter.detachView();
            mPresenter = null;
        }
    }
}
