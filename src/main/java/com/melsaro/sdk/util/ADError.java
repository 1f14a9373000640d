/*
 * Maps numeric ad error codes to ADError objects that carry a code and a readable Chinese message.
 * The constants are the recognised codes. parseErr looks up a code, builds the fixed description
 * for it and appends any detail the caller supplies. The two constructors let callers build an
 * error directly. Codes the switch does not list are folded into AD_UNKNOW_ERROR, and the original
 * code then survives only inside the message text.
 */
package com.melsaro.sdk.util;

/**
 * Plain holder with public mutable fields; parseErr is the one place in this class that pairs each
 * code with its standard text.
 */
public class ADError {

    //未知错误
    public static final int AD_UNKNOW_ERROR = 6000;
    //广告位无法找到
    public static final int AD_CAN_NOT_FOUND_ERROR = 10301;
    //非法的广告点击操作
    public static final int AD_ILLEGAL_CLICK_OPERATION = 401;
    //非法布局
    public static final int AD_ILLEGAL_VIEW = 402;
    //imei格式已过滤
    public static final int AD_IMEI_ERROR = 10416;
    //imei已过滤
    public static final int AD_IMEI2_ERROR = 10417;
    //idfa格式已过滤
    public static final int AD_IDFA_ERROR = 10418;
    //idfa已过滤
    public static final int AD_IDFA2_ERROR = 10419;
    //ua已过滤
    public static final int AD_UA_ERROR = 10420;
    //IP已过滤
    public static final int AD_IP_ERROR = 10408;
    //广告位参数错误
    public static final int AD_POINT_PARAMETERS_ERROR = 100;
    //权限配置错误
    public static final int AD_PERMISSION_INIT_ERROR = 101;
    //权限申请错误
    public static final int AD_PERMISSION_REQUEST_ERROR = 102;
    //sdk 初始化错误
    public static final int AD_SDK_INIT_ERROR = 103;
    //sdk 代码执行异常
    public static final int AD_SDK_CRASH_ERROR = 104;
    //返回内容解析失败
    public static final int AD_RESULT_PARSE_ERROR = 210;
    //返回内容与请求不符
    public static final int AD_RESULT_AD_TYPE_ERROR = 211;
    //广告请求网络失败
    public static final int AD_RESULT_NET_ERROR = 212;
    //请求超时
    public static final int AD_RESULT_TIMEOUT_ERROR = 213;
    //服务器错误
    public static final int AD_RESULT_SERVER_ERROR = 214;
    //预缓存服务请求错误
    public static final int AD_RESULT_PRE_LOAD_SERVER_ERROR = 215;
    //无广告返回
    public static final int AD_RESULT_NO_AD_ERROR = 204;
    //素材加载错误
    public static final int AD_MATERIAL_LOAD_ERROR = 300;
    //素材渲染错误
    public static final int AD_MATERIAL_RENDER_ERROR = 301;
    //素材加载超时
    public static final int AD_MATERIAL_REQUEST_TIMEOUT_ERROR = 302;
    //开屏广告自定义跳过按钮尺寸小于3x3dp
    public static final int AD_MATERIAL_SIZE_ERROR = 303;
    //Token校验失败
    public static final int AD_TOKEN_ERROR = 10413;
    //媒体版本号不匹配
    public static final int AD_MEDIA_VERSION_ERROR = 10414;
    //单个设备达到日请求次数的上限
    public static final int AD_DAYLY_REQUEST_ERROR = 10415;

    /**
     * Numeric error code; after parseErr it is either one of the constants matched in the switch
     * or AD_UNKNOW_ERROR.
     */
    public int code;
    /**
     * Description text; from parseErr it is the fixed label, a space, then the caller's detail, so
     * with empty detail it ends in a trailing space.
     */
    public String msg;


    /**
     * Leaves code at 0 and msg null, so callers must set both fields themselves.
     */
    public ADError() {
    }

    /**
     * Stores both values as given, without checking that code is one of the constants above.
     */
    public ADError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }


    /**
     * Shorthand with empty detail: parseErr(204) gives code 204 and the message "无广告返回 ", ending
     * in the separator space.
     */
    public static ADError parseErr(int code) {
        return parseErr(code, "");
    }

    /**
     * Each matched case returns a new ADError with the same code. errMsg is joined by string
     * concatenation, so a null errMsg appears as the text "null".
     */
    public static ADError parseErr(int code, String errMsg) {
        switch (code) {
            case AD_CAN_NOT_FOUND_ERROR: {
                return new ADError(code, "广告位无法找到 " + errMsg);
            }
            case AD_RESULT_NO_AD_ERROR: {
                return new ADError(code, "无广告返回 " + errMsg);
            }
            case AD_RESULT_PARSE_ERROR: {
                return new ADError(code, "广告返回内容解析失败 " + errMsg);
            }
            case AD_RESULT_AD_TYPE_ERROR: {
                return new ADError(code, "广告返回类型与请求不符 " + errMsg);
            }
            case AD_RESULT_NET_ERROR: {
                return new ADError(code, "广告请求网络失败 " + errMsg);
            }
            case AD_RESULT_TIMEOUT_ERROR: {
                return new ADError(code, "广告请求超时 " + errMsg);
            }
            case AD_RESULT_SERVER_ERROR: {
                return new ADError(code, "广告服务器错误 " + errMsg);
            }
            case AD_RESULT_PRE_LOAD_SERVER_ERROR: {
                return new ADError(code, "请求预缓存服务失败 " + errMsg);
            }
            case AD_MATERIAL_LOAD_ERROR: {
                return new ADError(code, "广告素材加载失败 " + errMsg);
            }
            case AD_MATERIAL_RENDER_ERROR: {
                return new ADError(code, "广告素材渲染失败 " + errMsg);
            }
            case AD_MATERIAL_REQUEST_TIMEOUT_ERROR: {
                return new ADError(code, "广告素材请求超时 " + errMsg);
            }
            case AD_MATERIAL_SIZE_ERROR: {
                return new ADError(code, "开屏广告的自定义跳过按钮尺寸小于3x3dp " + errMsg);
            }
            case AD_POINT_PARAMETERS_ERROR: {
                return new ADError(code, "广告位参数错误 " + errMsg);
            }
            case AD_ILLEGAL_CLICK_OPERATION: {
                return new ADError(code, "非法的广告点击操作 " + errMsg);
            }
            case AD_ILLEGAL_VIEW: {
                return new ADError(code, "非法布局 " + errMsg);
            }
            case AD_TOKEN_ERROR: {
                return new ADError(code, "Token校验失败 " + errMsg);
            }
            case AD_MEDIA_VERSION_ERROR: {
                return new ADError(code, "媒体版本号不匹配 " + errMsg);
            }
            case AD_DAYLY_REQUEST_ERROR: {
                return new ADError(code, "单个设备达到日请求上限 " + errMsg);
            }
            case AD_IMEI_ERROR: {
                return new ADError(code, "imei格式已过滤 " + errMsg);
            }
            case AD_IMEI2_ERROR: {
                return new ADError(code, "imei已过滤 " + errMsg);
            }
            case AD_IDFA_ERROR: {
                return new ADError(code, "idfa格式已过滤 " + errMsg);
            }
            case AD_IDFA2_ERROR: {
                return new ADError(code, "idfa已过滤 " + errMsg);
            }
            case AD_UA_ERROR: {
                return new ADError(code, "ua已过滤 " + errMsg);
            }
            case AD_IP_ERROR: {
                return new ADError(code, "IP已过滤 " + errMsg);
            }
            case AD_PERMISSION_INIT_ERROR: {
                return new ADError(code, "权限配置错误 " + errMsg);
            }
            case AD_PERMISSION_REQUEST_ERROR: {
                return new ADError(code, "权限申请失败 " + errMsg);
            }
            case AD_SDK_INIT_ERROR: {
                return new ADError(code, "SDK初始化异常 " + errMsg);
            }
            case AD_SDK_CRASH_ERROR: {
                return new ADError(code, "SDK代码执行异常 " + errMsg);
            }
            // Unlisted codes land here, including AD_UNKNOW_ERROR itself: parseErr(999, "x")
            // returns code 6000 with 999 and "x" embedded in the message, so callers that read
            // only code lose the original value.
            default:
                return new ADError(AD_UNKNOW_ERROR, "未知错误，详细码：" + code + "错误信息： " + errMsg);
        }

    }
}
