/*
 * Fills one column of a birthday picker with consecutive numbers, each shown with a year, month or
 * day suffix and aligned start, center or end according to the type passed to the constructor.
 */
package com.welberex.my.adapter;

import android.view.Gravity;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.my.R;

import java.util.ArrayList;
import java.util.List;

public class BirthdayAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Three type codes, compared only against each other in the constructor.
     */
    public static final int  TYPE_YEAR = 4660;
    public static final int  TYPE_MONTH = 4661;
    public static final int  TYPE_DAY = 4662;
    private int mGravity;
    private String mSuffix = "";


    /**
     * A type other than the three constants leaves the suffix empty and the gravity at 0.
     */
    public BirthdayAdapter(int type) {
        super(R.layout.item_dialog_birthday);
        if (type == TYPE_YEAR){
            mGravity = Gravity.START;
            mSuffix = "年";
        }else if (type == TYPE_MONTH){
            mGravity = Gravity.CENTER;
            mSuffix = "月";
        }else if (type == TYPE_DAY){
            mGravity = Gravity.END;
            mSuffix = "日";
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        TextView textView = holder.getView(R.id.tv);
        textView.setText(item + mSuffix);
        textView.setGravity(mGravity);
    }

    public void setDate(int max){
        setDate(1,max);
    }

    /**
     * Example: setDate(3, 5) shows "3", "4" and "5" with the suffix; min greater than max gives an
     * empty list. setDate(max) starts at 1.
     */
    public void setDate(int min,int max){
        List<String> strings = new ArrayList<>();
        for(int index = min;index <= max;index++){
            strings.add(String.valueOf(index));
        }
        setList(strings);
    }
}
