/*
 * Shows the signed-in user's shopping cart and keeps it in step with the server. initView wires
 * the list, the empty view and one observer per view-model reply, and initData asks for the first
 * list. Selecting, deleting and changing a quantity each go through a private helper that shows
 * the loading view and sends a request. Each reply replaces the adapter data, and setTotal then
 * reads that data back to set the select-all icon, the price and the settle count, and hides the
 * loading view. Settling splits the checked goods into two kinds and asks for payment options for
 * one kind only.
 */
package com.welberex.my.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.welberex.base.base.BaseActivity;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.common.utils.TypefaceUtil;
import com.welberex.my.R;
import com.welberex.my.adapter.ShopCartAdapter;
import com.welberex.my.bean.ShopCart;
import com.welberex.my.databinding.ActivityShopCartBinding;
import com.welberex.my.viewmodel.ShopCartViewModel;

import java.util.List;

public class ShopCartActivity extends BaseActivity<ActivityShopCartBinding, ShopCartViewModel> {
    private ShopCartAdapter adapter;
    /**
     * Cart total as text from the latest successful reply; setTotal shows it unchanged after the
     * currency sign.
     */
    private String price;
    /**
     * Sum of the quantities of checked items, recomputed on each setTotal call; the settle click
     * refuses to go on while it is 0.
     */
    private int mTotalCount = 0;
    /**
     * Set by paySwitch before the submit request goes out, so the submit observer can read it when
     * the reply arrives.
     */
    private String mType;

    public static void newInstance(Activity activity) {
        Bundle bundle = new Bundle();
        ActivityUtils.startActivity(bundle, activity, ShopCartActivity.class);
    }

    @Override
    protected View getContentView() {
        binding = ActivityShopCartBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected ShopCartViewModel getViewModel() {
        return new ViewModelProvider(this, obtainViewModelFactory()).get(ShopCartViewModel.class);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.color_white, true);
        binding.tvTotalPrice.setTypeface(TypefaceUtil.getTypeface());
        addDebouncingViews(binding.ivTitleLeft, binding.tvSettle,
                binding.llAllSelect);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ShopCartAdapter();
        View emptyView = getEmptyView();
        ImageView iv_empty_image = emptyView.findViewById(R.id.iv_empty_image);
        TextView tv_content = emptyView.findViewById(R.id.tv_content);
        iv_empty_image.setImageResource(R.drawable.default_empty_goods_com);
        tv_content.setText("没有发现任何商品\n要不要去其他频道转转~");
        adapter.setEmptyView(emptyView);
        binding.recyclerView.setAdapter(adapter);

        // Initial list reply: only status 1 with a non-empty list fills the adapter; otherwise the
        // loading view is hidden and the empty view stays.
        mViewModel.getmSuccess().observe(this, shopCart -> {
            if (shopCart.getStatus() == 1) {
                price = shopCart.getData().getPrice();
                List<ShopCart.DataBean.ListBeanX> list = shopCart.getData().getList();
                if (list.size() > 0) {
                    adapter.setList(list);
                    setTotal();
                } else {
                    //没有商品不做处理
                    dismissLoadView();
                }
            } else {
                dismissLoadView();
            }
        });

        // Reply to a select or deselect.
        mViewModel.getmSelectSuccess().observe(this, this::onListReply);

        // Unlike onListReply, this applies an empty list too, so deleting the last item leaves the
        // empty view on screen; setTotal then finds no flags and marks select-all as selected.
        mViewModel.getmDeleteSuccess().observe(this, shopCart -> {
            if (shopCart.getStatus() == 1) {
                price = shopCart.getData().getPrice();
                List<ShopCart.DataBean.ListBeanX> list = shopCart.getData().getList();
                adapter.setList(list);
                adapter.notifyDataSetChanged();
                setTotal();
            } else {
                ToastUtils.showShort(shopCart.getMsg());
                dismissLoadView();
            }
        });

        mViewModel.getmAddSubSuccess().observe(this, this::onListReply);

        //下订单
        mViewModel.getmSubmitSuccess().observe(this, baseResponse -> {
            if (baseResponse.getStatus() == 1) {
                // mType here is the kind chosen in the settle click, "1" for goods with iskj "1"
                // and "2" for the rest.
                ConfirmOrderActivity.startFromShopCart(this, "1", mType);
            } else {
                ToastUtils.showShort(baseResponse.getMsg());
            }
        });
    }

    @Override
    protected void initData() {
        showLoadView();
        // Loads the cart for the stored user id; the reply lands in the getmSuccess observer.
        mViewModel.getShopCartList("cart_list", MMKVHelper.getUid());
    }

    /**
     * Reply to a select, deselect or quantity change. An empty list here keeps the previous list
     * on screen.
     */
    private void onListReply(ShopCart shopCart) {
        if (shopCart.getStatus() == 1) {
            price = shopCart.getData().getPrice();
            List<ShopCart.DataBean.ListBeanX> list = shopCart.getData().getList();
            if (list.size() > 0) {
                adapter.setList(list);
                adapter.notifyDataSetChanged();
                setTotal();
            } else {
                dismissLoadView();
            }
        } else {
            ToastUtils.showShort(shopCart.getMsg());
            dismissLoadView();
        }
    }

    /**
     * Reads the adapter data rather than the reply, so it must run after setList; it is also where
     * every successful reply hides the loading view.
     */
    private void setTotal() {
        List<ShopCart.DataBean.ListBeanX> data = adapter.getData();
        // Every item's checked flag is appended after "-1", and any "0" means not all are
        // selected. Example: flags "1","0" give "-110", so isAllCheck is false; no items give
        // "-1", so it is true.
        StringBuilder check = new StringBuilder("-1");
        for (int i = 0; i < data.size(); i++) {
            List<ShopCart.DataBean.ListBeanX.ListBean> list = data.get(i).getList();
            for (int j = 0; j < list.size(); j++) {
                String checked = list.get(j).getChecked();
                //判断是否全选
                if (check.toString().equals("0")) {
                    check.append(checked);
                } else {
                    check.append(checked);
                }
            }
        }
        boolean isAllCheck = !check.toString().contains("0");
        binding.ivAllSelect.setSelected(isAllCheck);

        mTotalCount = 0;
        for (int i = 0; i < data.size(); i++) {
            List<ShopCart.DataBean.ListBeanX.ListBean> list = data.get(i).getList();
            for (int j = 0; j < list.size(); j++) {
                if (list.get(j).getChecked().equals("1")) {
                    // Quantities arrive as strings; Integer.parseInt throws on any text that is
                    // not a whole number.
                    mTotalCount += Integer.parseInt(list.get(j).getNum());
                }
            }
        }
        binding.tvTotalPrice.setText("¥" + price);
        binding.tvSettle.setText("去结算(" + mTotalCount + ")");
        dismissLoadView();
    }

    @Override
    protected void onClickView(View v) {
        super.onClickView(v);
        int id = v.getId();
        if (id == R.id.iv_title_left) {
            finish();
        } else if (id == R.id.ll_all_select) {
            // With no items there are no ids to send, so nothing is requested.
            if (adapter.getData().size() == 0) {
                return;
            }
            showLoadView();
            String ids = "";
            List<ShopCart.DataBean.ListBeanX> data = adapter.getData();
            for (int i = 0; i < data.size(); i++) {
                List<ShopCart.DataBean.ListBeanX.ListBean> list = data.get(i).getList();
                for (int j = 0; j < list.size(); j++) {
                    // Ids are joined with commas, e.g. cart ids 12 and 15 become "12,15".
                    String id1 = list.get(j).getCart_id();
                    if (TextUtils.isEmpty(ids)) {
                        ids = id1;
                    } else {
                        ids += "," + id1;
                    }
                }
            }
            // The icon reflects the last setTotal: when every item is already selected the request
            // sends "0" for all ids, otherwise "1".
            if (binding.ivAllSelect.isSelected()) {
                //全选
                getSelectShop(ids, "0");
            } else {
                //不全选
                getSelectShop(ids, "1");
            }
        } else if (id == R.id.tv_settle) {
            if (mTotalCount == 0) {
                ToastUtils.showShort("请先选择商品");
            } else {
                List<ShopCart.DataBean.ListBeanX> data = adapter.getData();
                boolean iscj = false;
                boolean iscom = false;
                String ids = "";
                String normalIds = "";
                for (int i = 0; i < data.size(); i++) {
                    List<ShopCart.DataBean.ListBeanX.ListBean> list = data.get(i).getList();
                    for (int j = 0; j < list.size(); j++) {
                        String checked = list.get(j).getChecked();
                        if (checked.equals("1")) {
                            // Checked goods are split by iskj: "1" goes into ids, anything else
                            // into normalIds; both lists hold goods ids, not cart ids.
                            if (!list.get(j).getIskj().equals("1")) {
                                iscom = true;
                                if (TextUtils.isEmpty(normalIds)) {
                                    normalIds = list.get(j).getGoods_id();
                                } else {
                                    normalIds += "," + list.get(j).getGoods_id();
                                }
                            } else {
                                //跨境商品
                                iscj = true;
                                if (TextUtils.isEmpty(ids)) {
                                    ids = list.get(j).getGoods_id();
                                } else {
                                    ids += "," + list.get(j).getGoods_id();
                                }
                            }
                        }
                    }
                }

                // Both kinds together are refused with a toast; otherwise the one kind present is
                // sent with its type code.
                if (iscj && iscom) {
                    ToastUtils.showShort("购物车中含跨境商品和其他商品,请分开支付");
                } else if (iscj) {
                    paySwitch(ids, "1");
                } else if (iscom) {
                    paySwitch(normalIds, "2");
                }
            }
        }
    }

    //选中
    private void getSelectShop(String ids, String select) {
        showLoadView();
        mViewModel.getSelectShop("cart_checked", MMKVHelper.getUid(), ids, select);
    }

    //删除
    private void getDeleteShop(String ids) {
        showLoadView();
        mViewModel.getDeleteShop("cart_del", MMKVHelper.getUid(), ids);
    }

    //增减购物车中的商品数量
    private void getAddSubShopNum(String ids, String mType, String member_id) {
        showLoadView();
        mViewModel.getAddSubShop("cart_edit_new", MMKVHelper.getUid(), ids, "1", mType, member_id);
    }

    //根据商品id选择支付方式
    private void paySwitch(String goodis, String type) {
        // Stored before the request so that ConfirmOrderActivity receives the matching type when
        // the reply arrives.
        mType = type;
        mViewModel.getSubmitOrder("getPayListNew", MMKVHelper.getUid(), goodis);
    }

    private View getEmptyView() {
        return LayoutInflater.from(this).inflate(R.layout.recyclerview_empty_view, binding.recyclerView, false);
    }

    /**
     * Public entry points that only forward to the private request helpers, so each one also shows
     * the loading view.
     */
    public void getSelectClick(String id, String select) {
        getSelectShop(id, select);
    }

    public void getDeleteClick(String id) {
        getDeleteShop(id);
    }

    public void getAddSubClick(String ids, String mType, String member_id) {
        getAddSubShopNum(ids, mType, member_id);
    }

    public void getItemClick(ShopCart.DataBean.ListBeanX.ListBean listBean) {
        // Goods ids arrive as strings and are parsed to int here; text that is not a number
        // throws.
        MallGoodsActivity.newInstance(this, Integer.parseInt(listBean.getGoods_id()), "1","",listBean.getFrom_member_id());
    }

    public void getShopNameClick(String member_id) {
        ShowCasePersonalActivity.newInstance(this,member_id);
    }
}
