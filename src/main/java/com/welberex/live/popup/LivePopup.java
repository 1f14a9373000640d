/*
 * Drawer popup that loads live tags for one anchor and shows each tag as a tab backed by a
 * LivePopupFragment. onCreate sizes the status-bar spacer views and starts the request. On
 * success, fixed tags and then changeable tags are copied into mLiveTagBean, and the pager and
 * sliding tab strip are rebuilt. A request still running when the view leaves the window is
 * disposed and flagged, and onAttachedToWindow reissues it on the next attach.
 */
package com.welberex.live.popup;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.welberex.base.base.BaseObserver;
import com.welberex.base.utils.ScreenAdapterUtils;
import com.welberex.live.R;
import com.welberex.live.api.Api;
import com.welberex.live.bean.live.LiveMoreTagBean;
import com.welberex.live.bean.live.LiveTagBean;
import com.welberex.live.ui.live.LivePopupFragment;
import com.welberex.network.RetrofitFactory;
import com.lxj.xpopup.core.DrawerPopupView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class LivePopup extends DrawerPopupView {

    /**
     * Used for the status bar height and as the owner of the fragment manager for the tab pages.
     */
    private final FragmentActivity mActivity;
    private final String anchor_id;
    private SlidingTabLayout mTabLayout;
    private ViewPager mViewPager;
    /**
     * Combined tags in display order, fixed tags first and then changeable ones. The list is
     * cleared on each successful load.
     */
    private final List<LiveTagBean> mLiveTagBean = new ArrayList<>();
    /**
     * Handle of the running request. It is set on subscribe and cleared on success, so a non-null
     * value means the load has not finished.
     */
    private Disposable mDisposable;
    /**
     * Set only when a detach cut off the load, so a reattach reloads once and a finished load is
     * not repeated.
     */
    private boolean mReloadOnAttach;

    public LivePopup(@NonNull FragmentActivity activity, String anchor_id) {
        super(activity);
        this.mActivity = activity;
        this.anchor_id = anchor_id;
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_live;
    }

    @Override
    protected void onCreate() {
        LinearLayout llClose = findViewById(R.id.ll_close);
        mTabLayout = findViewById(R.id.tab_layout);
        mViewPager = findViewById(R.id.view_pager);

        View view_status_divider = findViewById(R.id.view_status_divider);
        View view_divider = findViewById(R.id.view_divider);
        int statusBarSize = ScreenAdapterUtils.getStatusBarSize(mActivity);
        ViewGroup.LayoutParams layoutParams = view_divider.getLayoutParams();
        // Both spacers receive the same params object, so each one is exactly the status bar
        // height.
        layoutParams.height = statusBarSize;
        view_divider.setLayoutParams(layoutParams);
        view_status_divider.setLayoutParams(layoutParams);

        llClose.setOnClickListener(view -> dismiss());
        getMoreLiveTagList();

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mReloadOnAttach) {
            mReloadOnAttach = false;
            getMoreLiveTagList();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Disposes only a request that is still running. Its data never arrived, so the flag tells
        // onAttachedToWindow to fetch again.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
            mDisposable = null;
            mReloadOnAttach = true;
        }
    }

    /**
     * Runs the request on the io scheduler and delivers results on the main thread, where the
     * views are touched. doOnSubscribe records the Disposable before any result arrives.
     */
    private void getMoreLiveTagList() {
        RetrofitFactory.getInstance().create(Api.class)
                .getMoreLiveTagList("type_device_key", "more_live_tag_list", anchor_id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> mDisposable = d)
                .subscribe(new BaseObserver<LiveMoreTagBean>() {
                    @Override
                    public void onSucceed(LiveMoreTagBean result) {
                        mDisposable = null;
                        // Clearing first stops a reload from appending duplicate tabs.
                        mLiveTagBean.clear();
                        for (int i = 0; i < result.getData().getFixed().size(); i++) {
                            LiveTagBean mFixedList = new LiveTagBean();
                            mFixedList.setName(result.getData().getFixed().get(i).getName());
                            mFixedList.setTag_id(result.getData().getFixed().get(i).getTag_id());
                            mLiveTagBean.add(mFixedList);
                        }

                        for (int i = 0; i < result.getData().getChange().size(); i++) {
                            LiveTagBean mChangeList = new LiveTagBean();
                            mChangeList.setName(result.getData().getChange().get(i).getName());
                            mChangeList.setTag_id(result.getData().getChange().get(i).getTag_id());
                            mLiveTagBean.add(mChangeList);
                        }
                        onCreateTabFragment();
                    }
                });
    }

    /**
     * Builds one fragment and one title per tag at the same index, so tab i and page i refer to
     * the same tag.
     */
    private void onCreateTabFragment() {
        ArrayList<String> mTabTitle = new ArrayList<>();
        ArrayList<Fragment> mFragments = new ArrayList<>();
        for (LiveTagBean bean : mLiveTagBean) {
            mFragments.add(LivePopupFragment.newInstance(bean.getTag_id()));
            mTabTitle.add(bean.getName());
        }

        String[] mTabValues = new String[mTabTitle.size()];
        for (int i = 0; i < mTabTitle.size(); i++) {
            mTabValues[i] = mTabTitle.get(i);
        }

        // Only the visible page's fragment is resumed. getItem returns instances from the prebuilt
        // list rather than creating new ones.
        mViewPager.setAdapter(new FragmentStatePagerAdapter(mActivity.getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }
        });

        mTabLayout.setViewPager(mViewPager, mTabValues);
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Passing false skips the smooth scroll, so tapping a distant tab jumps straight
                // to its page.
                mViewPager.setCurrentItem(position, false);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }
}
