/*
 * Lists live rooms in a popup and reports the room id of a tapped row to a listener. Callers pass
 * data and listener through the chained setters and then must call build. build creates the
 * adapter, fills the list, caps the list height at three rows and wires the row click.
 * notifyWithLimitItemNumb reads mAdapter, so calling it before build throws NullPointerException.
 * The listener may be set after build, because the click handler reads the field only at tap time.
 */
package com.welberex.home.popup;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welberex.common.basepopup.BasePopup;
import com.welberex.common.utils.DensityUtils;
import com.welberex.home.R;
import com.welberex.home.adapter.video.GoodMoreLiveAdapter;
import com.welberex.home.bean.video.LiveListBean;
import com.welberex.home.databinding.PopupMoreLiveGoodsBinding;

import java.util.List;

public class GoodsMoreLivePopup extends BasePopup<PopupMoreLiveGoodsBinding> {

    private List<LiveListBean.DataBean> dataBeans;
    private GoodMoreLiveAdapter mAdapter;
    private OnItemClickListener listener;

    public GoodsMoreLivePopup(Fragment fragment) {
        super(fragment);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.popup_more_live_goods;
    }

    @Override
    protected void initPopup() {
        binding.ivClose.setOnClickListener(v -> delayDismiss());
    }

    public GoodsMoreLivePopup setLiveListData(List<LiveListBean.DataBean> dataBeans) {
        this.dataBeans = dataBeans;
        return this;
    }

    public GoodsMoreLivePopup setListener(OnItemClickListener listener){
        this.listener = listener;
        return this;
    }

    public GoodsMoreLivePopup build(){
        mAdapter = new GoodMoreLiveAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(mAdapter);
        mAdapter.setList(dataBeans);
        // 展示items个数，可控制recycl文件的高度
        notifyWithLimitItemNumb(3);

        mAdapter.setOnItemClickListener(((adapter, view, position) -> {
            // The lookup and callback go to delayDismissWith with 50, so they run as part of
            // dismissing rather than directly in the click. The position is resolved against the
            // adapter's data at that moment.
            delayDismissWith(50, ()-> {
                if(listener != null){
                    listener.onClick(mAdapter.getData().get(position).getLive_room_id());
                }
            });
        }));
        return this;
    }

    public interface OnItemClickListener{
        void onClick(String roomId);
    }

    /** item 的数量
     * @param limitNumb items限制的个数
     */
    public void notifyWithLimitItemNumb(int limitNumb) {
        // Width becomes -1 (MATCH_PARENT). With at most limitNumb items the height is -2
        // (WRAP_CONTENT). Otherwise it is one 65.5dp row in pixels times limitNumb, for example
        // three rows for a list of five, and the remaining rows scroll.
        ViewGroup.LayoutParams layoutParams = binding.recyclerView.getLayoutParams();
        layoutParams.width = -1;
        if (mAdapter.getItemCount() <= limitNumb) {
            layoutParams.height = -2;
        } else {
            layoutParams.height = DensityUtils.dp2px(getContext(),65.5f) * limitNumb;
        }
        binding.recyclerView.setLayoutParams(layoutParams);
    }
}
