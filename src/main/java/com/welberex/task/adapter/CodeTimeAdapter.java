/*
 * Shows one row per detail record with its picture, title, date and signed amount, and implements
 * LoadMoreModule so the adapter can take part in the library's paged loading.
 */
package com.welberex.task.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.task.R;
import com.welberex.task.bean.GoldDetailBean;

import java.util.List;

public class CodeTimeAdapter extends BaseQuickAdapter<GoldDetailBean.DataBean.ListBean, BaseViewHolder> implements LoadMoreModule {
    public CodeTimeAdapter(List<GoldDetailBean.DataBean.ListBean> info) {
        super(R.layout.item_code_time, info);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoldDetailBean.DataBean.ListBean item) {
        // The picture path is appended to a fixed host, so getPic_url has to be a relative path;
        // default_img80 shows both while loading and on failure.
        Glide.with(getContext()).load( "https://api.app.example" + item.getPic_url()).placeholder(R.drawable.default_img80).error(R.drawable.default_img80).into((ImageView) helper.getView(R.id.iv));
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_date, item.getCreate_time());
        helper.setText(R.id.tv_money, item.getPrice());
        //收入  + 绿色、支出 - 黑色
        if (item.getPrice().contains("+")){
            helper.setTextColor(R.id.tv_money,0xFF51C647);
        } else {
            helper.setTextColor(R.id.tv_money,0xFF333333);
        }
    }
}
