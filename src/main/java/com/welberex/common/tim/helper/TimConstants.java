/*
 * Holds custom-message constants; versions 1 and 2 select goods or order card rendering, and other
 * versions are not drawn.
 */
package com.welberex.common.tim.helper;

public class TimConstants {

    public static final int TIM_CUSTOM_GOODS = 11;
    public static final int TIM_CUSTOM_GOODS_ITEM = 12;
    public static final int TIM_CUSTOM_VERSION_12 = 12;
    /**
     * 商品数据Version
     **/
    public static final int TIM_CUSTOM_VERSION_GOODS = 1;
    /**订单数据**/
    public static final int TIM_CUSTOM_VERSION_ORDER = 2;

}
