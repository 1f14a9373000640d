/*
 * Lets the user pick a main attribute, an optional second-level attribute under it and a buy
 * quantity for one goods item, then reports the two picked indices through OnChooseBack. The
 * constructor runs getData, which builds both chip lists, wires every button and picks the
 * starting main item, and then calls changeNumber to fit the quantity to stock. The passed
 * DataBean is shared and changed in place: its buy number and P1 are written as the user taps, and
 * its P1 and P2 seed the first selection. changeColorItem refills the second list before
 * changeColorItemSelect draws picture, price and tip, and getTotalNum reads stock from whichever
 * list is active, so it must run after the selections are set.
 */
package com.welberex.my.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.welberex.base.utils.TextViewTools;
import com.welberex.common.basepopup.BasePopup;
import com.welberex.my.R;
import com.welberex.my.adapter.GoodsAttrColorAdapter;
import com.welberex.my.adapter.GoodsAttrSizeAdapter;
import com.welberex.my.bean.MallGoodsBean;
import com.welberex.my.databinding.ChooseGoodsInfoBinding;

import java.util.List;

public class ChoosePopup extends BasePopup<ChooseGoodsInfoBinding> {
    private GoodsAttrColorAdapter colorAdapter;
    private GoodsAttrSizeAdapter goodsAttrSizeAdapter;
    private MallGoodsBean.DataBean dataBean;
    private final OnChooseBack mCallBack;
    /**
     * Stock of the current selection, cached by getTotalNum. It is overwritten only when one of
     * the lists has data, so with both lists empty it keeps its last value (0 at start).
     */
    private int totalNum = 0;
    private String type = "0"; // 0-首次选择，可沿用传入的二级位置 1-之后的选择

    public ChoosePopup(Context context, MallGoodsBean.DataBean mDataInfo, OnChooseBack mCallBack) {
        super(context);
        this.dataBean = mDataInfo;
        this.mCallBack = mCallBack;
        // getData must run first so the adapters and their selections exist before changeNumber
        // reads stock; passing true lets a buy number of 0 become 1 when stock allows.
        getData();
        changeNumber(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.choose_goods_info;
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        binding.btnClosed.setOnClickListener(view -> delayDismiss());
    }


    private void getData() {
        colorAdapter = new GoodsAttrColorAdapter(dataBean.getDetails());
        ChipsLayoutManager manager = ChipsLayoutManager.newBuilder(getContext()).setOrientation(ChipsLayoutManager.HORIZONTAL).build();
        binding.rlv1.setLayoutManager(manager);
        binding.rlv1.setAdapter(colorAdapter);

        ChipsLayoutManager manager1 = ChipsLayoutManager.newBuilder(getContext()).setOrientation(ChipsLayoutManager.HORIZONTAL).build();
        binding.rlSize.setLayoutManager(manager1);
        // Starts empty; changeColorItem fills it from the chosen main item's attribute list.
        goodsAttrSizeAdapter = new GoodsAttrSizeAdapter(null);
        binding.rlSize.setAdapter(goodsAttrSizeAdapter);
        // -1 means no stored second-level pick.
        if (dataBean.getP2() != -1) {
            goodsAttrSizeAdapter.setSelectPosition(dataBean.getP2());
        }
        binding.btnReduce.setOnClickListener(view -> {
            // This button never takes the count below 1.
            if (dataBean.getBuyNumber() > 1) {
                dataBean.setBuyNumber(dataBean.getBuyNumber() - 1);
                changeNumber(false);
            } else {
                ToastUtils.showShort("宝贝不能再减少了~");
            }
        });
        binding.btnAdd.setOnClickListener(view -> {
            if (dataBean.getGoods_type().equals("4") || dataBean.getGoods_type().equals("6")) {
                //类型4、6限购1件
                if (dataBean.getBuyNumber() > 0) {
                    dataBean.setBuyNumber(1);
                    changeNumber(false);
                    ToastUtils.showShort("亲~好物不可多得\n仅限购买1件");
                } else {
                    if (dataBean.getBuyNumber() < getTotalNum()) {
                        dataBean.setBuyNumber(dataBean.getBuyNumber() + 1);
                        changeNumber(false);
                    } else {
                        ToastUtils.showShort("宝贝不能再增加了~");
                    }
                }
            } else {
                // An increase is bounded by the current selection's stock; with stock 3 and count
                // 3 the toast shows instead.
                if (dataBean.getBuyNumber() < getTotalNum()) {
                    dataBean.setBuyNumber(dataBean.getBuyNumber() + 1);
                    changeNumber(false);
                } else {
                    ToastUtils.showShort("宝贝不能再增加了~");
                }
            }
        });
        colorAdapter.setOnItemClickListener((adapter, view, color_position) -> {
            // Main items without stock ignore taps. P1 is stored first because changeColorItem
            // draws the P1 row whenever P1 is set.
            if (colorAdapter.getData().get(color_position).getTotalNum() > 0) {
                dataBean.setP1(color_position);
                changeColorItem(color_position);
                // true so a count of 0 left by an empty item becomes 1 when the newly chosen item
                // has stock.
                changeNumber(true);
            }
        });
        goodsAttrSizeAdapter.setOnItemClickListener((adapter, view, size_position) -> {
            // Unlike the main list, the size pick is not written back to P2; only the adapter
            // keeps it.
            if (goodsAttrSizeAdapter.getData().get(size_position).getTotalNum() > 0) {
                changeSizeItemSelect(size_position);
                changeNumber(true);
            }
        });
        binding.btnEnter.setOnClickListener(v -> {
            // With isyb "1" the shown price times the shown count is checked against the balance;
            // balance 50, price 20 and count 3 give 60, so the popup stays open. An empty balance
            // skips the check.
            if (dataBean.getIsyb().equals("1")) {
                if (!TextUtils.isEmpty(dataBean.getBalance())) {
                    double balance = Double.parseDouble(dataBean.getBalance());
                    double goodsWing = Double.parseDouble(binding.tvPrice.getText().toString()) * Integer.parseInt(binding.textNum.getText().toString());
                    if (balance < goodsWing) {
                        ToastUtils.showShort("可用元宝不足");
                        return;
                    }
                }
            }
            // The popup closes before the indices are read; the size index is -1 when the chosen
            // main item has no second-level entries.
            dismiss();
            int color_position;
            int size_position;
            if (colorAdapter.getData().size() > 0) {
                color_position = colorAdapter.getSelectPosition();
            } else {
                color_position = -1;
            }
            if (dataBean.getDetails().get(color_position).getAttrList() != null && dataBean.getDetails().get(color_position).getAttrList().size() > 0) {
                size_position = goodsAttrSizeAdapter.getSelectPosition();
            } else {
                size_position = -1;
            }
            if (mCallBack != null) {
                mCallBack.onSelectChoose(color_position, size_position);
            }
        });
        // Without a stored P1, the first main item that has second-level entries or stock of its
        // own is chosen, else index 0. Details [no entries, stock 0], [no entries, stock 5] choose
        // index 1. P1 stays -1 on this path.
        if (dataBean.getP1() == -1) {
            List<MallGoodsBean.DataBean.DetailsBean> details = colorAdapter.getData();
            for (int i = 0; i < details.size(); i++) {
                MallGoodsBean.DataBean.DetailsBean attrInfo = details.get(i);
                if (attrInfo.getAttrList() != null && attrInfo.getAttrList().size() > 0) {
                    changeColorItem(i);
                    return;
                } else if (attrInfo.getTotalNum() > 0) {
                    changeColorItem(i);
                    return;
                }
            }
            changeColorItem(0);
        } else {
            changeColorItem(dataBean.getP1());
        }
    }

    //主属性切换item
    private void changeColorItem(int position) {
        // The size title and list are shown only when the item has second-level entries; otherwise
        // they are hidden and the adapter emptied, so getTotalNum falls back to the main item's
        // stock.
        MallGoodsBean.DataBean.DetailsBean itemInfo = dataBean.getDetails().get(position);
        if (itemInfo.getAttrList() != null && itemInfo.getAttrList().size() > 0) {
            binding.itemSize.setText(itemInfo.getNameTitle2());
            binding.itemSize.setVisibility(View.VISIBLE);
            binding.rlSize.setVisibility(View.VISIBLE);
            goodsAttrSizeAdapter.setList(itemInfo.getAttrList());
            // Only the first call may restore the stored P2, and only when P1 and P2 are both set;
            // later switches select the first size that has stock.
            if (type.equals("0")) {
                type = "1";
                if (dataBean.getP1() != -1 && dataBean.getP2() != -1) {
                    goodsAttrSizeAdapter.setSelectPosition(dataBean.getP2());
                } else {
                    goodsAttrSizeAdapter.setSelectPosition(getSizeDefalt(position));
                }
            } else {
                goodsAttrSizeAdapter.setSelectPosition(getSizeDefalt(position));
            }
        } else {
            binding.itemSize.setVisibility(View.GONE);
            binding.rlSize.setVisibility(View.GONE);
            goodsAttrSizeAdapter.getData().clear();
            goodsAttrSizeAdapter.notifyDataSetChanged();
        }
        // A set P1 decides which main row is drawn, with the size adapter's current selection;
        // without P1 the given position and its default size are used.
        if (dataBean.getP1() != -1) {
            changeColorItemSelect(dataBean.getP1(), goodsAttrSizeAdapter.getSelectPosition());
        } else {
            changeColorItemSelect(position, getSizeDefalt(position));
        }
    }

    //主属性切换item选中相应的布局view
    private void changeColorItemSelect(int position, int size_position) {
        // A position beyond the details list leaves the views unchanged.
        if (dataBean.getDetails().size() > position) {
            MallGoodsBean.DataBean.DetailsBean itemInfo = dataBean.getDetails().get(position);
            binding.tvTitle1.setText(itemInfo.getNameTitle1());
            colorAdapter.getData();
            colorAdapter.setSelectPosition(position);
            // The size entry supplies picture and price only when size_position lies inside its
            // list; otherwise the main item's own picture and price are shown.
            if (itemInfo.getAttrList() != null && itemInfo.getAttrList().size() > size_position) {
                MallGoodsBean.DataBean.DetailsBean.AttrListBean attrInfo = itemInfo.getAttrList().get(size_position);
                Glide.with(getContext()).load(attrInfo.getLinkPic()).placeholder(R.drawable.default_img80).into(binding.imgPic);
                if (dataBean.getIsyb().equals("1")) {
                    String linkPrice = attrInfo.getLinkPrice();
                    // With isyb "1" only the part before the dot is shown and tvWing appears, so
                    // "12.50" shows 12; a price with no dot leaves tvWing's visibility as it was.
                    if (linkPrice.contains(".")) {
                        String[] split = linkPrice.split("\\.");
                        binding.tvPrice.setText(split[0]);
                        binding.tvWing.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvPrice.setText(linkPrice);
                    }
                } else {
                    binding.tvWing.setVisibility(View.GONE);
                    binding.tvPrice.setText(TextViewTools.getMoneyFloatString(attrInfo.getLinkPrice()));
                }
                binding.tvTitleTip.setText(String.format("请选择商品的%s、%s", itemInfo.getNameTitle1(), itemInfo.getNameTitle2()));
            } else {
                Glide.with(getContext()).load(itemInfo.getLinkPic()).placeholder(R.drawable.default_img80).into(binding.imgPic);
                if (dataBean.getIsyb().equals("1")) {
                    String linkPrice = itemInfo.getLinkPrice();
                    if (linkPrice.contains(".")) {
                        String[] split = linkPrice.split("\\.");
                        binding.tvPrice.setText(split[0]);
                        binding.tvWing.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvPrice.setText(linkPrice);
                    }
                } else {
                    binding.tvWing.setVisibility(View.GONE);
                    binding.tvPrice.setText(TextViewTools.getMoneyFloatString(itemInfo.getLinkPrice()));
                }
                binding.tvTitleTip.setText(String.format("请选择商品的%s", itemInfo.getNameTitle1()));
            }

        }

    }

    //切换主属性item，从二级属性中获取默认选中的position
    private int getSizeDefalt(int position) {
        // Returns the index of the first second-level entry with stock, or 0 when the list is null
        // or none has stock; stocks [0, 0, 4] give 2.
        int default_position = 0;
        List<MallGoodsBean.DataBean.DetailsBean.AttrListBean> attrList = dataBean.getDetails().get(position).getAttrList();
        if (attrList != null) {
            for (int i = 0; i < dataBean.getDetails().get(position).getAttrList().size(); i++) {
                MallGoodsBean.DataBean.DetailsBean.AttrListBean size_itemInfo = dataBean.getDetails().get(position).getAttrList().get(i);
                if (size_itemInfo.getTotalNum() > 0) {
                    default_position = i;
                    break;
                }
            }
        }
        return default_position;
    }

    private int getTotalNum() {
        // A non-empty second list wins, and stock is read at its selected index; otherwise the
        // selected main item's stock is used. The result is also stored in totalNum.
        if (goodsAttrSizeAdapter.getData().size() > 0) {
            totalNum = goodsAttrSizeAdapter.getData().get(goodsAttrSizeAdapter.getSelectPosition()).getTotalNum();
        } else {
            int color_position = colorAdapter.getSelectPosition();
            if (colorAdapter.getData().size() > 0) {
                totalNum = colorAdapter.getData().get(color_position).getTotalNum();
            }
        }
        return totalNum;
    }


    //累加或者累减属性时的，提示库存数量
    private void changeNumber(boolean is_changeShopCart) {
        // Called for its effect on totalNum, which the checks below read.
        getTotalNum();
        // A count within stock is kept, with 0 raised to 1 when is_changeShopCart is true and
        // stock exists; a larger count is cut to stock, so count 5 with stock 2 becomes 2, and
        // stock 0 gives 0.
        if (totalNum >= dataBean.getBuyNumber()) {
            if (is_changeShopCart) {
                if (dataBean.getBuyNumber() == 0 && totalNum > 0) {
                    dataBean.setBuyNumber(1);
                }
            }
            binding.textNum.setText(String.valueOf(dataBean.getBuyNumber()));
        } else {
            dataBean.setBuyNumber(totalNum);
            binding.textNum.setText(String.valueOf(dataBean.getBuyNumber()));
        }

        // Reduce turns gray at 1 or below; add turns gray once the count reaches stock.
        if (dataBean.getBuyNumber() > 1) {
            binding.btnReduce.setImageResource(R.drawable.goods_info_reduce_balck);
        } else {
            binding.btnReduce.setImageResource(R.drawable.goods_info_reduce_gray);
        }

        if (dataBean.getBuyNumber() < totalNum) {
            binding.btnAdd.setImageResource(R.drawable.goods_info_add_balck);
        } else {
            binding.btnAdd.setImageResource(R.drawable.goods_info_add_gray);
        }
    }

    //切换副标题（size）的item，选中相应的布局view
    private void changeSizeItemSelect(int position) {
        // Uses the same price formatting as changeColorItemSelect, but leaves the title and tip
        // untouched and ignores positions beyond the list.
        if (goodsAttrSizeAdapter.getData().size() > position) {
            MallGoodsBean.DataBean.DetailsBean.AttrListBean size_itemInfo = goodsAttrSizeAdapter.getData().get(position);
            Glide.with(getContext()).load(size_itemInfo.getLinkPic()).placeholder(R.drawable.default_img80).into(binding.imgPic);
            if (dataBean.getIsyb().equals("1")) {
                String linkPrice = size_itemInfo.getLinkPrice();
                if (linkPrice.contains(".")) {
                    String[] split = linkPrice.split("\\.");
                    binding.tvPrice.setText(split[0]);
                    binding.tvWing.setVisibility(View.VISIBLE);
                } else {
                    binding.tvPrice.setText(linkPrice);
                }
            } else {
                binding.tvWing.setVisibility(View.GONE);
                binding.tvPrice.setText(TextViewTools.getMoneyFloatString(size_itemInfo.getLinkPrice()));
            }
            goodsAttrSizeAdapter.setSelectPosition(position);
        }
    }

    /**
     * Receives the main index and the second-level index, which is -1 when the main item has none.
     */
    public interface OnChooseBack {
        void onSelectChoose(int color_position, int size_position);
    }
}
