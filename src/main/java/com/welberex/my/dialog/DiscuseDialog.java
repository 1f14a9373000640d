/*
 * Shows a list dialog of history entries at the bottom of the screen. Each entry has two times, a
 * title, content, an optional copy marker and up to six thumbnails. The caller sets the entries
 * with setDataList, and optionally a Callback, before the view is created. onCreateView hands the
 * list to a private BaseQuickAdapter whose convert styles each row; a row tap copies a delivery
 * number, and a thumbnail tap reports that row's picture list and the tapped index to the
 * Callback. onStart then stretches the window to full width and pins it to the bottom.
 */
package com.welberex.my.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.my.R;
import com.welberex.my.bean.ReturnBean;
import com.welberex.common.utils.ClipboardUtils;
import com.welberex.my.view.SquareImageView;

import java.util.List;

public class DiscuseDialog extends DialogFragment {
    /**
     * Read only in onCreateView and in the row click listener, so it must be set before the view
     * is created; a null list leaves the adapter empty.
     */
    private List<ReturnBean.DataBean.DiscuseHistoryBean> dataList;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //此处设置主题
        setStyle(STYLE_NO_TITLE, R.style.BaseDialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_logisitics_status,container);
        LinearLayout ll_o = view.findViewById(R.id.ll_o);
        // ll_o is set to GONE so it takes no space in this dialog.
        ll_o.setVisibility(View.GONE);
        TextView text_title = view.findViewById(R.id.text_title);
        text_title.setText("协商历史");
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        // Turning off clipping lets rows scroll into the RecyclerView's padding area instead of
        // being cut off at its edge.
        recyclerView.setClipToPadding(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        ReturnReasonAdapter returnReasonAdapter = new ReturnReasonAdapter();
        if (dataList!=null){
            returnReasonAdapter.replaceData(dataList);
        }
        recyclerView.setAdapter(returnReasonAdapter);
        returnReasonAdapter.setOnItemClickListener((adapter, view1, position) -> {
            // The row is looked up in dataList by position, which lines up with the adapter rows
            // because the adapter was filled from the same list; only rows flagged needCopy == 1
            // copy their delivery number.
            if (dataList.get(position).getNeedCopy()==1){
                ClipboardUtils.copyToClipboard(getContext(),dataList.get(position).getCopyDeliverNo());
            }
        });

        // Only ids registered here make the child click listener fire, so each of the six
        // thumbnails must be listed.
        returnReasonAdapter.addChildClickViewIds(R.id.img_pic1, R.id.img_pic2, R.id.img_pic3, R.id.img_pic4, R.id.img_pic5, R.id.img_pic6);
        // Each thumbnail id maps to its zero-based slot: a tap on img_pic3 in row 1 sends row 1's
        // full picture list with index 2, so the receiver can open the whole set at that picture.
        // Nothing happens when no Callback is set.
        returnReasonAdapter.setOnItemChildClickListener((adapter, view12, position) -> {
            if (callback!=null){
                if (view12.getId()==R.id.img_pic1){
                    callback.onItemClicked(returnReasonAdapter.getData().get(position).getPicList(),0);
                }else if (view12.getId()==R.id.img_pic2){
                    callback.onItemClicked(returnReasonAdapter.getData().get(position).getPicList(),1);
                }else if (view12.getId()==R.id.img_pic3){
                    callback.onItemClicked(returnReasonAdapter.getData().get(position).getPicList(),2);
                }else if (view12.getId()==R.id.img_pic4){
                    callback.onItemClicked(returnReasonAdapter.getData().get(position).getPicList(),3);
                }else if (view12.getId()==R.id.img_pic5){
                    callback.onItemClicked(returnReasonAdapter.getData().get(position).getPicList(),4);
                }else if (view12.getId()==R.id.img_pic6){
                    callback.onItemClicked(returnReasonAdapter.getData().get(position).getPicList(),5);
                }
            }
        });
        view.findViewById(R.id.img_closed).setOnClickListener(view3 -> {
            dismiss();
        });
        return view;
    }

    /**
     * Held only as a plain field, not in the fragment arguments, so it is lost and must be set
     * again if the fragment is recreated.
     */
    private Callback callback;

    public Callback getCallback() {
        return callback;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Receives the tapped row's picture list and the index of the tapped thumbnail within that
     * list.
     */
    public interface Callback {
        void onItemClicked(List<String> imgList,int index);
    }

    @Override
    public void onStart() {
        // The dialog's window exists by onStart, so size and gravity are applied here; both
        // getDialog and getWindow are checked for null first.
        super.onStart();
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            if (window != null) {
                initParams(window);
            }
        }
    }

    /**
     * Full width, height fitted to content, pinned to the bottom edge of the screen.
     */
    void initParams(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    public List<ReturnBean.DataBean.DiscuseHistoryBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<ReturnBean.DataBean.DiscuseHistoryBean> dataList) {
        this.dataList = dataList;
    }

    /**
     * Binds one DiscuseHistoryBean per row into adapter_discuse, using GoodsVH to hold the views
     * that convert restyles.
     */
    private static class ReturnReasonAdapter extends BaseQuickAdapter<ReturnBean.DataBean.DiscuseHistoryBean, ReturnReasonAdapter.GoodsVH> {

        public ReturnReasonAdapter() {
            super(R.layout.adapter_discuse);
        }

        @Override
        protected void convert(GoodsVH helper, ReturnBean.DataBean.DiscuseHistoryBean item) {
            helper.setText(R.id.text_time1,item.getTimeOne());
            helper.setText(R.id.text_time2,item.getTimeTwo());
            helper.setText(R.id.text_title,item.getTitle());
            helper.setText(R.id.text_content,item.getContent());
            // Rows are recycled, so each visibility is set in both branches rather than only when
            // it changes.
            if (item.getNeedCopy()==1){
                helper.text_copy.setVisibility(View.VISIBLE);
            }else {
                helper.text_copy.setVisibility(View.GONE);
            }
            // Only the row at position 0 gets black text and a red dot; every other row is gray
            // with a gray dot. text_time2 keeps its layout color in both cases.
            if (helper.getLayoutPosition()==0){
                helper.text_time1.setTextColor(ContextCompat.getColor(getContext(),R.color.home_text_black));
                helper.text_title.setTextColor(ContextCompat.getColor(getContext(),R.color.home_text_black));
                helper.text_content.setTextColor(ContextCompat.getColor(getContext(),R.color.home_text_black));
                helper.img_circle.setImageResource(R.drawable.circle_red);
            }else {
                helper.text_time1.setTextColor(ContextCompat.getColor(getContext(),R.color.home_text_gray));
                helper.text_title.setTextColor(ContextCompat.getColor(getContext(),R.color.home_text_gray));
                helper.text_content.setTextColor(ContextCompat.getColor(getContext(),R.color.home_text_gray));
                helper.img_circle.setImageResource(R.drawable.circle_gray);
            }
            // The last row hides its connecting line with INVISIBLE rather than GONE, so that row
            // keeps the same height as the others.
            if (helper.getLayoutPosition()==getData().size()-1){
                helper.line.setVisibility(View.INVISIBLE);
            }else {
                helper.line.setVisibility(View.VISIBLE);
            }
            // Both picture rows are hidden first because the holder may be recycled; they are
            // shown again below only when this item has pictures.
            helper.layout_pic1.setVisibility(View.GONE);
            helper.layout_pic2.setVisibility(View.GONE);
            if (item.getPicList()!=null && item.getPicList().size()>0){
                // For n pictures, slots below n are loaded with Glide and the rest become
                // INVISIBLE so the shown ones keep their grid places. For example, n = 4 shows
                // slots 0 to 3, hides 4 and 5, and shows layout_pic1 (at i = 0) and layout_pic2
                // (at i = 3). Pictures past the sixth are not shown.
                for (int i=0;i<6;i++){
                    if (i<item.getPicList().size()){
                        helper.imgViewList[i].setVisibility(View.VISIBLE);
                        Glide.with(getContext()).load(item.getPicList().get(i)).placeholder(R.drawable.default_img80).centerCrop().into(helper.imgViewList[i]);
                        if (i==0){
                            helper.layout_pic1.setVisibility(View.VISIBLE);
                        }
                        if (i==3){
                            helper.layout_pic2.setVisibility(View.VISIBLE);
                        }
                    }else {
                        helper.imgViewList[i].setVisibility(View.INVISIBLE);
                    }
                }
            }
        }
        /**
         * Finds the row views once per holder; imgViewList index i holds img_pic(i+1), the same
         * order the child click listener uses for its index.
         */
        static class GoodsVH extends BaseViewHolder {
            TextView text_content;
            TextView text_title;
            TextView text_time1;
            TextView text_copy;
            ImageView img_circle;
            ImageView line;
            SquareImageView[] imgViewList = new SquareImageView[6];
            LinearLayout layout_pic1;
            LinearLayout layout_pic2;
            public GoodsVH(View view) {
                super(view);
                text_content = view.findViewById(R.id.text_content);
                text_title = view.findViewById(R.id.text_title);
                text_time1 = view.findViewById(R.id.text_time1);
                text_copy = view.findViewById(R.id.text_copy);
                line = view.findViewById(R.id.line);
                img_circle = view.findViewById(R.id.img_circle);
                layout_pic1 = view.findViewById(R.id.layout_pic1);
                layout_pic2 = view.findViewById(R.id.layout_pic2);
                imgViewList[0] = view.findViewById(R.id.img_pic1);
                imgViewList[1] = view.findViewById(R.id.img_pic2);
                imgViewList[2] = view.findViewById(R.id.img_pic3);
                imgViewList[3] = view.findViewById(R.id.img_pic4);
                imgViewList[4] = view.findViewById(R.id.img_pic5);
                imgViewList[5] = view.findViewById(R.id.img_pic6);
            }
        }
    }
}
