/*
 * Lets the user pick one of two invoice types and one of two invoice contents in a bottom dialog,
 * then reports the choice. Callers set the starting type and content, the company name, the phone
 * and the Callback before the view is created. onCreateView paints the starting selection, and
 * each button's listener updates its field and repaints the same views. The enter button reports
 * both choices through onPostClicked, and the info row reports the current content through
 * onInfoClicked; both then close the dialog.
 */
package com.welberex.my.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.welberex.base.view.RoundTextView;
import com.welberex.my.R;

public class InvoiceDialog extends DialogFragment {
    /**
     * Either 1 or 2. Any other starting value is painted like 2, but only 2 triggers the
     * company-name check when enter is pressed.
     */
    private int invoice_type =1;

    public int getInvoice_type() {
        return invoice_type;
    }

    public void setInvoiceType(int invoice_type) {
        this.invoice_type = invoice_type;
    }

    /**
     * A value of 1 selects btn_type3 and any other value selects btn_type4 when the view is built;
     * the listeners only ever store 1 or 2.
     */
    private int invoice_content =1;

    public int getInvoice_content() {
        return invoice_content;
    }

    public void setInvoiceContent(int invoice_content) {
        this.invoice_content = invoice_content;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //此处设置主题
        setStyle(STYLE_NO_TITLE, R.style.BaseDialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; the window size is applied later, in onStart.
        View view = inflater.inflate(R.layout.popup_invoice, null);
        TextView btnType1 = view.findViewById(R.id.btn_type1);
        TextView btnType2 = view.findViewById(R.id.btn_type2);
        TextView btnType3 = view.findViewById(R.id.btn_type3);
        TextView btnType4 = view.findViewById(R.id.btn_type4);
        TextView textPhone = view.findViewById(R.id.text_phone);
        TextView textCompay = view.findViewById(R.id.text_compay);
        RoundTextView btnEnter = view.findViewById(R.id.btn_enter);
        View line = view.findViewById(R.id.line);
        LinearLayout layoutInfo = view.findViewById(R.id.layout_info);
        // These texts are set only once, here. A later setCompanyName changes what the enter check
        // and the btn_type2 listener read, but not the name shown.
        if (!TextUtils.isEmpty(mPhone)) {
            textPhone.setText(mPhone);
        }
        if (!TextUtils.isEmpty(companyName)) {
            textCompay.setText(companyName);
        }
        // This starting paint is repeated in the btn_type1 and btn_type2 listeners below, so a
        // change here must be made there as well.
        if (invoice_type ==1){
            btnType1.setTextColor( ContextCompat.getColor(requireContext(),R.color.home_text_red));
            btnType1.setBackgroundResource(R.drawable.btn_red);
            btnType2.setTextColor(0xFF5E5E5E);
            btnType2.setBackgroundResource(R.drawable.btn_gray_round);
            layoutInfo.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
            btnEnter.setBgResource(R.drawable.common_round_long_bg);
        }else {
            btnType2.setTextColor(ContextCompat.getColor(requireContext(),R.color.home_text_red));
            btnType2.setBackgroundResource(R.drawable.btn_red);
            btnType1.setTextColor(0xFF5E5E5E);
            btnType1.setBackgroundResource(R.drawable.btn_gray_round);
            layoutInfo.setVisibility(View.VISIBLE);
            line.setVisibility(View.VISIBLE);
            // With type 2 and no company name, enter gets the gray background, matching the early
            // return in its click listener.
            if (TextUtils.isEmpty(companyName)){
                btnEnter.setBgResource(R.drawable.btn_gray3);
            }else {
                btnEnter.setBgResource(R.drawable.common_round_long_bg);
            }
        }
        if (invoice_content ==1){
            btnType3.setTextColor(ContextCompat.getColor(requireContext(),R.color.home_text_red));
            btnType3.setBackgroundResource(R.drawable.btn_red);
            btnType4.setTextColor(0xFF5E5E5E);
            btnType4.setBackgroundResource(R.drawable.btn_gray_round);
        }else {
            btnType4.setTextColor(ContextCompat.getColor(requireContext(),R.color.home_text_red));
            btnType4.setBackgroundResource(R.drawable.btn_red);
            btnType3.setTextColor(0xFF5E5E5E);
            btnType3.setBackgroundResource(R.drawable.btn_gray_round);
        }
        btnType1.setOnClickListener(view1 -> {
            invoice_type = 1;
            btnType1.setTextColor(ContextCompat.getColor(requireContext(),R.color.home_text_red));
            btnType1.setBackgroundResource(R.drawable.btn_red);
            btnType2.setTextColor(0xFF5E5E5E);
            btnType2.setBackgroundResource(R.drawable.btn_gray_round);
            layoutInfo.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
            btnEnter.setBgResource(R.drawable.common_round_long_bg);
        });

        btnType2.setOnClickListener(view1 -> {
            invoice_type = 2;
            btnType2.setTextColor(ContextCompat.getColor(requireContext(),R.color.home_text_red));
            btnType2.setBackgroundResource(R.drawable.btn_red);
            btnType1.setTextColor(0xFF5E5E5E);
            btnType1.setBackgroundResource(R.drawable.btn_gray_round);
            layoutInfo.setVisibility(View.VISIBLE);
            line.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(companyName)){
                btnEnter.setBgResource(R.drawable.btn_gray3);
            }else {
                btnEnter.setBgResource(R.drawable.common_round_long_bg);
            }
        });

        btnType3.setOnClickListener(view1 -> {
            invoice_content = 1;
            btnType3.setTextColor(ContextCompat.getColor(requireContext(),R.color.home_text_red));
            btnType3.setBackgroundResource(R.drawable.btn_red);
            btnType4.setTextColor(0xFF5E5E5E);
            btnType4.setBackgroundResource(R.drawable.btn_gray_round);
        });

        btnType4.setOnClickListener(view1 -> {
            invoice_content = 2;
            btnType4.setTextColor(ContextCompat.getColor(requireContext(),R.color.home_text_red));
            btnType4.setBackgroundResource(R.drawable.btn_red);
            btnType3.setTextColor(0xFF5E5E5E);
            btnType3.setBackgroundResource(R.drawable.btn_gray_round);
        });
        // Reports the current content choice, not the type, and closes the dialog even when no
        // Callback is set.
        view.findViewById(R.id.layout_info).setOnClickListener(view1 -> {
            if (callback!=null){
                callback.onInfoClicked(invoice_content);
            }
            dismiss();
        });
        view.findViewById(R.id.btn_enter).setOnClickListener(view1 -> {
            // For example, type 2 with an empty or null company name returns here and the dialog
            // stays open; type 1 always passes this check.
            if (invoice_type ==2 && TextUtils.isEmpty(companyName)){
                return;
            }
            if (callback!=null){
                callback.onPostClicked(invoice_type,invoice_content);
            }
            dismiss();
        });

        view.findViewById(R.id.img_closed).setOnClickListener(view1 -> {
            dismiss();
        });

        return view;
    }
    @Override
    public void dismiss() {
        dismissAllowingStateLoss();
    }

    /**
     * Like companyName and mPhone, a plain field outside the fragment arguments, so it is lost if
     * the fragment is recreated.
     */
    private Callback callback;

    public Callback getCallback() {
        return callback;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback{
        /**
         * Receives the current content choice, 1 or 2.
         */
        void onInfoClicked(int invoice_content);
        /**
         * Receives the type and the content, each 1 or 2 once set through the buttons.
         */
        void onPostClicked(int invoice_type,int invoice_content);
    }
    private String companyName;

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    private String mPhone;

    public String getmPhone() {
        return mPhone;
    }

    public void setmPhone(String mPhone) {
        this.mPhone = mPhone;
    }

    @Override
    public void onStart() {
        // The dialog window exists by this point, so initParams sets it to full width and content
        // height, pinned to the bottom edge.
        super.onStart();
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            if (window != null) {
                initParams(window);
            }
        }
    }

    void initParams(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }
}
