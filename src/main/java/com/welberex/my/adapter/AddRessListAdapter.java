/*
 * Renders the user's saved addresses as list rows and forwards row actions to listeners set by the
 * screen. Each row shows name, phone, area joined to address, an optional label tag, a default
 * marker, and a highlight when its id matches the id set through setmAddressId. The edit button,
 * the set-default and delete buttons, and taps on the whole row go to three listener interfaces.
 * Set-default and delete share one listener and are told apart by a type string.
 */
package com.welberex.my.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.my.R;
import com.welberex.my.bean.AddRessListBean;

public class AddRessListAdapter extends BaseQuickAdapter<AddRessListBean.DataBean, BaseViewHolder> {

    private ItemOnClickListener itemListener;
    private DefaultOnClickListener defaultListener;
    private OnItemSelectListener onItemListener;

    //设置默认选中地址 ID
    private String mAddressId;


    public AddRessListAdapter() {
        super(R.layout.item_address);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddRessListBean.DataBean bean) {
        helper.setText(R.id.tv_name, bean.getName());
        helper.setText(R.id.tv_phone, bean.getMobile());
        // Area and street address are joined with no separator.
        String address = bean.getArea() + bean.getAddress();
        String label = bean.getLabel();
        // Labels "1" to "4" show a tag text; any other value hides the tag. Both visibility states
        // are set because rows are recycled.
        switch (label) {
            default:
                helper.getView(R.id.tv_icon).setVisibility(View.GONE);
                break;
            case "1":
                helper.setText(R.id.tv_icon, "家");
                helper.getView(R.id.tv_icon).setVisibility(View.VISIBLE);
                break;
            case "2":
                helper.setText(R.id.tv_icon, "公司");
                helper.getView(R.id.tv_icon).setVisibility(View.VISIBLE);
                break;
            case "3":
                helper.setText(R.id.tv_icon, "学校");
                helper.getView(R.id.tv_icon).setVisibility(View.VISIBLE);
                break;
            case "4":
                helper.setText(R.id.tv_icon, "门店");
                helper.getView(R.id.tv_icon).setVisibility(View.VISIBLE);
                break;
        }
        // A default address shows the default marker and hides the set-default button; any other
        // value does the reverse.
        if (bean.getDefaultX().equals("1")) {
            helper.setVisible(R.id.tv_default, true);
            helper.setText(R.id.tv_address, address);
            helper.getView(R.id.tv_set_default).setVisibility(View.GONE);
        } else {
            helper.setVisible(R.id.tv_default, false);
            helper.setText(R.id.tv_address, address);
            helper.getView(R.id.tv_set_default).setVisibility(View.VISIBLE);
        }
        // Example: with mAddressId "12", the row whose id is "12" gets the red line and a tinted
        // background, and every other row is reset to white.
        if (TextUtils.isEmpty(mAddressId)) {
            helper.setVisible(R.id.line_red, false);
            helper.setBackgroundColor(R.id.rl_address_container, Color.WHITE);
        } else if (mAddressId.equals(bean.getId())) {
            helper.setVisible(R.id.line_red, true);
            helper.setBackgroundColor(R.id.rl_address_container, 0xfffcf5f5);
        } else {
            helper.setVisible(R.id.line_red, false);
            helper.setBackgroundColor(R.id.rl_address_container, Color.WHITE);
        }
        // Each listener is checked for null, so an action with no registered listener is ignored.
        helper.getView(R.id.iv_edit).setOnClickListener(v -> {
            if (itemListener != null)
                itemListener.itemClick(bean);
        });
        // Set-default and delete share defaultListener; type "1" means set default and "2" means
        // delete.
        helper.getView(R.id.tv_set_default).setOnClickListener(v -> {
            if (defaultListener != null)
                defaultListener.itemClick(bean, "1");
        });
        helper.getView(R.id.tv_delete).setOnClickListener(v -> {
            if (defaultListener != null)
                defaultListener.itemClick(bean, "2");
        });
        helper.getView(R.id.rl_address_container).setOnClickListener(v -> {
            if (onItemListener != null)
                onItemListener.onItemClick(bean);
        });
    }

    /**
     * Takes effect on rows bound after the call, so it has to come before binding or be followed
     * by a refresh.
     */
    public void setmAddressId(String mAddressId) {
        this.mAddressId = mAddressId;
    }

    public interface ItemOnClickListener {
        void itemClick(AddRessListBean.DataBean bean);
    }

    public void setItemOnClickListener(ItemOnClickListener itemListener) {
        this.itemListener = itemListener;
    }


    public interface DefaultOnClickListener {
        void itemClick(AddRessListBean.DataBean bean, String type);
    }

    public void setDefaultOnClickListener(DefaultOnClickListener defaultListener) {
        this.defaultListener = defaultListener;
    }

    public interface OnItemSelectListener {
        void onItemClick(AddRessListBean.DataBean bean);
    }

    public void setOnItemSelectListener(OnItemSelectListener onItemListener) {
        this.onItemListener = onItemListener;
    }

}
