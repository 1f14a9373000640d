/*
 * Binds a prize record into a load-more list row with its name and creation time, plus a status
 * label or a claim button chosen by the status code. Only prizes whose prize_type is "4" keep
 * either view visible. Tapping the claim button reports the lucky log id and status to the
 * listener set through ItemListener(...) for statuses "1" and "3", and shows a short toast for any
 * other status.
 */
package com.welberex.task.adapter;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.task.R;
import com.welberex.task.bean.MyPrizeBean;

import java.util.List;

public class MyPrizeAdapter extends BaseQuickAdapter<MyPrizeBean.DataBean.ListBean, BaseViewHolder> implements LoadMoreModule {

    public MyPrizeAdapter(List<MyPrizeBean.DataBean.ListBean> info) {
        super(R.layout.item_my_prize, info);
    }
    /**
     * 点击领取按钮
     */
    private ItemListener itemListener;
    public interface ItemListener{
        void itemClick(String logId,String state);
    }
    public void ItemListener(ItemListener itemListener){
        this.itemListener = itemListener;
    }
    @Override
    protected void convert(BaseViewHolder helper, MyPrizeBean.DataBean.ListBean item) {
        helper.setText(R.id.title_tv,item.getPrize_name());
        helper.setText(R.id.time_tv,item.getCreate_time());
        // Statuses are compared as strings. A value outside "1" to "5" matches no case and leaves
        // both views as the holder last had them. Switching on a null String throws a
        // NullPointerException.
        switch (item.getStatus()){
            // Claimable states show the claim button with the server's status text and hide the
            // status label.
            case "1"://未领取  3实物奖励  未领取
            case "3":
                helper.setGone(R.id.state_tv,true);
                helper.setGone(R.id.get_tv,false);
                helper.setText(R.id.get_tv,item.getStatus_msg());
                break;
            // Finished states show the status label with the server's text and hide the claim
            // button.
            case "2"://已领取 4 实物领取运送中  5已领取
            case "4":
            case "5":
                helper.setGone(R.id.state_tv,false);
                helper.setGone(R.id.get_tv,true);
                helper.setText(R.id.state_tv,item.getStatus_msg());
                break;
        }
        // This check runs after the switch, so it overrides the switch. For any prize_type other
        // than "4", such as "1", both the label and the button are hidden whatever the status is.
        if (!TextUtils.equals("4",item.getPrize_type())){
            helper.setGone(R.id.state_tv,true);
            helper.setGone(R.id.get_tv,true);
        }
        // Statuses "1" and "3" pass the same arguments. The listener is null-checked, so a tap on
        // a claimable row does nothing if no listener was set.
        helper.getView(R.id.get_tv).setOnClickListener(view->{
            //1未领取    3实物奖励 领取
            if (TextUtils.equals("1",item.getStatus())){
                //抽奖记录id   状态
                if (itemListener!=null){
                    itemListener.itemClick(item.getLucky_log_id(),item.getStatus());
                }
            }else if (TextUtils.equals("3",item.getStatus())){
                if (itemListener!=null){
                    itemListener.itemClick(item.getLucky_log_id(),item.getStatus());
                }
            }else {
                ToastUtils.showShort("其他~");
            }

        });
    }
}
