/*
 * Binds each invited user into a load-more list row with an avatar, nickname, invite count, a
 * grade badge and an anchor marker. The host registers a listener through ItemListener(...), and a
 * tap on the row passes the bound item back to it.
 */
package com.welberex.task.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.task.R;
import com.welberex.task.bean.MyInviteBean;

import java.util.List;

public class MyInviteAdapter extends BaseQuickAdapter<MyInviteBean.DataBean.ListBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * 点击监听接口
     */
    private ItemListener itemListener;
    public interface ItemListener{
        void itemClick(MyInviteBean.DataBean.ListBean bean);
    }
    /**
     * Acts as the setter despite its capitalized name. It must be called before any row can be
     * tapped, because the row click handler calls the listener directly.
     */
    public void ItemListener(ItemListener itemListener){
        this.itemListener = itemListener;
    }
    public MyInviteAdapter(List<MyInviteBean.DataBean.ListBean> data) {
        super(R.layout.item_my_invite, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, MyInviteBean.DataBean.ListBean item) {
        //设置头像
        ImageView iv = helper.getView(R.id.iv);
        // Glide loads the avatar asynchronously. The same default image shows while the load runs
        // and again if it fails.
        Glide.with(getContext()).load(item.getHead_image())
                .placeholder(R.drawable.default_img80)
                .error(R.drawable.default_img80)
                .into(iv);
        // 用户的昵称
        helper.setText(R.id.name_tv,item.getNick_name());
        //邀请人数
        helper.setText(R.id.num_tv,"邀请人数:"+item.getPeople_num());
        //等级（所获得的等级）
        switch (item.getHelperLevel()){
            case 0:
                helper.setBackgroundResource(R.id.level_iv, R.drawable.task_label_grade_00);
                break;
            case 1:
                helper.setBackgroundResource(R.id.level_iv, R.drawable.task_label_grade_01);
                break;
            case 2:
                helper.setBackgroundResource(R.id.level_iv, R.drawable.task_label_grade_02);
                break;
            case 3:
                helper.setBackgroundResource(R.id.level_iv, R.drawable.task_label_grade_03);
                break;
            case 4:
                helper.setBackgroundResource(R.id.level_iv, R.drawable.task_label_grade_04);
                break;
            case 5:
                helper.setBackgroundResource(R.id.level_iv, R.drawable.task_label_grade_05);
                break;
            // Any helperLevel outside 0–5, whether negative or above 5, reuses the grade 05 badge,
            // so a level of 7 shows grade 05.
            default:
                //默认给一个等级
                helper.setBackgroundResource(R.id.level_iv, R.drawable.task_label_grade_05);
        }
        //设置主播
        if (TextUtils.equals("1",item.getIs_anchor())){
            // With setGone(id, false) the anchor icon shows only when is_anchor is exactly the
            // string "1". TextUtils.equals treats null as unequal, so null or any other value
            // hides the icon.
            helper.setGone(R.id.iv_anchor,false);
        }else {
            helper.setGone(R.id.iv_anchor,true);
        }
        // The click listener is reattached on every bind and replaces the one from the item the
        // holder showed before. A tap therefore always reports the item that is currently bound.
        helper.getView(R.id.my_invite_rl).setOnClickListener(view ->itemListener.itemClick(item));

    }

}
