package com.welberex.my.adapter.message;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.my.R;

import java.util.List;

public class EvaluationDetailsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public EvaluationDetailsAdapter(List<String> data) {
        super(R.layout.item_evaluation_details, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        Glide.with(getContext()).load(item).placeholder(R.color.photo_place_holder_color)
                .centerCrop().into( (ImageView)helper.getView(R.id.iv_pic) );

    }
}
