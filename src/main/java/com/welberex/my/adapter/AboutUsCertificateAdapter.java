/*
 * Binds each certificate entry of the about-us data to a row showing its title and description,
 * with load-more support from the list library.
 */
package com.welberex.my.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.my.R;
import com.welberex.my.bean.AboutUsBean;

public class AboutUsCertificateAdapter extends BaseQuickAdapter<AboutUsBean.DataBean.AboutUsItem, BaseViewHolder> implements LoadMoreModule {
    public AboutUsCertificateAdapter() {
        super(R.layout.item_about_us_certificate);
    }

    @Override
    protected void convert(BaseViewHolder helper, AboutUsBean.DataBean.AboutUsItem item) {
        // Title and description go into two text views of the recycled row.
        helper.setText(R.id.tv,item.getTitle());
        helper.setText(R.id.tv_content,item.getDesc());
    }
}
