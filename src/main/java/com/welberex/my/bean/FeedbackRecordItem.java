/*
 * Gson model of one feedback record, made Serializable so it can be stored or passed as a whole
 * object. Fields are read from snake-case JSON keys. Three getters replace empty or null-like
 * values with fixed placeholder text, while their setters store the raw value.
 */
package com.welberex.my.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FeedbackRecordItem implements Serializable {

    /**
     * A fixed id keeps serialized objects readable as long as the field layout stays compatible.
     */
    private static final long serialVersionUID = -4044273294104348872L;

    /**
     * code : 服务编号
     * state : 是否有回复
     * question : 问题
     * orderId : 订单Id
     * questionDetail : 问题描述
     * returnDesc : 回复内容
     * returnTime : 回复时间
     */
    @SerializedName("service_id")
    private String code;
    /**
     * Kept as the raw is_return text; nothing in this class interprets it.
     */
    @SerializedName("is_return")
    private String state;
    @SerializedName("question_select_desc")
    private String question;
    @SerializedName("order_id_str")
    private String orderId;
    @SerializedName("question_desc")
    private String questionDetail;
    /**
     * Creation time, read from c_time and returned unchanged.
     */
    @SerializedName("c_time")
    private String time;
    @SerializedName("return_desc")
    private String returnDesc;
    @SerializedName("return_time")
    private String returnTime;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getOrderId() {
        // A value of null, "", "null" or "(null)" gives the placeholder; for example "(null)"
        // returns "无", while "A123" is returned as it is.
        if (TextUtils.isEmpty(orderId) || "null".equals(orderId) || "(null)".equals(orderId)) {
            return "无";
        }
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getQuestionDetail() {
        // Uses the same four null-like checks and the same placeholder as getOrderId.
        if (TextUtils.isEmpty(questionDetail) || "null".equals(questionDetail) || "(null)".equals(questionDetail)) {
            return "无";
        }
        return questionDetail;
    }

    public void setQuestionDetail(String questionDetail) {
        this.questionDetail = questionDetail;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getReturnDesc() {
        // Null-like replies fall back to a longer placeholder text instead of the short one used
        // above.
        if (TextUtils.isEmpty(returnDesc) || "null".equals(returnDesc) || "(null)".equals(returnDesc)) {
            return "暂无回复内容";
        }
        return returnDesc;
    }

    public void setReturnDesc(String returnDesc) {
        this.returnDesc = returnDesc;
    }

    public String getReturnTime() {
        // Unlike the reply text, the reply time has no fallback and may return null.
        return returnTime;
    }

    public void setReturnTime(String returnTime) {
        this.returnTime = returnTime;
    }
}
