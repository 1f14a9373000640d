/*
 * Builds the live tab of the home screen: a horizontal list of live rooms, a tab strip with one
 * paged child fragment per live tag, and, for logged-in users, a chain of popups. Pull-to-refresh
 * and the first view setup call refreshData, which asks the view model for the live list and the
 * tag list, and the LiveData observers then fill the list and rebuild the pager. A version check
 * runs once at start; when it shows no update dialog, it requests the home alert data. That data,
 * also requested after a LoginEvent, drives a WorkFlow that shows the recognition popup first and
 * then the contract guide popup.
 */
package com.welberex.home.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.StringUtils
import com.flyco.tablayout.listener.OnTabSelectListener
import com.welberex.base.base.BaseFragment
import com.welberex.base.router.ARouterUtils
import com.welberex.base.utils.MMKVHelper
import com.welberex.base.utils.ScreenAdapterUtils
import com.welberex.common.basepopup.CenterSelectPopup
import com.welberex.common.basepopup.ContractGuidePopup
import com.welberex.common.dialog.VersionDialog
import com.welberex.common.event.LoginEvent
import com.welberex.common.utils.DensityUtils
import com.welberex.common.workflow.WorkFlow
import com.welberex.common.workflow.WorkNode
import com.welberex.home.adapter.follow.FollowLiveItemKtAdapter
import com.welberex.home.bean.HomeAlertBean
import com.welberex.home.bean.live.AllTagBean
import com.welberex.home.databinding.FragmentHomeLiveBinding
import com.welberex.home.ui.activity.LiveSquareActivity
import com.welberex.home.viewmodel.NewZoneKtViewModel
import com.welberex.network.utils.LogUtils
import org.greenrobot.eventbus.Subscribe

class HomeLiveKtFragment : BaseFragment<FragmentHomeLiveBinding, NewZoneKtViewModel>() {

    companion object {
        /**
         * Ids for the two WorkNodes in the popup flow: the recognition popup node and the contract
         * guide popup node.
         */
        const val NODE_CHECK_AI = 100
        const val NODE_CHECK_CGP = 400
    }

    /**
     * Lazily created, so the adapter exists only once initView attaches it to the horizontal live
     * list.
     */
    private val mAdapter: FollowLiveItemKtAdapter by lazy { FollowLiveItemKtAdapter() }


    /**
     * Child page that was showing when a refresh began; its tag_id is used to find the same tab
     * again in the new tag list.
     */
    private var fragment: HomeLiveChildFragment? = null
    /**
     * Index of the tag whose is_def is "1"; if several tags are marked, the last one wins.
     */
    private var currentPosition: Int = 0
    /**
     * Set by pull-to-refresh; when true, tag loads restore the tag being viewed instead of
     * selecting the default tag.
     */
    private var isPullDownRefresh: Boolean = false
    private var mPagerAdapter: FragmentStatePagerAdapter? = null
    /**
     * Tab index to restore after a pull refresh; stays 0 when no new tag matches the saved child.
     */
    private var position = 0

    override fun initData() {}

    override fun getContentView(): View? {
        binding = FragmentHomeLiveBinding.inflate(layoutInflater)
        return binding.root
    }


    override fun initView(bundle: Bundle?) {
        val topMenuHeight = ScreenAdapterUtils.getActionBarSize(mContext)
        val statusBarSize = ScreenAdapterUtils.getStatusBarSize(activity)
        val lp = binding.imageView.layoutParams
        // Header image height is the status bar plus 220dp, so the image reaches under a
        // translucent status bar.
        lp.height = statusBarSize + DensityUtils.dp2px(mContext, 220f)
        binding.imageView.layoutParams = lp
        val dividerLp = binding.viewDivider.layoutParams
        dividerLp.height =
            topMenuHeight + statusBarSize + DensityUtils.dp2px(mContext, 15f)
        binding.viewDivider.layoutParams = dividerLp
        // Lets the base class show loading and error states in place of the refresh layout until
        // showContent is called.
        setLoadSir(binding.refreshLayout)
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener {
            isPullDownRefresh = true
            refreshData()
        }
        binding.itemLive.tvMore.text = "直播广场"
        binding.itemLive.tvMore.setOnClickListener {
            ActivityUtils.startActivity(LiveSquareActivity::class.java)
        }
        binding.itemLive.recyclerView.layoutManager =
            LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        binding.itemLive.recyclerView.adapter = mAdapter
        mViewModel.mLiveList.observe(this) { list ->
            if (!list.isNullOrEmpty()) {
                mAdapter.setList(list)
            }
            // The live row is hidden for a null or empty list; the adapter keeps its old items in
            // that case because setList is skipped.
            binding.itemLive.root.visibility = if (list.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        // A tag list result ends the loading state and the refresh animation, then rebuilds every
        // tab and page.
        mViewModel.mAllTagBean.observe(this) { list ->
            showContent()
            binding.refreshLayout.finishRefresh(true)
            onCreateTagFragment(list)
        }
        refreshData()
        mViewModel.checkVersion()
        // LiveData hands a new observer its latest value, so registering after checkVersion does
        // not miss a result stored before this line.
        mViewModel.checkVersionResponse.observe(this) { t ->
            if (t.status == 1) {
                val versionCode: Int = AppUtils.getAppVersionCode()
                // An update dialog is shown only when the installed version code is below the
                // server version; the two builders differ only in setUpateVersion and in whether
                // setCancelable(false) is called.
                if (versionCode < t.data.version) {
                    //强制更新的code
                    if (t.data.forceUpdateLevel < versionCode) {
                        VersionDialog.Builder()
                            .setAppVersionCode(versionCode.toLong())
                            .setVersion(t.data)
                            .setUpateVersion(true)
                            .setCanceledOnTouchOutside(false)
                            .build()
                            .showDialog(this)
                    } else {
                        VersionDialog.Builder()
                            .setAppVersionCode(versionCode.toLong())
                            .setVersion(t.data)
                            .setCanceledOnTouchOutside(false)
                            .setUpateVersion(false)
                            .setCancelable(false)
                            .build()
                            .showDialog(this)
                    }

                } else {
                    // The home alert is requested only when no update dialog is shown, so the
                    // popup flow never opens on top of the version dialog.
                    mViewModel.getHomeAlert()
                }
            } else {
                mViewModel.getHomeAlert()
            }
        }
        mViewModel.mHomeAlertBean.observe(this) {
            if (ARouterUtils.isLogin(false)) {
                //进行登录成功后的弹窗展示【AI弹窗、签约引导弹窗】
                if (null != mWorkFlow) {
                    // Any earlier flow is disposed first, so a repeated alert result, for example
                    // after a login event, does not leave two popup chains running.
                    mWorkFlow?.dispose()
                    mWorkFlow = null
                }

                mWorkFlow = if (MMKVHelper.shouldShowNewPeople()) {
                    if (MMKVHelper.shouldNewPeople()) {
                        WorkFlow.Builder()
                            .withNode(getFaceAIPopup(it))
                            .withNode(getContractGuidePopup(it))
                            .create()
                    } else {
                        WorkFlow.Builder()
                            .withNode(getFaceAIPopup(it))
                            .withNode(getContractGuidePopup(it))
                            .create()
                    }
                } else {
                    WorkFlow.Builder()
                        .withNode(getFaceAIPopup(it))
                        .withNode(getContractGuidePopup(it))
                        .create()
                }
                // Nodes run in the order they were added: the recognition popup node, then the
                // contract guide node.
                mWorkFlow?.start()
            }
        }
    }

    private fun refreshData() {
        if (mPagerAdapter != null) {
            // Before new data arrives, remember which child page is showing; getItem returns that
            // page from the adapter's own fragment list.
            position = 0
            fragment =
                mPagerAdapter?.getItem(binding.viewPager.currentItem) as HomeLiveChildFragment?
        }
        mViewModel.getLiveList()
        mViewModel.getAllTagList()
    }

    private var mWorkFlow: WorkFlow? = null

    private fun onCreateTagFragment(dataBeans: List<AllTagBean.DataBean>) {
        val tabValue: MutableList<String> = ArrayList()
        val fragments: MutableList<Fragment> = ArrayList()
        // Example: tags [a, b, c] with b marked is_def "1" and c showing before a pull refresh
        // gives currentPosition = 1 and position = 2.
        for (i in dataBeans.indices) {
            val tagId: String = dataBeans[i].tag_id
            fragments.add(HomeLiveChildFragment.newInstance(tagId))
            tabValue.add(dataBeans[i].name)
            if (TextUtils.equals("1", dataBeans[i].is_def)) {
                currentPosition = i
            }
            if (isPullDownRefresh) {
                if (fragment != null) {
                    //根据tag获取标签的position
                    if (!StringUtils.isEmpty(fragment?.tag_id) && fragment?.tag_id == dataBeans[i].tag_id) {
                        position = i
                    }
                }
            }
        }
        // A new adapter is built on every tag load, so all child pages are recreated from the new
        // list of tag ids.
        mPagerAdapter = object :
            FragmentStatePagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int {
                return fragments.size
            }

            override fun getItem(position: Int): Fragment {
                return fragments[position]
            }
        }
        binding.viewPager.adapter = mPagerAdapter
        binding.tabLayout.setViewPager(binding.viewPager, tabValue.toTypedArray())
        binding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                binding.viewPager.currentItem = position
            }

            override fun onTabReselect(position: Int) {}
        })
        // After a pull refresh the saved tab is selected again; otherwise the default tag is
        // selected only when there are more than two tabs, after first selecting tab 1.
        if (isPullDownRefresh) {
            binding.tabLayout.currentTab = position
        } else {
            if (tabValue.size > 2) {
                binding.tabLayout.currentTab = 1
                binding.tabLayout.currentTab = currentPosition
            }
        }
    }

    private fun getFaceAIPopup(bean: HomeAlertBean.DataBean): WorkNode {
        return WorkNode.build(NODE_CHECK_AI) {
            // Popup tag defaults to 1; recognition_type 2 maps to 4 and 3 maps to 5, and any other
            // value keeps 1.
            var type = 1
            when {
                bean.recognition_type == 2 -> {
                    type = 4
                }
                bean.recognition_type == 3 -> {
                    type = 5
                }
            }
            //人脸弹窗是否显示
            if (bean.face_recognition == 2 || bean.slider_recognition == 2 || bean.number_recognition == 2) {
                mWorkFlow?.continueWork()
                return@build
            }
            CenterSelectPopup(
                mContext,
                object : CenterSelectPopup.OnGoFinishCallBack {
                    override fun onGoFinish(i: Int) {
                        // Both buttons complete the node, so the contract guide node runs next
                        // whichever button is pressed.
                        it.onCompleted()
                    }

                    override fun onLater(i: Int) {
                        it.onCompleted()
                    }
                }
            )
                .setTag(type)
                .build()
                .setAnimationScale()
                .setOutSideDismiss(false)
                .setPopupGravity(Gravity.CENTER)
                .showPopupWindow()

        }
    }

    private fun getContractGuidePopup(bean: HomeAlertBean.DataBean): WorkNode {
        return WorkNode.build(NODE_CHECK_CGP) {
            // A contract_guide value of "2" skips this popup and continues the flow.
            if (TextUtils.equals("2", bean.contract_guide)) {
                //不显示签约引导
                mWorkFlow?.continueWork()
            } else {
                ContractGuidePopup(this, object : ContractGuidePopup.OnGoFinishCallBack {
                    override fun onGoFinish() {
                        // Choosing to go opens the main activity through the router; only onClose
                        // completes this node.
                        ARouterUtils.startMainActivity(3, -1)
                    }

                    override fun onClose() {
                        it.onCompleted()
                    }
                })
                    .setNum(bean.new_people_gift)
                    .build()
                    .setAnimationScale()
                    .setOutSideDismiss(false)
                    .setPopupGravity(Gravity.CENTER)
                    .showPopupWindow()
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        LogUtils.e("----------1111w22222onHiddenChanged = $hidden")
    }

    /**
     * Returning true has the base class register this fragment with EventBus, which is needed for
     * onLoginChange to receive LoginEvent.
     */
    override fun userEventBus(): Boolean {
        return true
    }

    override fun getViewModel(): NewZoneKtViewModel? {
        // Scoped to this fragment, so the view model and its LiveData live as long as the fragment
        // does.
        return ViewModelProvider(
            this,
            obtainViewModelFactory()
        )[NewZoneKtViewModel::class.java]
    }

    @Subscribe
    fun onLoginChange(event: LoginEvent) {
        // A login fetches the home alert again, and its observer then starts the popup flow for
        // the newly logged-in user.
        if (event.isLogin) {
            mViewModel.getHomeAlert()
        }
    }

}
