/*
 * Abstract base fragment that mirrors the activity base: it builds a typed view model as a
 * lifecycle observer and switches LoadSir state pages on the main looper. Its layout is either
 * built directly, or an empty FrameLayout that setContentView fills later. onCreateView prepares
 * the view model and layout, onViewCreated calls initView with the arguments, and onResume lets
 * onResumeLoad decide whether initData runs. It sizes itself for AndroidAutoSize against a 667 dp
 * screen height and throttles clicks through RxBinding. It is registered with EventBus from
 * onActivityCreated to onDestroyView. The host activity must be a BaseActivity.
 */
package com.welberex.base.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding3.view.RxView;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.welberex.base.IBaseView;
import com.welberex.base.loadsir.EmptyCallback;
import com.welberex.base.loadsir.ErrorCallback;
import com.welberex.base.loadsir.LoadingCallback;
import com.welberex.base.loadsir.NotLoginCallback;
import com.welberex.base.loadsir.TimeoutCallback;
import com.welberex.base.popup.LoadingView;
import com.welberex.base.viewmodel.BaseViewModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.internal.CustomAdapt;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment<VB extends ViewBinding, VM extends BaseViewModel> extends Fragment implements CustomAdapt, IBaseView {

    protected LoadService mLoadService;
    protected Context mContext;
    /**
     * Set in onAttach by a cast, so attaching to an activity that is not a BaseActivity throws
     * ClassCastException.
     */
    protected BaseActivity mActivity;
    protected VM mViewModel;
    protected VB binding;
    protected final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Created only in async mode; while it is null, onCreateView returns mContentView.
     */
    private FrameLayout mRootView = null;
    protected Bundle savedInstanceState;
    /**
     * Once set, later onCreateView calls return this same view instead of building a new one.
     */
    private View mContentView = null;
    /**
     * Read only in synchronous mode; async mode relies on isAnsycView.
     */
    private boolean isFirstLoad = true;
    /**
     * Set by setContentView once the async root holds a layout; until then onResumeLoad does not
     * call initData.
     */
    private boolean isAnsycView = false;
    private boolean isShowedContent = false;// 是否已经显示过加载成功页了
    private CompositeDisposable mDisposable;

    public BaseFragment() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        mActivity = (BaseActivity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.savedInstanceState = savedInstanceState;

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //如果关联的View存在，直接返回，不再调用onCreateView
        if (mContentView != null) {
            return mContentView;
        }
        // The view model is ready before getContentView or onCreateAnsycView runs, so both can use
        // mViewModel.
        setWindowConfigure();
        performViewBinding();
        // In async mode an empty FrameLayout is returned now and filled later by setContentView.
        // mContentView stays null there, so each new view creation builds a new root.
        if (isAnsycLoadView()) {
            initRootView();
            onCreateAnsycView(inflater, container);
        } else {
            mContentView = getContentView();
        }
        if (mRootView != null) {
            return mRootView;
        }
        return mContentView;
    }

    protected void onCreateAnsycView(LayoutInflater inflater, @Nullable ViewGroup container) {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs once per created view with the fragment arguments, which may be null.
        initView(getArguments());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //绑定EventBus
        if (userEventBus()) {
            // Registered once the activity is created and unregistered in onDestroyView, so events
            // arrive only while the view exists.
            EventBus.getDefault().register(this);
        }
    }

    private void performViewBinding() {
        mViewModel = mViewModel == null ? getViewModel() : mViewModel;
        if (mViewModel != null) {
            getLifecycle().addObserver(this.mViewModel);
        }
    }

    /**
     * 获取当前Activity的Factory
     *
     * @return
     */
    protected ViewModelProvider.AndroidViewModelFactory obtainViewModelFactory() {
        // Relies on mContext from onAttach, so it works only while the fragment is attached.
        return ViewModelProvider.AndroidViewModelFactory.getInstance(((Activity) mContext).getApplication());
    }

    protected Bundle getSavedInstanceState() {
        return savedInstanceState;
    }

    @Override
    public boolean isBaseOnWidth() {
        // With this false, AndroidAutoSize scales this fragment by screen height, treating the
        // screen as 667 dp tall.
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 667;
    }

    /**
     * 异步加载时的根布局
     */
    protected View getRootView() {
        return mRootView;
    }

    /**
     * 是否开启异步加载View
     * 如果为true,请在onCreateAnsycView方法中调用setContentView(View view)填充布局
     *
     * @return
     */
    protected boolean isAnsycLoadView() {
        return false;
    }

    private void initRootView() {
        // Built with full-size layout params and stays empty until setContentView adds the real
        // layout.
        mRootView = new FrameLayout(getActivity().getApplicationContext());
        ViewGroup.LayoutParams rootParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mRootView.setLayoutParams(rootParams);
    }

    /**
     * 异步设置ContentView
     */
    protected void setContentView(View view) {
        // Does nothing unless async loading is on. Any earlier child is removed, so calling it
        // again swaps the layout.
        if (isAnsycLoadView()) {
            mRootView.removeAllViews();
            mRootView.addView(view);
            isAnsycView = true;
        }
    }



    /**
     * 初始化LoadSir
     */
    public void setLoadSir(View view) {
        // Unlike the activity version, every call registers again and replaces mLoadService, so
        // the state pages follow the last view given.
        mLoadService = LoadSir.getDefault().register(view, view1 -> {
            onReloadClick();
        });
    }

    /**
     * Same one-second throttleFirst as the activity: taps at 0 ms, 400 ms and 1200 ms reach
     * onClickView at 0 and 1200 ms.
     */
    protected void addDebouncingViews(View... views) {
        if (mDisposable == null) {
            mDisposable = new CompositeDisposable();
        }
        if (views != null && views.length > 0) {
            for (View view : views) {
                if (view != null) {
                    Disposable disposable = RxView.clicks(view)
                            .throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe(obj -> {
                                onClickView(view);
                            });
                    mDisposable.add(disposable);
                }
            }
        }
    }

    public void setStatusBarColor(@ColorInt int color) {
        setStatusBarColor(color, false);
    }

    public void setStatusBarColor(@ColorInt int color, boolean colorDark) {
        setStatusBarColor(color, true, colorDark);
    }

    public void setStatusBarColor(@ColorInt int color, boolean fitSystem, boolean colorDark) {
        ImmersionBar.with(this)
                .statusBarColor(color)
                .fitsSystemWindows(fitSystem)
                .statusBarDarkFont(colorDark)
                .init();
    }


    /**
     * Changes only font darkness, with 0.2 alpha for devices that cannot darken status bar text;
     * color and placeholder stay as they were.
     */
    public void setStatusBarColor(boolean colorDark) {
        ImmersionBar.with(this)
                .statusBarDarkFont(colorDark,0.2f)
                .init();

    }

    protected void clearDisposable() {
        if (mDisposable != null) {
            // clear disposes the subscriptions but keeps the container, so addDebouncingViews on a
            // new view reuses it.
            mDisposable.clear();
        }
    }

    /**
     * Fragment  执行onResume时执行懒加载
     */
    protected void onResumeLoad() {
        alwaysNeedReload();
        // Synchronous mode: the first resume always loads, later ones only when isNeedReload is
        // true. Async mode: every resume loads once the layout is filled and isNeedReload is true;
        // a resume before setContentView loads nothing.
        if (!isAnsycLoadView()) {
            if (isFirstLoad) {
                initData();
                isFirstLoad = false;
            } else if (isNeedReload()) {
                initData();
            }
        } else {
            if (isAnsycView && isNeedReload()) {
                initData();
            }
        }
    }

    /**
     * 是否需要重新加载数据
     */
    protected boolean isNeedReload() {
        return true;
    }

    /**
     * 某些页面是否一直要需要重新加载数据
     */
    protected void alwaysNeedReload() {
    }

    @Override
    public void onResume() {
        super.onResume();
        onResumeLoad();
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The click subscriptions reference the old views, so they are disposed along with the
        // view hierarchy.
        clearDisposable();
        if (userEventBus()) {
            if (EventBus.getDefault().isRegistered(this)) {
                //解绑EvenBus
                EventBus.getDefault().unregister(this);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 是否要在这个Fragment使用EventBus模块
     * 使用说明：
     * 1.在Fragment的onActivityCreated方法中判断是否要启用EventBus。
     * 2.把要接收事件的方法，用@Subscribe注解。
     */
    protected boolean userEventBus() {
        return false;
    }


    protected void onClickView(View view) {

    }


    /**
     * 初始化配置
     */
    protected void setWindowConfigure() {

    }

    protected abstract View getContentView();

    protected abstract VM getViewModel();

    /**
     * 显示Loading视图
     */
    public void showLoadView() {
        // requireActivity throws IllegalStateException when the fragment is not attached.
        LoadingView.getInstance().show(requireActivity());
    }

    public void dismissLoadView() {
        LoadingView.getInstance().delayDismiss();
    }
    public void dismissLoadView(long delayTime){
        LoadingView.getInstance().delayDismiss(delayTime);
    }
    public void dismissDelayWith(long delayTime, Runnable runnable) {
        LoadingView.getInstance().delayDismissWith(delayTime, runnable);
    }


    /**
     * 初始化View
     */
    protected abstract void initView(Bundle args);

    /**
     * 初始化数据
     */
    protected abstract void initData();

    /**
     * 重新加载
     */
    protected void onReloadClick(){

    }

    @Override
    public void showContent() {
        if (mLoadService != null) {
            // Set before the switch is posted, so any later showFailure toasts instead of showing
            // the error page.
            isShowedContent = true;
            mHandler.post(() -> {
                mLoadService.showSuccess();
            });
        }
    }

    @Override
    public void showLoading() {
        if (mLoadService != null) {
            mHandler.post(() -> {
                mLoadService.showCallback(LoadingCallback.class);
            });
        }
    }

    @Override
    public void showEmpty() {
        if (mLoadService != null) {
            mHandler.post(() -> {
                mLoadService.showCallback(EmptyCallback.class);
            });
        }
    }

    @Override
    public void showNotLogin() {
        if (mLoadService != null) {
            mHandler.post(() -> {
                mLoadService.showCallback(NotLoginCallback.class);
            });
        }
    }

    @Override
    public void showNetwordTime() {
        if (mLoadService != null) {
            mHandler.post(() -> {
                mLoadService.showCallback(TimeoutCallback.class);
            });
        }
    }

    @Override
    public void showFailure(String msg) {
        if (mLoadService != null) {
            // The error page appears only before the first showContent; afterwards the current
            // page stays and msg is toasted. Nothing happens before setLoadSir.
            if (!isShowedContent) {
                mHandler.post(() -> {
                    mLoadService.showCallback(ErrorCallback.class);
                });
            } else {
                ToastUtils.showShort(msg);
            }
        }
    }
}
