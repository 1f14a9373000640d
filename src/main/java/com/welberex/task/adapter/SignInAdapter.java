/*
 * Binds one sign-in day card with a "+price" reward text, a day label and an icon chosen by sign
 * status. While binding a signed day it also reports that day's price to the listener set through
 * setOnItemListener. The listener must therefore be set before data is bound.
 */
package com.welberex.task.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.task.R;
import com.welberex.task.bean.TasksCenterBean;

import java.util.List;

public class SignInAdapter extends BaseQuickAdapter<TasksCenterBean.DataBean.SignBean, BaseViewHolder> {

    /**
     * 接口
     */
    private ItemListener itemListener;
    public interface ItemListener{
        void itemClick(String price);
    }
    //接口赋值
    public void setOnItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }
    public SignInAdapter(List<TasksCenterBean.DataBean.SignBean> info) {
        super(R.layout.item_experiences, info);
    }

    @Override
    protected void convert(BaseViewHolder helper, TasksCenterBean.DataBean.SignBean bean) {
        TextView view = helper.getView(R.id.tv_experience);
        TextView day_tv = helper.getView(R.id.day_tv);
        // The format string adds a leading plus sign, so a price of "10" becomes "+10".
        view.setText(String.format("+%s", bean.getPrice()));//  积分
        // The server text for today's signed day is replaced by the generic signed label. Any
        // other text is shown unchanged.
        if (TextUtils.equals("今日已签",bean.getText())){
            day_tv.setText("已签到");
        }else {
            day_tv.setText(bean.getText());
        }
        // Both signed texts count as signed. The callback fires on every bind of such a row, so it
        // can run several times for the same day as the list scrolls or refreshes.
        if (TextUtils.equals("今日已签",bean.getText())||TextUtils.equals("已签到",bean.getText())){
            itemListener.itemClick(bean.getPrice());
            helper.setBackgroundResource(R.id.integral_image,R.drawable.task_win_qiandao);
        }else {
            helper.setBackgroundResource(R.id.integral_image,R.drawable.task_win_yuanbao);
        }
    }
}
