/*
 * Binds each shop review row in a paged list: reviewer avatar, name, time, comment text, up to six
 * pictures split across two rows of three, a space-joined line of link info, a star score, and
 * like and share buttons. Taps on the like button, share button and pictures go to three optional
 * listeners that the host installs through the setters. Each listener field is read when the tap
 * happens, so a listener can be set before or after rows are bound.
 */
package com.welberex.my.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.common.view.TextDrawable;
import com.welberex.my.R;
import com.welberex.my.bean.ShopEvaluateBean;
import com.welberex.my.view.CommentStarLayout;

import java.util.List;

public class ShopEvaluteAdapter extends BaseQuickAdapter<ShopEvaluateBean.DataBean.ListBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * Optional receivers of row taps. Each stays null until its setter runs, and every click
     * handler checks for null before calling it.
     */
    private OnShareClickListener onShareClickListener;
    private GiveLikeClickListener giveLikeClickListener;
    private OnImageViewListener onImageViewListener;

    public ShopEvaluteAdapter() {
        super(R.layout.item_shop_evaluate);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopEvaluateBean.DataBean.ListBean item) {
        // All six thumbnails are fetched up front because each one gets an image load and a click
        // handler below.
        ImageView ivHeader = helper.getView(R.id.iv_header);
        ImageView iv1 = helper.getView(R.id.iv1);
        ImageView iv2 = helper.getView(R.id.iv2);
        ImageView iv3 = helper.getView(R.id.iv3);
        ImageView iv4 = helper.getView(R.id.iv4);
        ImageView iv5 = helper.getView(R.id.iv5);
        ImageView iv6 = helper.getView(R.id.iv6);
        Glide.with(getContext()).load(item.getHead_image()).centerCrop()
                .placeholder(R.drawable.default_img80)
                .error(R.drawable.default_img80)
                .into(ivHeader);
        helper.setText(R.id.tv_name, item.getNick_name());
        helper.setText(R.id.tv_time, "发布于" + item.getAdd_time());
        helper.setText(R.id.tv_content, item.getComment());
        List<String> list = item.getPic();
        // Pictures 0-2 fill the first row (ll_pic1) and pictures 3-5 fill the second row
        // (ll_pic2); entries after the sixth are not shown. With an empty picture list both rows
        // are GONE.
        if (list.size()<=0){
            helper.getView(R.id.ll_pic1).setVisibility(View.GONE);
            helper.getView(R.id.ll_pic2).setVisibility(View.GONE);
        }else {
            helper.getView(R.id.ll_pic1).setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(list.get(0)).centerCrop()
                    .placeholder(R.drawable.default_img80)
                    .error(R.drawable.default_img80)
                    .into(iv1);
            iv1.setVisibility(View.VISIBLE);
            // Missing slots are made INVISIBLE rather than GONE so they keep their space in the
            // row. For example, with two pictures iv1 and iv2 show and iv3 is invisible.
            if (list.size()>=2) {
                Glide.with(getContext()).load(list.get(1)).centerCrop()
                        .placeholder(R.drawable.default_img80)
                        .error(R.drawable.default_img80)
                        .into(iv2);
                iv2.setVisibility(View.VISIBLE);
            }else {
                iv2.setVisibility(View.INVISIBLE);
            }
            if (list.size()>=3) {
                Glide.with(getContext()).load(list.get(2)).centerCrop()
                        .placeholder(R.drawable.default_img80)
                        .error(R.drawable.default_img80)
                        .into(iv3);
                iv3.setVisibility(View.VISIBLE);
            }else {
                iv3.setVisibility(View.INVISIBLE);
            }
            // The second row appears only for four or more pictures. Four pictures show iv4 with
            // iv5 and iv6 invisible, while three pictures leave the row GONE.
            if (list.size()<=3){
                helper.getView(R.id.ll_pic2).setVisibility(View.GONE);
            }else {
                helper.getView(R.id.ll_pic2).setVisibility(View.VISIBLE);
                Glide.with(getContext()).load(list.get(3)).centerCrop()
                        .placeholder(R.drawable.default_img80)
                        .error(R.drawable.default_img80)
                        .into(iv4);
                iv4.setVisibility(View.VISIBLE);
                if (list.size()>=5) {
                    Glide.with(getContext()).load(list.get(4)).centerCrop()
                            .placeholder(R.drawable.default_img80)
                            .error(R.drawable.default_img80)
                            .into(iv5);
                    iv5.setVisibility(View.VISIBLE);
                }else {
                    iv5.setVisibility(View.INVISIBLE);
                }
                if (list.size()>=6) {
                    Glide.with(getContext()).load(list.get(5)).centerCrop()
                            .placeholder(R.drawable.default_img80)
                            .error(R.drawable.default_img80)
                            .into(iv6);
                    iv6.setVisibility(View.VISIBLE);
                }else {
                    iv6.setVisibility(View.INVISIBLE);
                }
            }
        }

        // Joins the link info entries with single spaces and no leading separator, so ["Red",
        // "XL"] becomes "Red XL". A null list leaves the label empty.
        String info = "";
        if (item.getLink_info()!=null) {
            for (String s : item.getLink_info()) {
                if (TextUtils.isEmpty(info)) {
                    info = s;
                } else {
                    info = info + " " + s;
                }
            }
        }
        helper.setText(R.id.tv_size, info);
        CommentStarLayout starLayout = helper.getView(R.id.layout_star);
        starLayout.setScore(item.getScore());

        TextDrawable tvLike = helper.getView(R.id.tv_btn_fav);
        // The like button is selected and shows the like count only when the flag is the string
        // "1"; any other value shows the fixed like label instead.
        tvLike.setSelected(item.getIs_give_the_thumbs_up().equals("1"));
        if (item.getIs_give_the_thumbs_up().equals("1")) {
            tvLike.setText(item.getLike_num());
        }else {
            tvLike.setText("点赞");
        }
        // The position is read at tap time, not bind time, so it follows the row after insertions
        // or removals. It can be RecyclerView.NO_POSITION if the row is leaving the list.
        tvLike.setOnClickListener(v ->{
            if (giveLikeClickListener!=null){
                giveLikeClickListener.giveLikeClick(helper.getAdapterPosition());
            }
        });
        // Share passes the comment id of the item bound here, together with the row's current
        // position.
        helper.getView(R.id.tv_btn_share).setOnClickListener(v ->{
            if (onShareClickListener!=null){
                onShareClickListener.shareClick(helper.getAdapterPosition(), item.getComment_id());
            }
        });
        // Each thumbnail reports its zero-based index in the picture list as a string, from "0"
        // for iv1 through "5" for iv6.
        iv1.setOnClickListener(v ->{
            if (onImageViewListener!=null){
                onImageViewListener.imageClick(helper.getAdapterPosition(), "0");
            }
        });
        iv2.setOnClickListener(v ->{
            if (onImageViewListener!=null){
                onImageViewListener.imageClick(helper.getAdapterPosition(), "1");
            }
        });
        iv3.setOnClickListener(v ->{
            if (onImageViewListener!=null){
                onImageViewListener.imageClick(helper.getAdapterPosition(), "2");
            }
        });
        iv4.setOnClickListener(v ->{
            if (onImageViewListener!=null){
                onImageViewListener.imageClick(helper.getAdapterPosition(), "3");
            }
        });
        iv5.setOnClickListener(v ->{
            if (onImageViewListener!=null){
                onImageViewListener.imageClick(helper.getAdapterPosition(), "4");
            }
        });
        iv6.setOnClickListener(v ->{
            if (onImageViewListener!=null){
                onImageViewListener.imageClick(helper.getAdapterPosition(), "5");
            }
        });
    }

    /**
     * Replaces any earlier like listener. Passing null turns like taps into no-ops.
     */
    public void setGiveLikeClickListener(GiveLikeClickListener giveLikeClickListener) {
        this.giveLikeClickListener = giveLikeClickListener;
    }

    /**
     * Receives the adapter position of the row whose like button was tapped.
     */
    public interface GiveLikeClickListener{
        void giveLikeClick(int position);
    }
    /**
     * Receives the row position and that row's comment id when share is tapped.
     */
    public interface OnShareClickListener {
        void shareClick(int position, String comment_id);
    }

    public void setOnShareClickListener(OnShareClickListener onShareClickListener) {
        this.onShareClickListener = onShareClickListener;
    }

    /**
     * index is the tapped picture's zero-based place in the item's picture list, passed as a
     * string.
     */
    public interface OnImageViewListener {
        void imageClick(int position, String index);
    }

    public void setOnImageViewClickListener(OnImageViewListener onImageViewListener) {
        this.onImageViewListener = onImageViewListener;
    }
}
