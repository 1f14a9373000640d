/*
 * Shows a full-screen, transparent dialog with a horizontally snapping carousel of posters, plus
 * actions to share, copy or save the poster currently centred. The caller must pass an Activity
 * context and show the dialog. refreshData only works after onCreate has built the adapter, which
 * happens on the first show or create. Share and save both turn the centred item's share_bg_rl
 * view into a bitmap through returnView. Save status codes travel from a worker thread back to a
 * main-looper handler that shows toasts.
 */
package com.welberex.task.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.welberex.common.utils.ClipboardUtils;
import com.welberex.common.utils.ViewImageUtils;
import com.welberex.common.utils.WxShareUtil;
import com.welberex.task.R;
import com.welberex.task.adapter.CreatePostersAdapter;
import com.welberex.task.bean.CreatePostersBean;
import com.yarolegovich.discretescrollview.DiscreteScrollView;
import com.yarolegovich.discretescrollview.transform.ScaleTransformer;

import java.util.ArrayList;
import java.util.List;

public class CreatePostersDialog extends Dialog {
    /**
     * SAVE_SUCCESS, SAVE_FAILURE and SAVE_BEGIN are Message.what codes. The failure and success
     * codes are handed to saveImageToPhotos so it can report back through handlers.
     */
    private static final int SAVE_SUCCESS = 2;
    private Context context;
    private static final int SAVE_FAILURE = 3;
    private static final int SAVE_BEGIN = 4;
    private LinearLayout llWechat,llFriendsCircle,copyIvLl,saveIvLl,llSaveAll;
    private List<CreatePostersBean> info;
    private DiscreteScrollView mScrollView;
    private CreatePostersAdapter mAdapter;
    private String ciphertext;
    private ImageView cancelIv;

    public CreatePostersDialog(Context context) {
        super(context);
        // The cast throws ClassCastException for any non-Activity context, such as an application
        // context.
        setOwnerActivity((Activity) context);
        this.context =context;
    }
    /**
     * Bound to the main looper, so messages sent from the save thread end up showing toasts on the
     * UI thread.
     */
    Handler handlers = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SAVE_SUCCESS://保存成功
                    ToastUtils.showShort("图片保存成功,请到相册查找");
                    break;
                case SAVE_FAILURE://保存失败
                    ToastUtils.showShort("图片保存失败,请稍后再试...");
                    break;
                case SAVE_BEGIN://开始保存
                    ToastUtils.showShort("开始保存图片...");
                    break;
                default:
                    break;
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_create_poster);
        setCanceledOnTouchOutside(false);

        Window window = this.getWindow();
        View decorView = window.getDecorView();
        // A ColorDrawable with colour 0 is fully transparent, so only the dialog's own layout is
        // drawn over the screen.
        window.setBackgroundDrawable(new ColorDrawable(0));
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Adds HIDE_NAVIGATION on top of the layout flags already set on the decor view, so the
        // navigation bar starts hidden.
        window.getDecorView().setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        // When a swipe brings the system bars back, this re-applies full-screen flags. On API 19
        // and above it uses IMMERSIVE_STICKY so the bars hide again by themselves; below that it
        // uses LOW_PROFILE instead.
        window.getDecorView().setOnSystemUiVisibilityChangeListener(visibility -> {
            int flag;
            if (Build.VERSION.SDK_INT >= 19) {
                flag = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN;
            } else {
                flag = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LOW_PROFILE;
            }
            window.getDecorView().setSystemUiVisibility(flag);

        });

        llWechat = findViewById(R.id.ll_wechat);
        llFriendsCircle = findViewById(R.id.ll_friends_circle);
        copyIvLl = findViewById(R.id.copy_iv_ll);
        saveIvLl = findViewById(R.id.save_iv_ll);
        llSaveAll = findViewById(R.id.ll_save_all);

        mScrollView = findViewById(R.id.scroll_view);
        cancelIv = findViewById(R.id.cancel_iv);

        info = new ArrayList<>();
        mAdapter = new CreatePostersAdapter(info);

        mScrollView.setAdapter(mAdapter);
        mScrollView.setItemTransitionTimeMillis(200);
        mScrollView.setSlideOnFlingThreshold(1000);
        // info was just created empty, so this evaluates to 0 / 2 = 0 offscreen items. Later
        // refreshData calls do not change it.
        mScrollView.setOffscreenItems(info.size() / 2);
        // Items away from the centre are scaled down to 89% of their size, so the centred poster
        // stands out.
        mScrollView.setItemTransformer(new ScaleTransformer.Builder()
                .setMinScale(0.89f)
                .build());



        // The two share rows differ only in the last argument passed to WxBitmapShare, 0 here and
        // 1 for the next row.
        llWechat.setOnClickListener(view -> WxShareUtil.WxBitmapShare(getContext()
                ,ViewImageUtils.loadBitmapFromView(returnView())
                ,0));
        llFriendsCircle.setOnClickListener(view -> WxShareUtil.WxBitmapShare(getContext()
                ,ViewImageUtils.loadBitmapFromView(returnView())
                ,1));
        copyIvLl.setOnClickListener(view -> {
            // Copies the text last given to refreshData, which is null until refreshData has been
            // called.
            ClipboardUtils.copyToClipboard(getContext(),ciphertext);
            ToastUtils.showShort("复制成功");
        });
        saveIvLl.setOnClickListener(view -> {
            saveShareImage();

        });
        llSaveAll.setOnClickListener(view -> ToastUtils.showShort("保存全部图片~"));
        cancelIv.setOnClickListener(view -> {
            dismiss();
        });

    }


    /**
     * Replaces the carousel's items and the copy text together. It needs mAdapter, so it must run
     * after onCreate.
     */
    public void refreshData(List<CreatePostersBean> info, String ciphertext){
        mAdapter.setList(info);
        this.ciphertext = ciphertext;
    }

    /**
     * 保存图片按钮
     */
    private void saveShareImage() {

        // The poster is drawn on the main thread; only the save runs off it. The begin, failure
        // and success codes all come back through handlers.
        Bitmap bitmap = ViewImageUtils.loadBitmapFromView(returnView());
        // SAVE_BEGIN is queued before saveImageToPhotos runs. The main queue is first-in
        // first-out, so the start toast always comes ahead of any result message the save sends.
        new Thread(() -> {
            //向handler发送开始消息
            handlers.obtainMessage(SAVE_BEGIN).sendToTarget();
            //传入handler及失败、成功时的消息类型('SAVE_FAILURE','SAVE_SUCCESS')
            ViewImageUtils.saveImageToPhotos(bitmap, context, handlers, SAVE_FAILURE, SAVE_SUCCESS);
        }).start();
    }

    @Override
    public void show() {
        super.show();

    }
    @Override
    public void dismiss() {
        super.dismiss();
    }



    /**
     * 获取view对象
     */
    private View returnView() {
        // Uses the carousel's current index to find the poster's share_bg_rl view. It returns null
        // when no view holder is bound at that index, for example with an empty list or before
        // layout.
        int currentItem = mScrollView.getCurrentItem();
        RecyclerView.ViewHolder viewHolder = mScrollView.getViewHolder(currentItem);
        if (viewHolder == null){
            return null;
        }
        return viewHolder.itemView.findViewById(R.id.share_bg_rl);
    }

}
