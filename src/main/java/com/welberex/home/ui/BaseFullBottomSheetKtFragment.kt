/*
 * Shows the comments for one video in a bottom sheet sized to 70% of the screen height, and hands
 * every load, post, delete and like request to an OnCommentClickListener set by the host. The host
 * is expected to report results back through setCommentData, commentSuccess, commentFail and
 * commentLikeSuccess. The page field is shared state: reloads reset it to 1, load-more raises it,
 * and setCommentData reads it to decide between replacing and appending rows. Row actions from the
 * adapter arrive through the OnCommentClick overrides. setOnCommentClickListener must be called
 * before the sheet loads, since requests are skipped while listener is null.
 */
package com.welberex.home.ui

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.welberex.base.router.ARouterUtils
import com.welberex.common.basepopup.LoadingViewPopup
import com.welberex.common.basepopup.ShowStatePopup
import com.welberex.common.dialog.CommentSendDialog
import com.welberex.common.utils.ClipboardUtils
import com.welberex.home.R
import com.welberex.home.adapter.video.BottomSheetKtAdapter
import com.welberex.home.bean.video.CommentBean
import com.welberex.home.databinding.FragmentBottomListItemDialogBinding
import com.welberex.home.inter.OnCommentClick
import com.welberex.home.popup.CommentCopyDeleteKtPopup
import com.welberex.network.utils.LogUtils
import razerdp.basepopup.BasePopupWindow

class BaseFullBottomSheetKtFragment : BottomSheetDialogFragment(), OnCommentClick {

    companion object {
        private const val ARG_VIDEO_ID = "video_id"
        private const val ARG_COMMENT_COUNT = "item_count"

        /**
         * Values go into the Bundle so onCreate can read them back. The count string is the title
         * until the first page arrives.
         */
        fun newInstance(video_id: String, itemCount: String): BaseFullBottomSheetKtFragment {
            val fragment = BaseFullBottomSheetKtFragment()
            val args = Bundle()
            args.putString(ARG_VIDEO_ID, video_id)
            args.putString(ARG_COMMENT_COUNT, itemCount)
            fragment.arguments = args
            return fragment
        }
    }

    private var binding: FragmentBottomListItemDialogBinding? = null
    private var video_id: String? = null
    private var itemCount: String? = null
    /**
     * Page of the last request; 1 marks a fresh load that replaces the list instead of extending
     * it.
     */
    private var page = 1
    /**
     * Keeps the latest loading popup so dismissLoadView can close it; each showLoadingView
     * replaces this reference.
     */
    private var loadingViewPopup: BasePopupWindow?=null
    private var listener: OnCommentClickListener?= null

    private val mAdapter: BottomSheetKtAdapter by lazy {
        BottomSheetKtAdapter(this@BaseFullBottomSheetKtFragment)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.CustomBottomSheetDialogTheme)

        arguments?.let {
            video_id = it.getString(ARG_VIDEO_ID)
            itemCount = it.getString(ARG_COMMENT_COUNT)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(true)
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        dialog.window?.setWindowAnimations(R.style.DialogBottomAnim)//添加入场进场动画
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Once the dialog is shown, peek height is set to the sheet's measured height, so the
        // sheet opens at full height instead of stopping at the default peek.
        dialog?.setOnShowListener { dialog ->
            val bottomSheetDialog = dialog as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            val bottomSheetParent = bottomSheet?.parent as CoordinatorLayout
            val behavior: BottomSheetBehavior<View?> = BottomSheetBehavior.from(bottomSheet)
            behavior.peekHeight = bottomSheet.height
            bottomSheetParent.parent.requestLayout()
        }

        // 初始化binding
        binding = FragmentBottomListItemDialogBinding.inflate(layoutInflater)
        // The root gets a fixed height of 70% of the screen; on a 2000 px screen that is 1400 px.
        val params = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            (ScreenUtils.getScreenHeight() * 0.7).toInt()
        )
        binding?.root?.layoutParams = params

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
        initData()
    }

    private fun initView() {
        // 设置关闭按钮点击事件
        binding?.ivClose?.setOnClickListener {
            dismiss()
        }

        // 设置标题
        itemCount?.let {
            SpanUtils.with(binding?.tvTitle)
                .append(it)
                .append(" 条评论")
                .create()
        }
        //recyclerview
        binding?.recyclerView?.layoutManager = LinearLayoutManager(context)
        binding?.recyclerView?.adapter = mAdapter

        val emptyView = getEmptyView()
        val ivEmpty = emptyView.findViewById<ImageView>(R.id.iv_empty_image)
        val tvContent = emptyView.findViewById<TextView>(R.id.tv_content)
        ivEmpty?.setImageResource(R.drawable.default_yinji)
        tvContent?.text = "快来发表你的评论吧~"
        mAdapter.setEmptyView(emptyView)

        //底部EditText评论框
        binding?.layoutComment?.etContent?.isFocusable = false
        binding?.layoutComment?.etContent?.isFocusableInTouchMode = false
        binding?.layoutComment?.etContent?.setOnClickListener {
            commentSendMsg("")
        }
        binding?.layoutComment?.root?.setOnClickListener {
            commentSendMsg("")
        }

        //加载更多监听
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            page++
            refreshData()
        }
    }

    private fun initData() {
        // setCommentData hides this indicator again when data arrives.
        binding?.llLoading?.visibility = View.VISIBLE
        page = 1
        refreshData()
    }

    /**
     * Requests nothing when video_id or listener is null, so the list then stays unchanged.
     */
    private fun refreshData(){
        video_id?.let {
            listener?.getCommentData(it,page)
        }
    }

    /**
     * An empty comment_id posts a new comment; otherwise it names the comment being replied to.
     * The loading popup stays until commentSuccess or commentFail closes it.
     */
    private fun addComment(comment_id:String,content:String){
        showLoadingView()
        video_id?.let {
            listener?.addComment(it,comment_id,content)
        }
    }


    private fun showLoadingView() {
        loadingViewPopup = LoadingViewPopup(this).setPopupGravity(
            Gravity.CENTER
        )
        loadingViewPopup?.showPopupWindow()
    }

    private fun dismissLoadView() {
        loadingViewPopup?.dismiss()
    }


    private fun commentSendMsg(
        comment_id:String
    ) {
        //登录拦截
        if (!ARouterUtils.isLogin()) return
        //评论弹窗
        CommentSendDialog.Builder()
            .setCommentSend(true)
            .setHint("发表你的评论吧~")
            .setOnCommentSendCallBack { content: String ->
                addComment(comment_id,content)
            }.build().showDialog(this)
    }

    /**
     * Called by the host with one page of results. It reads the current page value to choose
     * between setList and addData, so page must still match the request that produced this data.
     */
    fun setCommentData(dataBean: CommentBean.DataBean){
        binding?.llLoading?.visibility = View.INVISIBLE
        val oldData = mAdapter.data
        // Expanded state and itemCount are copied by index only when page 1 is reloaded and the new
        // list has the same length as the shown list, so the rows must line up one to one.
        if (page==1&&oldData.size>0&&dataBean.list.size==oldData.size){
            for (i in 0..oldData.size.minus(1)){
                dataBean.list[i].isShow = oldData[i].isShow
                dataBean.list[i].itemCount = oldData[i].itemCount
            }
        }
        // The title is rebuilt from the server's comment_count, replacing the count passed to
        // newInstance.
        SpanUtils.with(binding?.tvTitle)
            .append(dataBean.comment_count)
            .append(" 条评论")
            .create()
        if (page==1){
            mAdapter.setList(dataBean.list)
        }else{
            mAdapter.addData(dataBean.list)
        }
        mAdapter.loadMoreModule.loadMoreComplete()
        // When the returned page equals page_count, load-more is closed; page 3 of 3 ends it, page
        // 2 of 3 leaves it open.
        if (dataBean.page_info.page == dataBean.page_info.page_count) {
            mAdapter.loadMoreModule.loadMoreEnd()
        }
        // The server count is passed back so the host can show the same number.
        listener?.setCommentCount(dataBean.comment_count)
        LogUtils.d("-------------setCommentData")
    }

    /**
     * Shows a success popup for 2000 ms, then refetches from page 1 so the list reflects the
     * change.
     */
    fun commentSuccess(msg: String) {
        dismissLoadView()
        val pop = ShowStatePopup(this)
            .setStateImageViewResId(R.drawable.dialog_state_success_img)
            .setStateText(msg)
            .build()
        pop.showPopupWindow()
        pop.delayDismiss(2000)
        page = 1
        refreshData()
    }

    /**
     * Failure only closes the loading popup and shows the message; the list and page are left as
     * they are.
     */
    fun commentFail(msg: String) {
        dismissLoadView()
        val pop = ShowStatePopup(this)
            .setStateImageViewResId(R.drawable.dialog_state_failure_img)
            .setStateText(msg)
            .build()
        pop.showPopupWindow()
        pop.delayDismiss(2000)
    }

    fun commentLikeSuccess(){
        // This refetches from page 1, so the list is replaced rather than appended.
        page = 1
        refreshData()
    }

    fun setOnCommentClickListener(listener: OnCommentClickListener){
        this.listener = listener
    }

    /**
     * recyclerView is passed as parent only for layout parameters; false keeps the view unattached
     * so the adapter can place it.
     */
    private fun getEmptyView(): View {
        return LayoutInflater.from(activity).inflate(
            R.layout.recyclerview_empty_view,
            binding?.recyclerView, false
        )
    }


    override fun onReplyComment(id: String) {
        commentSendMsg(id)
    }

    override fun addCommentLike(position: Int, id: String) {
        // The position is not passed on; the list changes only when the host later calls
        // commentLikeSuccess.
        listener?.addLikeCommentShortVideo(2,id,4)
    }

    /**
     * Copy places the text on the clipboard and shows a toast. Delete checks login, shows the
     * loading popup and asks the listener to delete; the popup stays until commentSuccess or
     * commentFail closes it.
     */
    override fun onCopyDelete(id: String, content: String) {
        CommentCopyDeleteKtPopup(this)
            .setOnCopyListener {
                ClipboardUtils.copyToClipboard(activity, content)
                ToastUtils.showShort("文本已复制")
            }
            .setOnDeleteListener {
                if (!ARouterUtils.isLogin()) return@setOnDeleteListener
                showLoadingView()
                listener?.deleteComment(id)
            }
            .setAnimationBottom()
            .setPopupGravity(Gravity.BOTTOM)
            .showPopupWindow()
    }


}
