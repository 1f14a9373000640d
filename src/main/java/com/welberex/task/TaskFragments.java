/*
 * Shows a user's task page: avatar, nickname, helper level, sign-in state and an ad banner, all
 * filled from one index request. Each onResume opens a loading popup and requests index data; the
 * index observer dismisses it, clears and refills the four lists and rebuilds the banner. Tapping
 * sign-in before signing today sends a sign request. Its observer stores the returned price in
 * prices and reloads the index, and the next successful index result finds prices non-empty,
 * clears it and shows the sign-in dialog with the fresh list. Scrolling switches the header
 * between a light and a dark style.
 */
package com.welberex.task;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.welberex.base.base.BaseFragment;
import com.welberex.base.router.ARouterUtils;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.base.utils.ScreenAdapterUtils;
import com.welberex.common.adapter.HomePageBannerAdapter;
import com.welberex.common.basepopup.LoadingPopup;
import com.welberex.common.utils.DensityUtils;
import com.welberex.task.activity.MyCardActivity;
import com.welberex.task.activity.YBShopActivity;
import com.welberex.task.bean.TasksCenterBean;
import com.welberex.task.databinding.FragmentTasksBinding;
import com.welberex.task.dialog.SignInDialog;
import com.welberex.task.viewmodel.TaskViewModel;

import java.util.ArrayList;
import java.util.List;

public class TaskFragments extends BaseFragment<FragmentTasksBinding, TaskViewModel> implements View.OnScrollChangeListener {

    /**
     * A new popup replaces this on every resume; only the latest one is dismissed by the index
     * observer.
     */
    private LoadingPopup loadingPopup;

    private int task_type = 0;

    /**
     * Copied from the index response; 1 means today's sign-in is done, which turns the sign-in tap
     * from sending a request into showing the dialog.
     */
    private int signToday;

    /**
     * This list and the next two are filled in the same loop, so index i in each refers to the
     * same ad; the banner click listener relies on that.
     */
    private final List<String> imageList = new ArrayList<>();

    private final List<String> urlList = new ArrayList<>();

    private final List<String> adTypeList = new ArrayList<>();

    /**
     * Sign entries handed to SignInDialog; cleared and refilled on each successful index response.
     */
    private final List<TasksCenterBean.DataBean.SignBean> mlist = new ArrayList<>();

    /**
     * Non-empty only between a successful sign request and the next successful index result, so it
     * acts as a one-shot flag for showing the dialog.
     */
    private String prices = "";

    private static final String JJ_URL = "https://api.js.shop.example/webView.api.php?act=bind_relation_download";


    @Override
    protected View getContentView() {
        binding = FragmentTasksBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected TaskViewModel getViewModel() {
        return new ViewModelProvider(this, obtainViewModelFactory()).get(TaskViewModel.class);
    }


    @Override
    public void onResume() {
        super.onResume();
        loadingPopup();
        // Reloads on every resume, so the page is refreshed each time the fragment comes back to
        // the foreground.
        mViewModel.getIndexData("index", MMKVHelper.getUid());
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onClickView(View v) {
        super.onClickView(v);
        int id = v.getId();
        if (id == R.id.ll_sign_in) {
            // Any value other than 1 sends a sign request, including the default 0 before the
            // first response arrives.
            if (signToday != 1) {
                mViewModel.signSaveData("sign_save", MMKVHelper.getUid());
            } else {
                //展示签到弹窗
                new SignInDialog.Builder()
                        .setSign(false)
                        .setListData(mlist)
                        .build()
                        .showDialog(this);
            }
        } else if (id == R.id.wallet_ll) {
            ARouterUtils.startLiveWalletActivity();
        }else if(id ==R.id.jiujiu_ll){
            downloadByBrowser(JJ_URL);

        }else if(id == R.id.card_ll){
            ActivityUtils.startActivity(MyCardActivity.class);
        }else if(id ==R.id.enterprise_ll){
            String enterpriseUrl = "https://api.ego.shop.example/webView.api.php?act=qiyejieshao";
            ARouterUtils.startWebViewActivity("企业介绍",enterpriseUrl );
        }
    }

    @Override
    protected void initView(Bundle bundle) {
        if (bundle != null) {
            // getInt returns 0 when the key is absent, the same as the field's default.
            task_type = bundle.getInt("task_type");
        }
        //顶部布局头像部分区域
        int statusBar = ScreenAdapterUtils.getStatusBarSize(getActivity());
        // Sizing the divider to the status bar height pushes the header content below the status
        // bar.
        ViewGroup.LayoutParams topView = binding.viewDivider.getLayoutParams();
        topView.height = statusBar;
        binding.viewDivider.setLayoutParams(topView);

        addDebouncingViews(binding.llSignIn, binding.jiujiuLl,binding.enterpriseLl,
                binding.cardLl,binding.walletLl);

        // The banner is 30% of the screen width minus 30 dp of margins; for example, a 1080 px
        // wide screen at density 3 gives (1080 - 90) * 0.3 = 297 px.
        int bannerHeight = (int) ((DensityUtils.getScreenWidth(getContext()) - DensityUtils.dp2px(getContext(), 30)) * 0.3);
        ViewGroup.LayoutParams params = binding.bannerLayout.getLayoutParams();
        params.height = bannerHeight;
        binding.bannerLayout.setLayoutParams(params);
        binding.banner.onStart(getActivity());

        // Observers are registered once per view creation against the view lifecycle owner, so
        // they stop when the view is destroyed.
        viewModelBack();

        binding.scrollView.setOnScrollChangeListener(this);

    }

    private void viewModelBack() {

        mViewModel.getIndex().observe(getViewLifecycleOwner(), tasksCenterBean -> {
            if (loadingPopup != null) {
                loadingPopup.delayDismiss();
            }
            // Only status 1 updates the page; any other status just dismisses the loader.
            if (tasksCenterBean.getStatus() == 1) {
                // Clearing first keeps repeated responses from appending duplicate entries.
                imageList.clear();
                urlList.clear();
                adTypeList.clear();
                mlist.clear();
                Glide.with(requireActivity())
                        .load(tasksCenterBean.getData().getMember_info().getHead_image())
                        .placeholder(R.drawable.default_img80)
                        .centerCrop()
                        .into(binding.ivHeader);

                binding.nameTv.setText(tasksCenterBean.getData().getMember_info().getNick_name());

                // Levels 0 to 5 each have their own badge; any other value, negative ones
                // included, shows the level 5 badge.
                switch (tasksCenterBean.getData().getMember_info().getHelperLevel()) {
                    case 0:
                        binding.helperLevelIv.setImageResource(R.drawable.task_label_grade_00);
                        break;
                    case 1:
                        binding.helperLevelIv.setImageResource(R.drawable.task_label_grade_01);
                        break;
                    case 2:
                        binding.helperLevelIv.setImageResource(R.drawable.task_label_grade_02);
                        break;
                    case 3:
                        binding.helperLevelIv.setImageResource(R.drawable.task_label_grade_03);
                        break;
                    case 4:
                        binding.helperLevelIv.setImageResource(R.drawable.task_label_grade_04);
                        break;
                    case 5:
                        binding.helperLevelIv.setImageResource(R.drawable.task_label_grade_05);
                        break;
                    default:
                        binding.helperLevelIv.setImageResource(R.drawable.task_label_grade_05);
                        break;
                }
                //签到
                signToday = tasksCenterBean.getData().getSign_today();
                if (tasksCenterBean.getData().getSign_today() == 1) {
                    binding.signInTv.setText("已签到");
                } else {
                    binding.signInTv.setText("签到");
                }
                mlist.addAll(tasksCenterBean.getData().getSign());
                //banner
                for (int i = 0; i < tasksCenterBean.getData().getAd_list().size(); i++) {
                    imageList.add(tasksCenterBean.getData().getAd_list().get(i).getAd_img());
                    urlList.add(tasksCenterBean.getData().getAd_list().get(i).getRedirect_url());
                    adTypeList.add(tasksCenterBean.getData().getAd_list().get(i).getAd_type());
                }
                setBanner(imageList, urlList,adTypeList);
                // A non-empty prices marks this as the reload right after signing, so the dialog
                // shows once, with setSign(true) and the updated list.
                if (!TextUtils.isEmpty(prices)) {
                    prices = "";
                    //展示签到弹窗
                    new SignInDialog.Builder()
                            .setSign(true)
                            .setListData(mlist)
                            .build()
                            .showDialog(this);
                }
            }
        });

        mViewModel.saveSign().observe(getViewLifecycleOwner(), signSaveBean -> {
            if (signSaveBean.getStatus() == 1) {
                // The label changes at once; the index reload that follows refreshes signToday and
                // the sign list.
                binding.signInTv.setText("已签到");
                prices = signSaveBean.getData().getPrice();
                mViewModel.getIndexData("index", MMKVHelper.getUid());
            } else {
                ToastUtils.showShort(signSaveBean.getMsg());
            }
        });

    }

    /**
     * 加载提示
     */
    private void loadingPopup() {
        loadingPopup = new LoadingPopup(getContext());
        loadingPopup.build();
        loadingPopup.setAnimationScale().setPopupGravity(Gravity.CENTER).showPopupWindow();
    }

    /**
     * banner
     */
    public void setBanner(final List<String> list, final List<String> urlList,final List<String> adTypeList) {
        // The lists passed in are the fields themselves, cleared and refilled in place, so the
        // click listener always reads the current data.
        binding.banner.setAdapter(new HomePageBannerAdapter(list))
                .addBannerLifecycleObserver(getActivity());

        binding.banner.setOnBannerListener((o, i) -> {
            String adUrl = urlList.get(i);

            String adType = adTypeList.get(i);
            // Ad type "7" opens the shop screen and ignores the URL; any other type opens a
            // non-empty URL in a browser, and an empty URL does nothing.
            if(TextUtils.equals("7",adType)){
                ActivityUtils.startActivity(YBShopActivity.class);
            }else {
                if (!TextUtils.isEmpty(adUrl)) {
                    downloadByBrowser(adUrl);
                }
            }
        });

        //指示器
        binding.viewPagerIndicator.setBanner(binding.banner, list.size());
    }

    //用浏览器打开链接
    private void downloadByBrowser(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setData(Uri.parse(url));
        // startActivity throws ActivityNotFoundException when no app can handle the URL.
        startActivity(intent);
    }

    @Override
    public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Any offset above 0 counts as scrolled: the header background is hidden, and the name
        // text and status bar icons turn dark; at 0 the light style returns. This runs on every
        // scroll event, even when the style is already set.
        if (scrollY > 0) {
            //滑动上去
            binding.topBg.setAlpha(0);
            binding.nameTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_black));
            binding.llSignIn.setBackgroundResource(R.drawable.draw_sign_states);
            ImmersionBar.with(requireActivity()).statusBarDarkFont(true).init();
        } else {
            //滑动下来
            binding.topBg.setAlpha(1);
            binding.nameTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_white));
            binding.llSignIn.setBackgroundResource(R.drawable.draw_sign_state);
            ImmersionBar.with(requireActivity()).statusBarDarkFont(false).init();
        }
    }


}
