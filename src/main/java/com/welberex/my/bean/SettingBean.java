/*
 * Models a server response envelope made of status, msg and a DataBean payload holding the user's
 * settings profile, all parsed by Gson. DataBean carries the same profile fields and the same
 * derived display methods as PersonalInfo. It adds region ids and extra fields such as hide_phone,
 * encode_nick, the privacy_settings_ strings and the int receiving_address. DataBean implements
 * Serializable, so a parsed instance can be written with Java serialization, for example into an
 * Intent extra. Its derived methods read the raw fields on each call, and its bound-phone text
 * shows the raw number rather than a formatted one.
 */
package com.welberex.my.bean;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.google.gson.annotations.SerializedName;
import com.welberex.common.utils.Utils;
import com.welberex.my.R;

import java.io.Serializable;

public class SettingBean {

    /**
     * Primitive int, so a response with no status key leaves it at 0; callers cannot tell a
     * missing status from an explicit 0.
     */
    public int status;
    public String msg;
    /**
     * Null when the response has no data key or sends JSON null, so check it before dereferencing.
     */
    public DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Every field here is a String or an int, which lets Java serialization write the whole
     * object; adding a field of a non-serializable type would make serialization throw at runtime.
     */
    public static class DataBean implements Serializable {

        /**
         * Public and unannotated, so Gson maps it from the key c_time; Gson fills fields directly
         * regardless of access, so the public fields and the private annotated ones are both
         * populated.
         */
        public String c_time;
        @SerializedName("head_image")
        private String headerImage;
        @SerializedName("nick_name")
        private String nickName;
        @SerializedName("login_name")
        private String loginName;
        public String sex;
        public String birthday;
        public String province;
        public String city;
        public String area;
        /**
         * Region ids stored alongside the region names; getAddress reads only the names, never
         * these ids.
         */
        public String province_id;
        public String city_id;
        public String area_id;
        @SerializedName("wx_id")
        private String wechatId;
        @SerializedName("ali_id")
        private String aliPayId;
        public String phone;
        @SerializedName("invite_mid")
        private String inviteId;
        @SerializedName("is_authentication")
        private String isAuthentication;
        @SerializedName("look_is_authentication")
        private String auditStatus;
        /**
         * Read by getInvoiceState and getInvoiceText, where only the exact value "1" counts as
         * added.
         */
        public String invoice;
        public String encode_nick;
        public String hide_phone;
        public String privacy_settings_phone;
        public String privacy_settings_wechat;
        public String ego_agent_identity;
        public String wechat_num;
        /**
         * An int, so a missing key leaves 0, and a non-numeric JSON value makes Gson fail the
         * whole parse rather than just this field.
         */
        public int receiving_address;

        public String getMember_id() {
            return member_id;
        }

        public void setMember_id(String member_id) {
            this.member_id = member_id;
        }

        /**
         * Declared after its accessors; Java resolves the name regardless of order, and Gson
         * matches it by the key member_id.
         */
        public String member_id;

        public String getProvince_id() {
            return province_id;
        }

        public void setProvince_id(String province_id) {
            this.province_id = province_id;
        }

        public String getCity_id() {
            return city_id;
        }

        public void setCity_id(String city_id) {
            this.city_id = city_id;
        }

        public String getArea_id() {
            return area_id;
        }

        public void setArea_id(String area_id) {
            this.area_id = area_id;
        }

        public String getEncode_nick() {
            return encode_nick;
        }

        public void setEncode_nick(String encode_nick) {
            this.encode_nick = encode_nick;
        }

        public String getHide_phone() {
            return hide_phone;
        }

        public void setHide_phone(String hide_phone) {
            this.hide_phone = hide_phone;
        }

        public String getPrivacy_settings_wechat() {
            return privacy_settings_wechat;
        }

        public void setPrivacy_settings_wechat(String privacy_settings_wechat) {
            this.privacy_settings_wechat = privacy_settings_wechat;
        }

        public String getPrivacy_settings_phone() {
            return privacy_settings_phone;
        }

        public void setPrivacy_settings_phone(String privacy_settings_phone) {
            this.privacy_settings_phone = privacy_settings_phone;
        }

        public String getEgo_agent_identity() {
            return ego_agent_identity;
        }

        public void setEgo_agent_identity(String ego_agent_identity) {
            this.ego_agent_identity = ego_agent_identity;
        }

        public String getWechat_num() {
            return wechat_num;
        }

        public void setWechat_num(String wechat_num) {
            this.wechat_num = wechat_num;
        }

        public int getReceiving_address() {
            return receiving_address;
        }

        public void setReceiving_address(int receiving_address) {
            this.receiving_address = receiving_address;
        }

        /**
         * Public, so reading education directly gives the raw value, possibly null, whereas
         * getEducation substitutes the prompt text when it is empty.
         */
        public String education;
        @SerializedName("job")
        private String profession;
        @SerializedName("hobby_tag_count")
        private String interest;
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
         * Same concatenation as in PersonalInfo: nulls become empty, no separator between parts,
         * and the placeholder only when all three are empty. Because province, city and area are
         * public, a direct assignment changes the result on the next call.
         */
        public String getAddress() {
            String address = (province == null ? "" : province) + (city == null ? "" : city) + (area == null ? "" : area);
            return TextUtils.isEmpty(address) ? "未填写" : address;
        }

        public boolean isWechatBind() {
            return !TextUtils.isEmpty(wechatId);
        }

        /**
         * Label plus space plus action, with the colour span over the action only; e.g. a
         * 4-character label and a 6-character action give an 11-character string with the span
         * over indexes 5 to 11.
         */
        public CharSequence getWechatText() {
            boolean isBind = isWechatBind();
            String bindStr = Utils.getString(isBind ? R.string.setting_bound : R.string.setting_bind) + " ";
            String toStr = Utils.getString(isBind ? R.string.setting_to_unbind : R.string.setting_to_bind);
            SpannableString spannableString = new SpannableString(bindStr + toStr);
            int color = Utils.getColor(R.color.setting_bind_text_color);
            spannableString.setSpan(new ForegroundColorSpan(color), bindStr.length(), bindStr.length() + toStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            return spannableString;
        }

        public boolean isAliPayBind() {
            return !TextUtils.isEmpty(aliPayId);
        }

        /**
         * Identical to getWechatText except that it tests aliPayId.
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
         * The bound branch returns a plain String with the phone exactly as stored and no colour
         * span; only the unbound branch returns a SpannableString.
         */
        public CharSequence getPhoneText() {
            if (isPhoneBind()) {
                return Utils.getString(R.string.setting_bound) + " " + phone;
            } else {
                String bindStr = Utils.getString(R.string.setting_bind) + " ";
                String toStr = Utils.getString(R.string.setting_to_bind);
                SpannableString spannableString = new SpannableString(bindStr + toStr);
                int color = Utils.getColor(R.color.setting_bind_text_color);
                spannableString.setSpan(new ForegroundColorSpan(color), bindStr.length(), bindStr.length() + toStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                return spannableString;
            }
        }

        /**
         * Null, empty and "0" all count as not invited; getInviteText maps this onto one of two
         * resource ids.
         */
        public boolean getInviteState() {
            return !TextUtils.isEmpty(inviteId) && !"0".equals(inviteId);
        }

        public int getInviteText() {
            return getInviteState() ? R.string.setting_invited : R.string.setting_invite_not;
        }

        /**
         * Exact match on "1"; getRealNameText repeats the same comparison, so both must change
         * together.
         */
        public boolean getRealNameState() {
            return "1".equals(isAuthentication);
        }

        public int getRealNameText() {
            return "1".equals(isAuthentication) ? R.string.setting_authenticated : R.string.setting_authenticate;
        }

        /**
         * Only "1" counts; null or any other text gives false, and getInvoiceText applies the same
         * test to choose its resource id.
         */
        public boolean getInvoiceState() {
            return "1".equals(invoice);
        }

        public int getInvoiceText() {
            return "1".equals(invoice) ? R.string.setting_added : R.string.setting_add;
        }

        /**
         * Null or empty becomes the prompt text, so this getter never returns null.
         */
        public String getEducation() {
            return TextUtils.isEmpty(education) ? "点击选择" : education;
        }

        public void setEducation(String education) {
            this.education = education;
        }

        /**
         * Same substitution as getEducation, applied to the value read from the job key.
         */
        public String getProfession() {
            return TextUtils.isEmpty(profession) ? "点击选择" : profession;
        }

        public void setProfession(String profession) {
            this.profession = profession;
        }

        /**
         * "0" is treated as unset too, so a zero hobby_tag_count displays the prompt.
         */
        public String getInterest() {
            return TextUtils.isEmpty(interest) || "0".equals(interest) ? "点击选择" : interest;
        }

        public void setInterest(String interest) {
            this.interest = interest;
        }

        /**
         * Returns the value of the tips key unchanged, possibly null.
         */
        public String getTip() {
            return tip;
        }

        public void setTip(String tip) {
            this.tip = tip;
        }
    }
}
