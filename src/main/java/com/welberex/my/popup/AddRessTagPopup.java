/*
 * Popup for choosing one of four address labels from a list with icons. The constructor builds the
 * list right away and preselects the row whose label equals the tag passed in. Tapping a row moves
 * the single selection. Confirm hands the selected label, in a one-element array, to the callback
 * and dismisses; the close button dismisses without a callback.
 */
package com.welberex.my.popup;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.common.basepopup.BasePopup;
import com.welberex.my.R;
import com.welberex.my.databinding.DialogAddressTagBinding;

import java.util.ArrayList;

/**
 * 功能描述：添加地址时备注标签
 */
public class AddRessTagPopup extends BasePopup<DialogAddressTagBinding> {
    private final OnAddRessTagBack mCallBack;
    private String tag;
    private TagAdapter tagAdapter;

    /**
     * getData runs inside the constructor. Java field initializers run before the constructor
     * body, so textArray is already filled when getData reads it.
     */
    public AddRessTagPopup(Context context, String tag, OnAddRessTagBack mCallBack) {
        super(context);
        this.tag = tag;
        this.mCallBack = mCallBack;
        getData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_address_tag;
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        binding.btn.setOnClickListener(view -> {
            // With no callback, the confirm tap does nothing and the popup stays open.
            if (mCallBack != null) {
                String[] position = tagAdapter.getSelectPosition();
                mCallBack.onSelectAddRess(position);
                delayDismiss();
            }
        });
        binding.ivClose.setOnClickListener(view -> delayDismiss());
    }

    private void getData() {
        binding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
        tagAdapter = new TagAdapter();
        binding.rv.setAdapter(tagAdapter);
        tagAdapter.setList(getTagList());
        tagAdapter.setOnItemClickListener((adapter, view, position) -> {
            tagAdapter.setSelectPosition(position);
        });
        // If no label matches, and also when tag is null, the selection stays at 0. For example,
        // tag "学校" selects index 2.
        for (int i = 0; i < textArray.length; i++) {
            if (textArray[i].equals(tag)) {
                tagAdapter.setSelectPosition(i);
            }
        }
    }

    /**
     * The order of these labels must match iconArray in getTagList, because rows pair the two
     * arrays by index.
     */
    private String[] textArray = {"家", "公司", "学校", "门店"};

    private ArrayList<TagBean> getTagList() {
        int[] iconArray = new int[]{R.drawable.address_home, R.drawable.address_company, R.drawable.address_school, R.drawable.address_store};
        ArrayList<TagBean> list = new ArrayList<>();
        // The count 4 is fixed and must equal the lengths of both arrays.
        for (int i = 0; i < 4; i++) {
            list.add(new TagBean(iconArray[i], textArray[i]));
        }
        return list;
    }

    static class TagAdapter extends BaseQuickAdapter<TagBean, BaseViewHolder> {
        /**
         * Defaults to the first row, so a selection always exists when confirm is pressed.
         */
        private int selectPosition = 0;

        TagAdapter() {
            super(R.layout.dialog_adapter_address_tag);
        }

        @Override
        protected void convert(BaseViewHolder helper, TagBean item) {
            // Compares this row's layout position with the selection to choose the checked or
            // unchecked image.
            if (selectPosition == helper.getLayoutPosition()) {
                helper.setImageResource(R.id.iv, R.drawable.coupon_selected);
            } else {
                helper.setImageResource(R.id.iv, R.drawable.live_relevance_goods_select_normal_img);
            }
            helper.setImageResource(R.id.iv_icon, item.getImgRes());
            helper.setText(R.id.tv, item.getTextRes());
        }

        /**
         * Returns the label text of the selected row, wrapped in a one-element array.
         */
        String[] getSelectPosition() {
            return new String[]{getData().get(selectPosition).textRes};
        }

        void setSelectPosition(int position) {
            selectPosition = position;
            // Rebinds every row, so the old row loses its check mark and the new one gains it.
            notifyDataSetChanged();
        }

    }

    private static class TagBean {
        private int imgRes;
        private String textRes;

        TagBean(int imgRes, String textRes) {
            this.imgRes = imgRes;
            this.textRes = textRes;
        }

        int getImgRes() {
            return imgRes;
        }

        String getTextRes() {
            return textRes;
        }
    }

    public interface OnAddRessTagBack {
        void onSelectAddRess(String[] tag);
    }

}
