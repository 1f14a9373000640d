/*
 * Popup where an anchor sees the goods linked to a live session, flips their sort order, starts or
 * cancels explaining an item, and opens the goods picker to link more. build wires the adapter and
 * fires the first list load; each successful load refreshes the shop id, all-goods flag, relevance
 * text, count label, sort label and list, and reports the count to the optional listener. Explain
 * requests of type "1" and leadAndRefresh both end in a reload with the last successfully applied
 * order.
 */
package com.welberex.live.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.welberex.base.base.BaseObserver;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.common.basepopup.BasePopup;
import com.welberex.common.bean.Goods2;
import com.welberex.common.utils.Utils;
import com.welberex.live.R;
import com.welberex.live.adapter.StreamExplainGoodsAdapter;
import com.welberex.live.api.Api;
import com.welberex.live.bean.StreamGoodBean;
import com.welberex.live.config.ConstanConfig;
import com.welberex.live.databinding.DialogStreamExplainGoodsBinding;
import com.welberex.live.ui.StreamAddGoodsActivity;
import com.welberex.network.RetrofitFactory;
import com.welberex.network.bean.BaseResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class AnchorExplainGoodsPopup extends BasePopup<DialogStreamExplainGoodsBinding> {

    private String live_id;
    private String mSelectShopId;
    private String findLocation;
    private boolean isAllGoods;
    /**
     * Order of the list currently shown; it changes only when a load succeeds, so the sort taps
     * request the opposite of what is on screen, and a failed load leaves the next tap asking for
     * the same order.
     */
    private boolean mSortAsc = false;
    private String mRelevanceExplain;
    private StreamExplainGoodsAdapter mAdapter;
    private OnGoodsNumChangeListener listener;

    public AnchorExplainGoodsPopup(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_stream_explain_goods;
    }

    @Override
    protected void initPopup() {

        binding.ivClose.setOnClickListener(v -> delayDismiss());

        binding.tvSort.setOnClickListener(v -> {
            goodsListRequest(!mSortAsc);
        });

        binding.ivSort.setOnClickListener(v -> {
            goodsListRequest(!mSortAsc);
        });

        binding.tvLead.setOnClickListener(v -> {
            // Linking is refused with a toast while findLocation, set through setFindLocation, is
            // "1".
            if ("1".equals(findLocation)) {
                ToastUtils.showShort("已开启地图查找功能时不能关联商品");
                return;
            }
            //选择去关联直播因为当前的list没有选中,将所有商品改为选中状态
            ArrayList<Goods2> goods = new ArrayList<>(mAdapter.getData());
            // Every listed item is marked selected before being handed to StreamAddGoodsActivity
            // with the shop id, all-goods flag and relevance text from the last successful load.
            for (Goods2 good : goods) {
                good.setSelect(true);
            }
            StreamAddGoodsActivity.newInstance(getContext(), null, goods,
                    mSelectShopId, isAllGoods, mRelevanceExplain, true, ConstanConfig.REQUEST_CODE_LEAD_GOODS);
        });

    }

    /**
     * Set before build, because build requests the list with this id straight away.
     */
    public AnchorExplainGoodsPopup setLive_id(String live_id) {
        this.live_id = live_id;
        return this;
    }

    public AnchorExplainGoodsPopup setFindLocation(String findLocation) {
        this.findLocation = findLocation;
        return this;
    }

    public AnchorExplainGoodsPopup setOnGoodsNumChangeListener(OnGoodsNumChangeListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Must run before the popup is used: it creates mAdapter, which the lead handler in initPopup
     * reads, and starts the first load that makes the lead button clickable.
     */
    public AnchorExplainGoodsPopup build() {
        binding.tvLead.setVisibility(View.VISIBLE);
        binding.tvLead.setClickable(false);//请求成功能点击
        binding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new StreamExplainGoodsAdapter();
        // The empty view is inflated against the RecyclerView for its layout params but left
        // unattached, then handed to the adapter through setEmptyView.
        View v = getEmptyView();
        ImageView ivEmptyImage = v.findViewById(R.id.iv_empty_image);
        ivEmptyImage.setImageResource(R.drawable.dialog_stream_explain_goods_empty_img);
        TextView tvContent = v.findViewById(R.id.tv_content);
        tvContent.setText(Utils.getString(R.string.dialog_stream_explain_goods_empty_text));
        mAdapter.setEmptyView(v);
        binding.rv.setAdapter(mAdapter);
        // Left tap sends explain type "2" and right tap "1" for the tapped item's live-goods id.
        mAdapter.setOnLeftClickListener(item -> {
            getExplainLiveGoods(item.getLiveGoodsId(), "2");
        });
        mAdapter.setOnRightClickListener(item -> {
            getExplainLiveGoods(item.getLiveGoodsId(), "1");
        });
        goodsListRequest(mSortAsc);
        return this;
    }

    /*
    * @parms sortAsc 默认降序 false
    * */
    private void goodsListRequest(boolean sortAsc) {
        // Sends "2" for ascending and "1" for descending, together with the live id and the
        // current user's uid.
        RetrofitFactory.getInstance()
                .create(Api.class)
                .getLiveGoodListNew("type_device_key", "live_goods_list_new",
                        live_id, MMKVHelper.getUid(), sortAsc ? "2" : "1")
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<StreamGoodBean>(getContext()) {
                    @Override
                    public void onSucceed(StreamGoodBean result) {
                        mSelectShopId = result.getData().getShop_id();
                        // Only the exact string "1" counts as all goods.
                        isAllGoods = result.getData().getIs_all_goods().equals("1");
                        String goods_num = result.getData().getGoods_num();
                        binding.tvGoodsNum.setText(Utils.getString(R.string.dialog_stream_explain_goods_num, goods_num));
                        notifyGoodsNum(goods_num);
                        mRelevanceExplain = result.getData().getGoods_relevance_explain();
                        // Recording the requested order only here keeps mSortAsc, the sort label
                        // and the list changing together.
                        mSortAsc = sortAsc;
                        binding.tvLead.setClickable(true);
                        // The label names the order a tap switches to: an ascending list shows the
                        // descending text and vice versa.
                        binding.tvSort.setText(sortAsc ? R.string.dialog_stream_explain_goods_desc : R.string.dialog_stream_explain_goods_asc);
                        mAdapter.setList(result.getData().getLive_goods_list());
                    }
                });
    }

    private void notifyGoodsNum(String goodsNum) {
        // Skipped when no listener is registered; the raw goods_num string from the server is
        // passed on unchanged.
        if (listener != null) {
            listener.onGoodsNumChange(goodsNum);
        }
    }

    //1讲解2取消
    private void getExplainLiveGoods(String liveGoodsId, String explain_type) {
        RetrofitFactory.getInstance()
                .create(Api.class)
                .getExplainLiveGoods("type_user_key", "explain_live_goods", liveGoodsId, explain_type)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onSucceed(BaseResponse result) {
                        // Type "2" only reports the server message; type "1" reloads the list in
                        // the current order so the change is shown.
                        if (explain_type.equals("2")) {
                            ToastUtils.showShort(result.getMsg());
                        } else {
                            goodsListRequest(mSortAsc);
                        }
                    }

                    @Override
                    public void onFail(BaseResponse result, int errorCode, String errorMsg) {
                        ToastUtils.showShort(result.getMsg());
                    }
                });
    }

    public void leadAndRefresh(String selectShopId, String selectShopIdGoodsId, String goodsIds) {
        // The shop id is stored before the request, so it stays changed even if adding fails.
        mSelectShopId = selectShopId;
        RetrofitFactory.getInstance()
                .create(Api.class)
                .addLiveGoodsNew("type_user_key", "add_live_goods_new",
                        selectShopIdGoodsId, live_id, mSelectShopId, goodsIds)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse>(getContext()) {
                    @Override
                    public void onSucceed(BaseResponse result) {
                        // Reload keeps the order from the last successful load.
                        goodsListRequest(mSortAsc);
                    }

                    @Override
                    public void onFail(BaseResponse result, int errorCode, String errorMsg) {
                        ToastUtils.showShort(result.getMsg());
                    }
                });
    }

    private View getEmptyView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.recyclerview_empty_view, binding.rv, false);
    }

    /**
     * Receives the goods count string after each successful list load.
     */
    public interface OnGoodsNumChangeListener {

        void onGoodsNumChange(String goodsNum);

    }


}
