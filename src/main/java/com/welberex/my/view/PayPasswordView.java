/*
 * Builds a payment-password keypad: a password field above a 12-key grid whose keys come from
 * mListNumber through the anonymous adapter. Key taps change strPass, which is the only record of
 * the entry and is pushed into the field after each change. Reaching six digits calls
 * onPassComplete, and the close icon clears the entry and then calls close. The constructor builds
 * the fixed key order, and setRandom rebuilds the list shuffled.
 */
package com.welberex.my.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welberex.common.view.gridpass.GridPasswordView;
import com.welberex.my.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PayPasswordView extends LinearLayout {


    private final Context mContext;
    private GridView mGridView;
    private GridPasswordView mPasswordView;
    /**
     * Digits typed so far, 0 to 6 characters; cleanAllPassword must reset it together with the
     * field.
     */
    private String strPass = "";

    private final List<Integer> mListNumber;
    private boolean isRandom = false;
    private OnPayPassClickListener mListener;

    public PayPasswordView(Context context) {
        this(context, null);
    }

    public PayPasswordView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PayPasswordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mListNumber = new ArrayList<>();
        mContext = context;
        initView();
    }

    private void initView() {
        View v = LayoutInflater.from(mContext).inflate(R.layout.popup_payment_password, null);
        mPasswordView = v.findViewById(R.id.et_code);
        mGridView = v.findViewById(R.id.gv_pass);
        v.findViewById(R.id.iv_close).setOnClickListener(v1 -> {
            cleanAllPassword();
            if (mListener != null) {
                mListener.close();
            }
        });
        // The field cannot take focus, so its content changes only through setPassword calls from
        // the grid.
        mPasswordView.setFocusable(false);
        addView(v);
        initData();
    }

    /**
     * Fills exactly 12 entries, which the adapter reads by position: index 9 is the blank key
     * (value 10) and index 11 holds the delete drawable id, not a digit.
     */
    private void initData() {
        mListNumber.clear();
        if (isRandom) {
            // Eleven values 0 to 10 are shuffled; the loop below keeps the size at 11, e.g. 10
            // found at index 4 is removed and reinserted at 9, and meeting it again at 9 changes
            // nothing.
            for (int i = 0; i <= 10; i++) {
                mListNumber.add(i);
            }
            Collections.shuffle(mListNumber);
            // 10 marks the empty key; move it to slot 9
            for (int i = 0; i <= 10; i++) {
                if (mListNumber.get(i) == 10) {
                    mListNumber.remove(i);
                    mListNumber.add(9, 10);
                }
            }
            mListNumber.add(R.drawable.ic_pay_del0);
        } else {
            // Fixed order: 1 to 9 at indexes 0 to 8, blank at 9, 0 at 10, delete at 11.
            for (int i = 1; i <= 9; i++) {
                mListNumber.add(i);
            }
            mListNumber.add(10);
            mListNumber.add(0);
            mListNumber.add(R.drawable.ic_pay_del0);
        }
        mGridView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 清空输入密码
     */
    public void cleanAllPassword() {
        strPass = "";
        if (mPasswordView != null) {
            mPasswordView.clearPassword();
        }
    }

    /**
     * 设置是否随机输入密码
     */
    public void setRandom(boolean random) {
        // Rebuilds the key order in place but leaves strPass as it is, so digits already entered
        // keep their values while the keys move.
        isRandom = random;
        initData();
        mAdapter.notifyDataSetChanged();
    }


    final BaseAdapter mAdapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return mListNumber.size();
        }

        @Override
        public Object getItem(int position) {
            return mListNumber.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                convertView = View.inflate(mContext, R.layout.view_paypass_gridview_item, null);
                holder = new ViewHolder();
                holder.btnNumber = convertView.findViewById(R.id.btNumber);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.btnNumber.setText(mListNumber.get(position) + "");
            // Index 9 shows no text on a gray background; index 11 uses its list value as a
            // background resource instead of text.
            if (position == 9) {
                holder.btnNumber.setText("");
                holder.btnNumber.setBackgroundColor(mContext.getResources().getColor(R.color.graye3));
            }
            if (position == 11) {
                holder.btnNumber.setText("");
                holder.btnNumber.setBackgroundResource(mListNumber.get(position));
            }

            if (position == 11) {
                // Swaps the delete icon while pressed; returning false lets the click listener
                // below still receive the tap.
                holder.btnNumber.setOnTouchListener((v, event) -> {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN: {
                            holder.btnNumber.setBackgroundResource(R.drawable.ic_pay_del1);
                            break;
                        }
                        case MotionEvent.ACTION_MOVE: {
                            holder.btnNumber.setBackgroundResource(R.drawable.ic_pay_del1);
                            break;
                        }
                        case MotionEvent.ACTION_UP: {
                            holder.btnNumber.setBackgroundResource(R.drawable.ic_pay_del0);
                            break;
                        }
                    }
                    return false;
                });
            }
            holder.btnNumber.setOnClickListener(v -> {
                // The blank key does nothing, delete drops the last digit if there is one, and a
                // digit key is ignored once six digits are entered.
                if (position == 9) {
                    return;
                }
                if (position == 11) {
                    if (strPass.length() > 0) {
                        strPass = strPass.substring(0, strPass.length() - 1);
                        mPasswordView.setPassword(strPass);
                    }
                } else {
                    if (strPass.length() == 6) {
                        return;
                    }
                    strPass = strPass + mListNumber.get(position);
                    mPasswordView.setPassword(strPass);
                    // Fires once per completion: e.g. "12345" plus 7 gives "123457" and calls
                    // onPassComplete, and further digits are ignored until delete or
                    // cleanAllPassword.
                    if (strPass.length() == 6 && mListener != null) {
                        mListener.onPassComplete(strPass);
                    }
                }
            });
            return convertView;
        }
    };

    public void setOnPayPassClickListener(OnPayPassClickListener listener) {
        this.mListener = listener;
    }

    public interface OnPayPassClickListener {
        void onPassComplete(String pass);
        void close();
    }

    static class ViewHolder {
        public TextView btnNumber;
    }
}
