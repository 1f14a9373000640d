/*
 * Abstract base activity that ties a ViewBinding page to a view model observing its lifecycle, and
 * adds status bar styling through ImmersionBar, LoadSir state pages and throttled click streams.
 * onCreate runs a fixed chain of hooks: orientation, window setup, content view, full-screen
 * padding, view model, then initView. Data loading waits for onResume, which calls initData on the
 * first resume and again on later ones while isNeedReload allows it. The IBaseView state methods
 * post their LoadSir switches to a main-looper handler. A shared isShowedContent flag decides
 * whether a failure replaces the page or only shows a toast. Click subscriptions and the EventBus
 * registration are released in onDestroy.
 */
package com.welberex.base.base;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.LogUtils;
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
import com.welberex.base.utils.ScreenAdapterUtils;
import com.welberex.base.viewmodel.BaseViewModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseActivity<VB extends ViewBinding, VM extends BaseViewModel> extends SimpleActivity implements IBaseView {

    /**
     * Obtained through getViewModel in onCreate and added as a lifecycle observer of this
     * activity.
     */
    protected VM mViewModel;
    protected VB binding;
    /**
     * Stays null until a subclass calls setLoadSir; every show* method does nothing while it is
     * null.
     */
    protected LoadService mLoadService;
    protected BaseActivity mActivity;
    /**
     * Bound to the main looper so the show* methods can be called from any thread while the
     * LoadSir switch still runs on the UI thread.
     */
    protected final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * True until the first onResume has run initData, so the first load happens whatever
     * isNeedReload returns.
     */
    private boolean isFirstLoad = true;
    private Bundle savedInstanceState;
    /**
     * Set by showContent and never reset; once real content has been shown, showFailure falls back
     * to a toast.
     */
    private boolean isShowedContent = false;// 是否已经显示过加载成功页了
    /**
     * Created lazily by addDebouncingViews and nulled by clearDisposable, so a later
     * addDebouncingViews call builds a fresh container.
     */
    private CompositeDisposable mDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
        mActivity = this;
        // Order matters: window settings come before setContentView, and setFullScreen needs the
        // content view attached because it reads the first child of android.R.id.content.
        setOrientation();
        setWindowConfigure();
        View contentView = getContentView();
        setContentView(contentView);
        setFullScreen();
        // The view model is ready before initView so subclasses can use mViewModel there; initData
        // is not called here but on the first onResume.
        performViewBinding();
        // Passes null rather than failing when there is no intent.
        initView(getIntent() != null ? getIntent().getExtras() : null);
        initToast();

        // Paired with the guarded unregister in onDestroy; a subclass returning true needs at
        // least one @Subscribe method, or EventBus rejects the registration.
        if (userEventBus()) {
            EventBus.getDefault().register(this);
        }
    }

    private void performViewBinding() {
        // Keeps a view model a subclass assigned before onCreate and asks getViewModel only while
        // the field is null. A null result just skips the lifecycle observer.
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
        // Application-scoped factory, able to create AndroidViewModel subclasses whose constructor
        // takes the Application.
        return ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication());
    }

    /**
     * 设置替换布局
     */
    public void setLoadSir(View view) {
        // Only the first call registers; later calls with another view are ignored, so the state
        // pages keep wrapping the first view given.
        if (mLoadService == null) {
            // Tapping a state page, such as the error or empty page, forwards to the onReloadClick
            // hook.
            mLoadService = LoadSir.getDefault().register(view, view1 -> {
                onReloadClick();
            });
        }
    }

    /**
     * 设置状态栏颜色
     *
     * @param color 状态栏的颜色
     */
    public void setStatusBarColor(@ColorInt int color) {
        setStatusBarColor(color, false);
    }

    /**
     * 设置状态栏颜色
     *
     * @param color       状态栏的颜色
     * @param isDarkColor 状态栏颜色是深色还是浅色 true为深色字体
     */
    public void setStatusBarColor(@ColorInt int color, boolean isDarkColor) {
        setStatusBarColor(color, true, isDarkColor);
    }

    /**
     * 设置状态栏颜色
     *
     * @param color                 状态栏的颜色
     * @param fitsSystemWindows     是否设置状态栏占位区域
     * @param statusBarFontDarkMode 状态栏颜色是否深色
     */
    public void setStatusBarColor(@ColorInt int color, boolean fitsSystemWindows, boolean statusBarFontDarkMode) {
        // The builder settings take effect only when init() is called.
        ImmersionBar.with(this)
                .statusBarColor(color)
                .fitsSystemWindows(fitsSystemWindows)
                .statusBarDarkFont(statusBarFontDarkMode)
                .init();
    }

    /**
     * 设置状态栏颜色
     *
     * @param statusBarFontDarkMode 状态栏颜色是否深色
     */
    public void setStatusBarColor(boolean statusBarFontDarkMode) {
        setStatusBarColor(true, statusBarFontDarkMode);
    }

    /**
     * 设置状态栏颜色
     *
     * @param fitsSystemWindows     是否设置状态栏占位区域
     * @param statusBarFontDarkMode 状态栏颜色是否深色
     */
    public void setStatusBarColor(boolean fitsSystemWindows, boolean statusBarFontDarkMode) {
        // The 0.2 alpha goes with the dark-font flag; ImmersionBar uses it to dim the bar on
        // devices that cannot show dark status bar text.
        setStatusBarColor(fitsSystemWindows, statusBarFontDarkMode, 0.2f);
    }

    /**
     * 设置状态栏颜色
     *  @param fitsSystemWindows     是否设置状态栏占位区域
     * @param statusBarFontDarkMode 状态栏颜色是否深色
     * @param statusBarAlpha
     */
    public void setStatusBarColor(boolean fitsSystemWindows, boolean statusBarFontDarkMode, float statusBarAlpha) {
        ImmersionBar.with(this)
                .fitsSystemWindows(fitsSystemWindows)
                .statusBarDarkFont(statusBarFontDarkMode, statusBarAlpha)
                .init();
    }

    /**
     * 设置状态栏字体深色还是白色
     *
     * @param isDarkFont 是否深色
     */
    public void setStatusBarFont(boolean isDarkFont) {
        ImmersionBar.with(this)
                .statusBarDarkFont(isDarkFont, 0.2f)
                .init();
    }

    /**
     * 设置全屏
     * <p>
     * a.用于增强兼容性，有侧滑栏布局的页面可以重写此方法不调用父类的方法，
     * 在drawerLayout中的第一个view添加这个布局setPadding(0, getStatusBarSize(), 0, 0);
     */
    protected void setFullScreen() {
        // Both branches call ScreenAdapterUtils.setFullScreen. The else branch then moves the page
        // below the status bar by adding the bar height to the root child's top padding. Example:
        // 16px existing padding and a 72px bar give 88px. Each call adds the height again.
        if (isFullScreen()) {
            //全屏状态栏
            ScreenAdapterUtils.setFullScreen(this);
        } else {
            //非全屏的撑开状态栏,避免状态栏的背景是透明的
            ScreenAdapterUtils.setFullScreen(this);
            //非全屏的增加状态栏的内边距
            FrameLayout rootView = getWindow().getDecorView().findViewById(android.R.id.content);
            // The first child of android.R.id.content is the view passed to setContentView in
            // onCreate.
            View mChildView = rootView.getChildAt(0);
            int statusBarSize = ScreenAdapterUtils.getStatusBarSize(this);
            int top = mChildView.getPaddingTop() + statusBarSize;
            mChildView.setPaddingRelative(mChildView.getPaddingStart(), top, mChildView.getPaddingEnd(), mChildView.getPaddingBottom());
        }
    }

    /**
     * 设置状态栏是半透明的，并让状态栏和view重叠
     * a.一般页面不使用，因为在初始化状态栏时会判断是否需要状态栏占位区域，相当于判断了一次是否是半透明状态栏
     * b.这个状态栏是否为深色字体
     *
     * @param targetView
     */
    public void setStatusBarTransparent(View targetView) {
        setStatusBarTransparent(targetView, false);
    }

    /**
     * 设置状态栏是半透明的，并让状态栏和view重叠
     * a.在初始化状态栏时会判断是否需要状态栏占位区域，相当于判断了一次是否是半透明状态栏
     * b.这个状态栏是否为深色字体
     *
     * @param targetView
     * @param statusBarFontDarkMode
     */
    public void setStatusBarTransparent(View targetView, boolean statusBarFontDarkMode) {
        // Turns off the status bar placeholder so the layout draws under the bar, then gives
        // targetView the bar height as extra top padding.
        setStatusBarColor(false, statusBarFontDarkMode);
        int statusBarSize = ScreenAdapterUtils.getStatusBarSize(this);

        FrameLayout rootView = getWindow().getDecorView().findViewById(android.R.id.content);
        View mChildView = rootView.getChildAt(0);
        int top = mChildView.getPaddingTop() + statusBarSize;

        // Start, end and bottom padding are copied from the root child, not from targetView, so
        // targetView's own padding on those sides is replaced.
        targetView.setPaddingRelative(mChildView.getPaddingStart(), top, mChildView.getPaddingEnd(), mChildView.getPaddingBottom());
    }


    private void initToast() {
        // Changes the shared default maker, so every later ToastUtils toast is centered, not just
        // this activity's.
        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);
    }

    /**
     * 设置屏幕方向
     */
    protected void setOrientation() {
        //竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * 获取该Activity是否需要全屏布局，true为全屏布局
     *
     * @return
     */
    protected boolean isFullScreen() {
        // The default true makes setFullScreen skip the status bar padding; return false to keep
        // content below the bar.
        return true;
    }

    /**
     * 状态栏是否透明
     */
    protected boolean isStatusBarTransparent() {
        return false;
    }

    /**
     * 获取布局View
     *
     * @return
     */
    protected abstract View getContentView();

    /**
     * 初始化配置
     */
    protected void setWindowConfigure() {

    }

    /**
     * 初始化View
     */
    protected abstract void initView(Bundle args);

    /**
     * 初始化数据
     */
    protected abstract void initData();

    protected abstract VM getViewModel();


    protected Bundle getSavedInstanceState() {
        return savedInstanceState;
    }

    /**
     * 是否需要重新加载数据
     */
    protected boolean isNeedReload() {
        // The default true means initData runs on every resume, including a return from another
        // activity.
        return true;
    }

    /**
     * 某些页面是否一直要需要重新加载数据
     */
    protected void alwaysNeedReload() {

    }

    /**
     * 是否要在这个Activity使用EventBus模块
     * 使用说明：
     * 1.在Activity的onCreate方法中判断是否要启用EventBus。
     * 2.把要接收事件的方法，用@Subscribe注解。
     */
    protected boolean userEventBus() {
        return false;
    }

    /**
     * 重新加载
     */
    protected void onReloadClick() {

    }

    /**
     * throttleFirst passes the first click and drops further clicks for one second. Taps at 0 ms,
     * 400 ms and 1200 ms call onClickView twice, at 0 and 1200 ms.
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
                                // Every registered view reaches the same onClickView hook;
                                // subclasses tell them apart by the view argument.
                                onClickView(view);
                            }, throwable -> {
                                // An error only gets logged, and that view's click stream then
                                // ends.
                                LogUtils.e("-----onClickView = " + throwable.getMessage());
                            });
                    mDisposable.add(disposable);
                }
            }
        }
    }

    /**
     * 点击事件
     * @param view
     */
    protected void onClickView(View view) {

    }

    protected void clearDisposable() {
        if (mDisposable != null) {
            // clear disposes every subscription; nulling the field makes the next
            // addDebouncingViews start a new container.
            mDisposable.clear();
            mDisposable = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs before the load decision on every resume, whatever the state of isFirstLoad.
        alwaysNeedReload();
        // The first resume always loads; later resumes load again only when isNeedReload returns
        // true.
        if (isFirstLoad) {
            initData();
            isFirstLoad = false;
        } else if (isNeedReload()) {
            initData();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }


    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes click streams so their subscribers stop referencing this activity's views.
        clearDisposable();
        if (userEventBus()) {
            // Checking isRegistered first keeps unregister matched to the registration made in
            // onCreate.
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this);
            }
        }
    }

    //显示加载的Loading
    public void showLoadView() {
        // The popup belongs to the LoadingView singleton, and the dismiss methods below act on
        // that same instance.
        LoadingView.getInstance().show(this);
    }

    public void dismissLoadView() {
        LoadingView.getInstance().delayDismiss();
    }

    public void dismissLoadView(long delayTime) {
        LoadingView.getInstance().delayDismiss(delayTime);
    }

    public void dismissDelayWith(long delayTime, Runnable runnable) {
        LoadingView.getInstance().delayDismissWith(delayTime, runnable);
    }

    @Override
    public void showContent() {
        if (mLoadService != null) {
            // The flag is set at once, before the posted switch runs, so a showFailure right after
            // it already toasts.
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
            // Before any content was shown, the error page replaces the layout; afterwards the
            // page stays and msg is toasted. Example: a first load fails and shows the error page;
            // a reload succeeds and calls showContent; a later failed refresh only toasts.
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
