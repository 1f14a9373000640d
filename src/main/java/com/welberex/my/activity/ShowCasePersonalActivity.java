/*
 * Shows the profile page for the uid passed at launch: header counters, a follow button, a block
 * menu and a tabbed pager of CasePersonalFragment pages. Loading is a chain: getData asks the view
 * model for the relation flag, and that observer stores is_relation and calls getView. The profile
 * observer then stores dataBean, sets is_exist and calls setView, which fills the header and
 * rebuilds the tabs. Follow, unfollow and block results return through observers registered once
 * in initView, and a successful block change restarts the whole chain. The fans string is kept so
 * follow results can adjust the shown count without a reload.
 */
package com.welberex.my.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.welberex.base.base.BaseActivity;
import com.welberex.base.base.TabEntity;
import com.welberex.base.router.ARouterUtils;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.base.utils.ScreenAdapterUtils;
import com.welberex.common.utils.NumberUtils;
import com.welberex.my.R;
import com.welberex.my.bean.CasePersonalBean;
import com.welberex.my.databinding.ActivityShowCasePersonalBinding;
import com.welberex.my.fragment.CasePersonalFragment;
import com.welberex.my.popup.ShieldingPopup;
import com.welberex.my.viewmodel.CasePersonalModel;

import java.util.ArrayList;
import java.util.List;

public class ShowCasePersonalActivity extends BaseActivity<ActivityShowCasePersonalBinding, CasePersonalModel> {

    /**
     * Extras key that newInstance writes and initView reads, so both sides must use this same
     * constant.
     */
    private static final String KEY_UID = "key_uid";
    private String uid;
    private boolean is_sub;
    /**
     * Becomes true only after a profile response with status 1, and false after either request
     * fails; the follow button does nothing while it is false.
     */
    private boolean is_exist;
    /**
     * Fan count as the server string, kept so follow and unfollow can add or subtract one locally.
     */
    private String fans;
    private CasePersonalBean.DataBean dataBean;
    /**
     * A value of 0 builds two tabs; any other value adds a third tab (see getViewpager).
     */
    private int is_relation;

    /**
     * initView reads the uid back from its Bundle under KEY_UID, so a launch without it leaves uid
     * null.
     */
    public static void newInstance(Activity activity, String uid) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_UID, uid);
        ActivityUtils.startActivity(bundle, activity, ShowCasePersonalActivity.class);
    }

    @Override
    protected View getContentView() {
        binding = ActivityShowCasePersonalBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected CasePersonalModel getViewModel() {
        return new ViewModelProvider(this, obtainViewModelFactory()).get(CasePersonalModel.class);
    }

    @Override
    protected void initView(Bundle bundle) {
        showLoadView();
        //获取到状态栏高度
        int statusBarSize = ScreenAdapterUtils.getStatusBarSize(this);
        // Sizes the divider to the status bar height so the header content sits below the status
        // bar.
        ViewGroup.LayoutParams params = binding.viewDivider.getLayoutParams();
        params.height = statusBarSize;
        binding.viewDivider.setLayoutParams(params);
        uid = bundle.getString(KEY_UID);
        // The request starts before the observers below are added; LiveData still hands an added
        // observer the latest value it holds.
        getData();

        // On success, stores the relation flag and continues to the profile request. On failure
        // the chain stops here: the loader is hidden and the menu icon is shown.
        mViewModel.getIsRelation().observe(this, isRelationBean -> {
            if (isRelationBean.getStatus() == 1) {
                is_relation = isRelationBean.getData().getIs_relation();
                getView();
            } else {
                is_exist = false;
                binding.imgSet.setVisibility(View.VISIBLE);
                ToastUtils.showShort(isRelationBean.getMsg());
                dismissLoadView();
            }
        });

        // On success the page is filled, and the tab rebuild at the end of setView hides the
        // loader. On failure the loader is hidden here instead.
        mViewModel.getPersonalListSuccess().observe(this, casePersonalBean -> {
            if (casePersonalBean.getStatus() == 1) {
                dataBean = casePersonalBean.getData();
                is_exist = true;
                setView();
            } else {
                is_exist = false;
                ToastUtils.showShort(casePersonalBean.getMsg());
                dismissLoadView();
            }
        });

        // Switches the button to its unfollow state and adds one to the local count, so "12"
        // becomes "13". An empty fans value skips the count, and fans must be a plain integer
        // string because Integer.parseInt throws otherwise.
        mViewModel.getAddFollowSuccess().observe(this, baseResponse -> {
            if (baseResponse.getStatus() == 1) {
                ToastUtils.showShort(baseResponse.getMsg());
                binding.llIsSub.setSelected(true);
                binding.imgSub.setVisibility(View.GONE);
                binding.tvIsSub.setText("取消关注");
                if (!TextUtils.isEmpty(fans)) {
                    fans = String.valueOf(Integer.parseInt(fans) + 1);
                    binding.tvFans.setText(NumberUtils.formatNum(fans, false));
                }
                is_sub = true;
            } else {
                ToastUtils.showShort(baseResponse.getMsg());
            }
        });

        // Mirror of the follow result: the button returns to its follow state and "13" becomes
        // "12", under the same rules for fans.
        mViewModel.getCancelFollowSuccess().observe(this, baseResponse -> {
            if (baseResponse.getStatus() == 1) {
                ToastUtils.showShort(baseResponse.getMsg());
                binding.llIsSub.setSelected(false);
                binding.imgSub.setVisibility(View.VISIBLE);
                binding.tvIsSub.setText("关注");
                if (!TextUtils.isEmpty(fans)) {
                    fans = String.valueOf(Integer.parseInt(fans) - 1);
                    binding.tvFans.setText(NumberUtils.formatNum(fans, false));
                }
                is_sub = false;
            } else {
                ToastUtils.showShort(baseResponse.getMsg());
            }
        });

        // A successful block or unblock reloads the whole page, which also refreshes
        // dataBean.isIs_block for the next time the popup opens.
        mViewModel.getSetShieldSuccess().observe(this, baseResponse -> {
            if (baseResponse.getStatus() == 1) {
                showLoadView();
                getData();
            } else {
                ToastUtils.showShort(baseResponse.getMsg());
            }
        });
        addDebouncingViews(binding.ivImage,binding.llIsSub,binding.imgSet);

    }

    @Override
    protected void initData() {
        // The menu icon is hidden only when the signed-in uid equals the profile uid; with no
        // signed-in uid it stays visible.
        if (StringUtils.isEmpty(MMKVHelper.getUid())) {
            binding.imgSet.setVisibility(View.VISIBLE);
        } else {
            if (MMKVHelper.getUid().equals(uid)) {
                binding.imgSet.setVisibility(View.GONE);
            } else {
                binding.imgSet.setVisibility(View.VISIBLE);
            }
        }
    }

    private void getData() {
        // With no signed-in uid, "0" is sent in place of the viewer's id.
        if (StringUtils.isEmpty(MMKVHelper.getUid())){
            mViewModel.getIsRelation("is_relation_my_shop", uid, "0");
        }else {
            mViewModel.getIsRelation("is_relation_my_shop", uid, MMKVHelper.getUid());
        }
    }

    private void getView() {
        // Only getUser and getNum of the response are read by setView; the tab pages are left to
        // the fragments.
        mViewModel.getPersonalList("index", MMKVHelper.getUid(), uid, "", 1, 10);
    }

    private void setView() {
        CasePersonalBean.DataBean.UserBean user = dataBean.getUser();
        Glide.with(this).load(user.getHead_image()).placeholder(R.drawable.default_img80).centerCrop().into(binding.headImage);
        binding.nickName.setText(user.getNick_name());
        fans = user.getFans();
        binding.tvSubs.setText(NumberUtils.formatNum(user.getSubs(), false));
        binding.tvFans.setText(NumberUtils.formatNum(user.getFans(), false));
        binding.tvLikes.setText(NumberUtils.formatNum(user.getLikes(), false));
        // The server value sets the initial button state; follow results then flip is_sub locally.
        is_sub = user.getIs_sub();
        if (is_sub) {
            binding.llIsSub.setSelected(true);
            binding.imgSub.setVisibility(View.GONE);
            binding.tvIsSub.setText("取消关注");
        } else {
            binding.llIsSub.setSelected(false);
            binding.imgSub.setVisibility(View.VISIBLE);
            binding.tvIsSub.setText("关注");
        }
        // Passes the current pager index so a reload keeps the user on the same tab.
        getViewpager(dataBean.getNum(), binding.viewPager.getCurrentItem());
    }

    @Override
    protected void onClickView(View v) {
        super.onClickView(v);
        int id = v.getId();
        if (id == R.id.iv_image) {
            finish();
        } else if (id == R.id.ll_is_sub) {
            // Sends nothing unless logged in and a profile has loaded; is_sub chooses between
            // unfollow and follow.
            if (ARouterUtils.isLogin() && is_exist) {
                if (is_sub) {
                    mViewModel.cancelFollow(uid);
                } else {
                    mViewModel.addFollow(uid);
                }
            }
        } else if (id == R.id.img_set) {
            // The popup receives the current block state, and its callback sends the opposite
            // action: "unblock" when blocked, "block" otherwise.
            if (ARouterUtils.isLogin() && dataBean != null) {
                new ShieldingPopup(this, dataBean.isIs_block(), () -> {
                    if (dataBean.isIs_block()) {
                        mViewModel.setShield("unblock", uid);
                    } else {
                        mViewModel.setShield("block", uid);
                    }
                }).setAnimationBottom().setPopupGravity(Gravity.BOTTOM).showPopupWindow();
            }
        }
    }

    /**
     * Tab labels and fragments are built as parallel lists, so tab i and page i always match. The
     * last step sets the pager to position and hides the loader.
     */
    private void getViewpager(CasePersonalBean.DataBean.NumBean numBean, int position) {
        ArrayList<CustomTabEntity> customTabEntities = new ArrayList<>();
        List<String> tabs = new ArrayList<>();

        List<Fragment> fragmentList = new ArrayList<>();
        if (is_relation == 0) {
            // Counts arrive as strings and are capped by getCount, so a video count of 150 shows
            // as "作品(99+)".
            tabs.add("作品(" + getCount(Integer.parseInt(numBean.getVideos())) + ")");
            tabs.add("好物(" + getCount(Integer.parseInt(numBean.getGoods())) + ")");
            fragmentList.add(CasePersonalFragment.newInstance(uid, "0"));
            fragmentList.add(CasePersonalFragment.newInstance(uid, "1"));
        } else {
            tabs.add("作品(" + getCount(Integer.parseInt(numBean.getVideos())) + ")");
            tabs.add("好物(" + getCount(Integer.parseInt(numBean.getGoods())) + ")");
            tabs.add("我的(" + getCount(Integer.parseInt(numBean.getMy())) + ")");

            fragmentList.add(CasePersonalFragment.newInstance(uid, "0"));
            fragmentList.add(CasePersonalFragment.newInstance(uid, "1"));
            fragmentList.add(CasePersonalFragment.newInstance(uid, "2"));
        }

        for (int i = 0; i < tabs.size(); i++) {
            customTabEntities.add(new TabEntity(tabs.get(i)));
        }
        binding.tabLayout.setTabData(customTabEntities);

        // Tab taps move the pager, and the page callback below moves the tab back, keeping the two
        // in step.
        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                binding.viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        // A new adapter is set on each rebuild, so a reload replaces the pages with freshly
        // created fragments.
        binding.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getItemCount() {
                return fragmentList.size();
            }
        });

        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                binding.tabLayout.setCurrentTab(position);
            }
        });

        //设置vp停留到上次停留的fragment,刷新当前fragment
        binding.viewPager.setCurrentItem(position);
        // The loader started in initView or updateView is hidden here on the success path.
        dismissLoadView();
    }

    /**
     * Refreshes only the header counters and the stored fan count from the caller's data, leaving
     * the tabs as they are.
     */
    public void titleCount(CasePersonalBean.DataBean dataBean) {
        fans = dataBean.getUser().getFans();
        binding.tvSubs.setText(NumberUtils.formatNum(dataBean.getUser().getSubs(), false));
        binding.tvFans.setText(NumberUtils.formatNum(dataBean.getUser().getFans(), false));
        binding.tvLikes.setText(NumberUtils.formatNum(dataBean.getUser().getLikes(), false));
    }

    /**
     * Caps a count for tab labels: 99 stays "99" and 100 becomes "99+".
     */
    private String getCount(int count) {
        return count > 99 ? "99+" : String.valueOf(count);
    }

    /**
     * Public entry that reruns the full relation-then-profile chain with the loader shown.
     */
    public void updateView() {
        showLoadView();
        getData();
    }
}
