/*
 * Sets an ImageView's background to a label drawable chosen from a numeric tag string, clamping
 * out-of-range numbers onto the end labels.
 */
package com.welberex.common.utils;

import android.text.TextUtils;
import android.widget.ImageView;

import com.welberex.common.R;

public class SetLabelUtils {
    /**
     * A null or empty tag leaves the view untouched. Non-numeric text makes parseInt throw to the
     * caller.
     */
    public static void setTag(String tag, ImageView iv_label) {
        if (!TextUtils.isEmpty(tag)) {
            // 0 and negatives use the same drawable as "1", and anything above 9 uses the same
            // drawable as "9".
            if (Integer.parseInt(tag) < 1) {
                //孵化中心
                iv_label.setBackgroundResource(R.drawable.label_haixing_hy);
            } else if (Integer.parseInt(tag) > 9) {
                //分公司
                iv_label.setBackgroundResource(R.drawable.label_fengongsi);
            } else {
                // The switch compares the raw text. A tag that parses into 1..9 but is written
                // differently, such as "05" or "+3", matches no case and leaves the background as
                // it was.
                switch (tag) {
                    case "1":
                        //孵化中心
                        iv_label.setBackgroundResource(R.drawable.label_haixing_hy);
                        break;
                    case "2":
                        //店铺会员
                        iv_label.setBackgroundResource(R.drawable.label_haixing_vip);
                        break;
                    case "3":
                        //V1
                        iv_label.setBackgroundResource(R.drawable.label_haixing_v1);
                        break;
                    case "4":
                        //V2
                        iv_label.setBackgroundResource(R.drawable.label_haixing_v2);
                        break;
                    case "5":
                        //V3
                        iv_label.setBackgroundResource(R.drawable.label_haixing_v3);
                        break;
                    case "6":
                        //社区店
                        iv_label.setBackgroundResource(R.drawable.label_shequdian);
                        break;
                    case "7":
                        //旗舰店
                        iv_label.setBackgroundResource(R.drawable.label_qijiandian);
                        break;
                    case "8":
                        //服务商
                        iv_label.setBackgroundResource(R.drawable.label_service);
                        break;
                    case "9":
                        //分公司
                        iv_label.setBackgroundResource(R.drawable.label_fengongsi);
                        break;
                }
            }
        }
    }
}
