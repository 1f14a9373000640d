/*
 * Holds one user's profile as parsed by Gson from JSON. @SerializedName maps snake_case keys such
 * as head_image and wx_id onto camel-case fields, and each unannotated field is read from the key
 * that matches its own name. Besides plain accessors, it derives display values for a settings
 * screen: an address string, bind states and coloured texts for the wechatId, aliPayId and phone
 * fields, and string resource ids for the invite, real-name and invoice states. Every derived
 * method reads the raw fields on each call, so a change made through a setter shows up in the next
 * call with no refresh step.
 */
package com.welberex.my.bean;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.google.gson.annotations.SerializedName;
import com.welberex.common.utils.Utils;
import com.welberex.my.R;

public class PersonalInfo {

    private String c_time;
    private String area;
    @SerializedName("head_image")
    private String headerImage;
    @SerializedName("nick_name")
    private String nickName;
    @SerializedName("login_name")
    private String loginName;
    private String sex;
    private String birthday;
    /**
     * province, city and area come from keys matching the field names and are the only inputs to
     * getAddress.
     */
    private String province;
    private String city;

    @SerializedName("wx_id")
    private String wechatId;
    @SerializedName("ali_id")
    private String aliPayId;
    private String phone;
    @SerializedName("invite_mid")
    private String inviteId;
    @SerializedName("is_authentication")
    private String isAuthentication;
    /**
     * Filled from look_is_authentication, a different key from is_authentication above; no derived
     * method in this class reads it, only its own getter.
     */
    @SerializedName("look_is_authentication")
    private String auditStatus;
    private String invoice;
    private String education;
    @SerializedName("job")
    private String profession;
    /**
     * Holds whatever hobby_tag_count carries; getInterest treats the value "0" as unset, so a
     * count of zero shows the prompt text instead.
     */
    @SerializedName("hobby_tag_count")
    private String interest;
    /**
     * Read from the plural JSON key tips and returned unchanged by getTip, possibly null.
     */
    @SerializedName("tips")
    private String tip;

    public String getC_time() {
        return c_time;
    }

    public void setC_time(String c_time) {
        this.c_time = c_time;
    }

    public String getHeaderImage() {
        return headerImage;
    }

    public void setHeaderImage(String headerImage) {
        this.headerImage = headerImage;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }


    public String getWechatId() {
        return wechatId;
    }

    public void setWechatId(String wechatId) {
        this.wechatId = wechatId;
    }

    public String getAliPayId() {
        return aliPayId;
    }

    public void setAliPayId(String aliPayId) {
        this.aliPayId = aliPayId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getInviteId() {
        return inviteId;
    }

    public void setInviteId(String inviteId) {
        this.inviteId = inviteId;
    }

    public String getIsAuthentication() {
        return isAuthentication;
    }

    public void setIsAuthentication(String isAuthentication) {
        this.isAuthentication = isAuthentication;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getInvoice() {
        return invoice;
    }

    public void setInvoice(String invoice) {
        this.invoice = invoice;
    }

    /**
     * Joins province, city and area with no separator, turning each null into an empty string so
     * the word null never appears; e.g. province "A", city null, area "C" gives "AC". The fixed
     * placeholder text comes back only when all three are null or empty.
     */
    public String getAddress() {
        String address = (province == null ? "" : province) + (city == null ? "" : city) + (area == null ? "" : area);
        return TextUtils.isEmpty(address) ? "未填写" : address;
    }

    /**
     * Any non-empty id counts as bound; TextUtils.isEmpty treats both null and "" as unbound.
     */
    public boolean isWechatBind() {
        return !TextUtils.isEmpty(wechatId);
    }

    /**
     * Builds label + space + action and colours only the action part. The bound state picks both
     * the label and the action resource together. The span starts at bindStr.length(), which
     * already includes the trailing space, so the space stays uncoloured; with a 5-character label
     * the span starts at index 6 and runs to the end.
     */
    public CharSequence getWechatText() {
        boolean isBind = isWechatBind();
        String bindStr = Utils.getString(isBind ? R.string.setting_bound : R.string.setting_bind) + " ";
        String toStr = Utils.getString(isBind ? R.string.setting_to_unbind : R.string.setting_to_bind);
        SpannableString spannableString = new SpannableString(bindStr + toStr);
        int color = Utils.getColor(R.color.setting_bind_text_color);
        // SPAN_INCLUSIVE_EXCLUSIVE means text inserted at the span start joins the coloured run,
        // while text appended at its end does not.
        spannableString.setSpan(new ForegroundColorSpan(color), bindStr.length(), bindStr.length() + toStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public boolean isAliPayBind() {
        return !TextUtils.isEmpty(aliPayId);
    }

    /**
     * Same construction as getWechatText, but keyed on aliPayId.
     */
    public CharSequence getAliPayText() {
        boolean isBind = isAliPayBind();
        String bindStr = Utils.getString(isBind ? R.string.setting_bound : R.string.setting_bind) + " ";
        String toStr = Utils.getString(isBind ? R.string.setting_to_unbind : R.string.setting_to_bind);
        SpannableString spannableString = new SpannableString(bindStr + toStr);
        int color = Utils.getColor(R.color.setting_bind_text_color);
        spannableString.setSpan(new ForegroundColorSpan(color), bindStr.length(), bindStr.length() + toStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public boolean isPhoneBind() {
        return !TextUtils.isEmpty(phone);
    }

    /**
     * When bound, returns a plain String with no colour span, passing the number through
     * Utils.formatPhone. Only the unbound branch builds a SpannableString, so callers get a
     * CharSequence that may carry no spans. The unbound branch has no unbind variant and always
     * uses setting_to_bind.
     */
    public CharSequence getPhoneText() {
        if(isPhoneBind()) {
          return Utils.getString(R.string.setting_bound) + " " + Utils.formatPhone(phone);
        }else {
            String bindStr = Utils.getString(R.string.setting_bind) + " ";
            String toStr = Utils.getString(R.string.setting_to_bind);
            SpannableString spannableString = new SpannableString(bindStr + toStr);
            int color = Utils.getColor(R.color.setting_bind_text_color);
            spannableString.setSpan(new ForegroundColorSpan(color), bindStr.length(), bindStr.length() + toStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            return spannableString;
        }
    }

    /**
     * False for null, empty or the literal "0", so a zero id counts as not invited; any other
     * text, e.g. "1024", counts as invited.
     */
    public boolean getInviteState() {
        return !TextUtils.isEmpty(inviteId) && !"0".equals(inviteId);
    }

    /**
     * Returns a resource id, not text; the caller resolves it to a string.
     */
    public int getInviteText() {
        return getInviteState() ? R.string.setting_invited : R.string.setting_invite_not;
    }

    /**
     * Only the exact string "1" counts; "0", "2", null and " 1" all give false.
     */
    public boolean getRealNameState() {
        return "1".equals(isAuthentication);
    }

    /**
     * Repeats the comparison in getRealNameState instead of calling it, so a change to one must be
     * mirrored in the other.
     */
    public int getRealNameText() {
        return "1".equals(isAuthentication) ? R.string.setting_authenticated : R.string.setting_authenticate;
    }

    /**
     * Same exact-"1" rule as the real-name check, applied to invoice; getInvoiceText repeats the
     * same comparison.
     */
    public boolean getInvoiceState() {
        return "1".equals(invoice);
    }

    public int getInvoiceText() {
        return "1".equals(invoice) ? R.string.setting_added : R.string.setting_add;
    }

    /**
     * Never returns null: null or empty comes back as the fixed prompt text, so callers cannot
     * tell an unset value from a stored value equal to that prompt.
     */
    public String getEducation() {
        return TextUtils.isEmpty(education) ? "点击选择" : education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getProfession() {
        return TextUtils.isEmpty(profession) ? "点击选择" : profession;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    /**
     * Unlike getEducation and getProfession, also treats "0" as unset, so a zero hobby_tag_count
     * shows the prompt.
     */
    public String getInterest() {
        return TextUtils.isEmpty(interest) || "0".equals(interest) ? "点击选择" : interest;
    }

    public void setInterest(String interest) {
        this.interest = interest;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }
}
