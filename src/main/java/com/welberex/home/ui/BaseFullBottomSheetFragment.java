/*
 * Shows a video's comments in a bottom sheet that is 70% of the screen height, with paging,
 * replies, likes, copy and delete. The fragment makes no requests itself: each load, add, delete
 * and like goes through the host's OnCommentClickListener. The host then pushes results back
 * through setCommentData, commentSuccess, commentFail and commentLikeSuccess. The shared field
 * page decides whether incoming data replaces the list or is appended to it. The listener must be
 * set before onViewCreated, or the first page request is silently dropped.
 */
package com.welberex.home.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.welberex.base.router.ARouterUtils;
import com.welberex.common.basepopup.LoadingViewPopup;
import com.welberex.common.basepopup.ShowStatePopup;
import com.welberex.common.dialog.CommentSendDialog;
import com.welberex.common.utils.ClipboardUtils;
import com.welberex.home.R;
import com.welberex.home.adapter.video.BottomSheetAdapter;
import com.welberex.home.bean.video.CommentBean;
import com.welberex.home.databinding.FragmentBottomListItemDialogBinding;
import com.welberex.home.inter.OnCommentClick;
import com.welberex.home.popup.CommentCopyDeletePopup;

import razerdp.basepopup.BasePopupWindow;

/**
 * Implements OnCommentClick so the adapter's rows can call back into this fragment for reply, like
 * and copy/delete actions.
 */
public class BaseFullBottomSheetFragment extends BottomSheetDialogFragment  implements OnCommentClick {

    private static final String ARG_VIDEO_ID = "video_id";
    /**
     * Holds the comment count shown in the title until the first setCommentData call replaces it
     * with the count from the loaded data.
     */
    private static final String ARG_COMMENT_COUNT = "item_count";
    private FragmentBottomListItemDialogBinding binding;
    private BottomSheetAdapter mAdapter;
    private BasePopupWindow loadingViewPopup;
    private BaseLoadMoreModule loadMoreModule;

    private OnCommentClickListener listener;
    /**
     * The 1-based number of the page last requested, not of the last page received, so
     * setCommentData assumes responses arrive in request order.
     */
    private int page = 1;

    private String video_id;
    private String itemCount;

    /**
     * Both values go into the arguments bundle so they survive fragment recreation; onCreate reads
     * them back.
     */
    public static BaseFullBottomSheetFragment newInstance(String video_id,String itemCount) {
        BaseFullBottomSheetFragment fragment = new BaseFullBottomSheetFragment();
        Bundle args = new Bundle();
        args.putString(ARG_VIDEO_ID, video_id);
        args.putString(ARG_COMMENT_COUNT, itemCount);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run in onCreate, because the style only applies to a dialog created after this call
        // and onCreateDialog runs later.
        setStyle(STYLE_NO_FRAME, R.style.CustomBottomSheetDialogTheme);

        Bundle arguments = getArguments();
        if(arguments != null) {
            video_id = arguments.getString(ARG_VIDEO_ID);
            itemCount = arguments.getString(ARG_COMMENT_COUNT);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        //点击外部可取消
        dialog.setCanceledOnTouchOutside(true);
        //设置window属性
        final Window window = dialog.getWindow();
        // ADJUST_NOTHING keeps the sheet from resizing when the keyboard opens; text is typed in
        // the separate CommentSendDialog.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        //设置底部弹出执行动画
        window.setWindowAnimations(R.style.DialogBottomAnim);

        return dialog;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getDialog() != null) {
            // getDialog is already available here because onCreateDialog runs before onCreateView.
            // On show, the peek height is set to the sheet's full measured height so it opens
            // fully instead of stopping at the default peek. requestLayout then applies that
            // height.
            getDialog().setOnShowListener(dialogInterface -> {
                BottomSheetDialog dialogInterface1 = (BottomSheetDialog) dialogInterface;
                FrameLayout frameLayout = dialogInterface1.findViewById(R.id.design_bottom_sheet);
                if (frameLayout != null) {
                    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) frameLayout.getParent();
                    BottomSheetBehavior<FrameLayout> bottomSheetBehavior = BottomSheetBehavior.from(frameLayout);
                    bottomSheetBehavior.setPeekHeight(frameLayout.getHeight());
                    coordinatorLayout.getParent().requestLayout();
                }
            });
        }
        // The explicit layout params fix the root height. For example, a 2000 px screen gives
        // (int)(2000*0.7) = 1400 px, and the cast truncates any fraction.
        binding = FragmentBottomListItemDialogBinding.inflate(getLayoutInflater());
        // 设置根布局的高度为屏幕高度的70%
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (ScreenUtils.getScreenHeight() *0.7));
        binding.getRoot().setLayoutParams(layoutParams);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        // initView must run first, because refreshData can lead to setCommentData, which needs
        // mAdapter and loadMoreModule.
        initView();

        initData();
    }

    private void initView() {
        binding.ivClose.setOnClickListener(v ->{
            dismiss();
        });
        SpanUtils.with(binding.tvTitle).append(itemCount).append(" 条评论").create();
        mAdapter = new BottomSheetAdapter(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(mAdapter);
        // Cached so setCommentData can mark each load-more round complete or ended.
        loadMoreModule = mAdapter.getLoadMoreModule();

        View emptyView = getEmptyView();
        ImageView iv_empty_image = emptyView.findViewById(R.id.iv_empty_image);
        TextView tv_content = emptyView.findViewById(R.id.tv_content);
        iv_empty_image.setImageResource(R.drawable.default_yinji);
        tv_content.setText("快来发表你的评论吧~");
        mAdapter.setEmptyView(emptyView);

        //阻止软键盘抢焦点
        binding.layoutComment.etContent.setFocusable(false);
        // With focus disabled, a tap does not open the keyboard here. Instead it opens
        // CommentSendDialog with an empty comment id, unlike onReplyComment, which passes the id
        // of the comment being replied to.
        binding.layoutComment.etContent.setFocusableInTouchMode(false);
        binding.layoutComment.etContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commentSendMsg("");
            }
        });
        binding.layoutComment.getRoot().setOnClickListener(v -> commentSendMsg(""));

        // Page is incremented before the request, so the reply arrives with page > 1 and
        // setCommentData appends it.
        loadMoreModule.setOnLoadMoreListener(() -> {
            page = page + 1;
            //滑动加载
            refreshData();
        });
    }

    private void showLoadingView() {
        // Created once on first use and reused for later requests.
        if (loadingViewPopup == null) {
            loadingViewPopup = new LoadingViewPopup(this)
                    .setPopupGravity(Gravity.CENTER);
        }
        loadingViewPopup.showPopupWindow();
    }

    private void dismissLoadView(){
        if (loadingViewPopup != null) {
            loadingViewPopup.dismiss();
        }
    }

    private void commentSendMsg(String comment_id) {
        // When the user is not logged in, nothing happens and no prompt is shown.
        if(ARouterUtils.isLogin()){
            new CommentSendDialog.Builder()
                    .setCommentSend(true)
                    .setHint("发表你的评论吧~")
                    .setOnCommentSendCallBack(text -> addComment(comment_id,text))
                    .build()
                    .showDialog(this);
        }
    }

    public void setCommentData(CommentBean.DataBean data) {
        // Row state is copied by index only when a first-page reload returns exactly as many items
        // as are shown, so expanded replies survive a refetch after a like or a new comment. For
        // example, 10 shown and 10 returned copies all states, while 10 shown and 11 returned
        // drops them. Items are matched by position, not by id.
        binding.llLoading.setVisibility(View.INVISIBLE);
        //防止list无法记住加载的评论
        if(page == 1 && mAdapter.getData().size() > 0 && data.getList().size() == mAdapter.getData().size()){
            //将数据赋值给新集合
            for(int i = 0 ;i<mAdapter.getData().size() ;i++){
                data.getList().get(i).setShow(mAdapter.getData().get(i).isShow());
                data.getList().get(i).setItemCount(mAdapter.getData().get(i).getItemCount());
            }
        }
        SpanUtils.with(binding.tvTitle).append(data.getComment_count()).append(" 条评论").create();
        if (page == 1) {
            mAdapter.setList(data.getList());
        } else {
            mAdapter.addData(data.getList());
        }
        loadMoreModule.loadMoreComplete();
        // When the page just loaded is the last one, load-more stops. For example, with page_count
        // 3, loading page 3 ends further paging.
        if(page == data.getPage_info().getPage_count()){
            loadMoreModule.loadMoreEnd();
        }
        if(listener != null){
            // Passes the new total to the host so it can update its own count display.
            listener.setCommentCount(data.getComment_count());
        }
    }
    public void commentSuccess(String msg) {
        // Hides the loading popup opened before an add or delete request.
        dismissLoadView();
        ShowStatePopup showStatePopup = new ShowStatePopup(this)
                .setStateImageViewResId(R.drawable.dialog_state_success_img)
                .setStateText(msg)
                .build();
        showStatePopup.showPopupWindow();
        showStatePopup.delayDismiss(2000);
        // Page is reset to 1 so the refetch replaces the list with fresh data that includes the
        // change.
        page = 1;
        refreshData();
    }

    /**
     * On failure the list is not refetched and page is left unchanged.
     */
    public void commentFail(String msg) {
        dismissLoadView();
        ShowStatePopup showStatePopup = new ShowStatePopup(this)
                .setStateImageViewResId(R.drawable.dialog_state_failure_img)
                .setStateText(msg)
                .build();
        showStatePopup.showPopupWindow();
        showStatePopup.delayDismiss(2000);
    }
    public void commentLikeSuccess() {
        // Resets to page 1 so the refetch replaces the list instead of appending a page again.
        page = 1;
        refreshData();
    }

    private void initData() {
        // The loading indicator stays visible until the first setCommentData call hides it.
        binding.llLoading.setVisibility(View.VISIBLE);
        page = 1;
        refreshData();
    }

    private void refreshData() {
        // Without a listener, the request is skipped and no error is shown.
        if(listener != null){
            listener.getCommentData(video_id,page);
        }
    }
    private void addComment(String comment_id,String content) {
        // The loading popup stays up until the host calls commentSuccess or commentFail.
        showLoadingView();
        if(listener != null){
            listener.addComment(video_id,comment_id,content);
        }
    }

    public View getEmptyView() {
        // The recycler view is passed as parent only so the view gets matching layout params; it
        // is not attached, because setEmptyView adds it.
        return LayoutInflater.from(getActivity()).inflate(R.layout.recyclerview_empty_view, binding.recyclerView, false);
    }


    public void setOnCommentClickListener(OnCommentClickListener listener){
        this.listener = listener;
    }

    @Override
    public void onReplyComment(String id) {
        commentSendMsg(id);
    }

    @Override
    public void addCommentLike(int position, String tag_id) {
        // Forwards the tag id with the fixed values 2 and 4. The list only updates when the host
        // later calls commentLikeSuccess.
        if(listener != null){
            listener.addLikeCommentShortVideo(2,tag_id,4);
        }
    }

    @Override
    public void onCopyDelete(String tag_id, String content) {
        // The popup offers copying the text to the clipboard or deleting the comment. Delete
        // requires login and shows the loading popup until the host reports a result.
        new CommentCopyDeletePopup(this, new CommentCopyDeletePopup.OnClickCallBack(){

            @Override
            public void onCopy() {
                ClipboardUtils.copyToClipboard(requireActivity(),content);
                ToastUtils.showShort("文本已复制");
            }

            @Override
            public void onDelete() {
                if(ARouterUtils.isLogin()){
                    showLoadingView();
                    if(listener != null){
                        listener.deleteComment(tag_id);
                    }
                }
            }
        })
                .setAnimationBottom()
                .setPopupGravity(Gravity.BOTTOM)
                .showPopupWindow();
    }

    /**
     * Implemented by the host, which performs all network work and reports results back through
     * the fragment's public methods.
     */
    public interface OnCommentClickListener{
        void getCommentData(String video_id,int page);
        void addComment(String video_id,String comment_id,String content);
        void deleteComment(String id);
        void addLikeCommentShortVideo(int type,String id,int handlerCode);
        void setCommentCount(String count);
    }
}
