/*
 * Process-wide holder for the push app key, package name, the further keys, IDs and secrets named
 * by its fields, and one Boolean switch. Setters are package-private, so only classes in
 * com.yo.push can fill it, while getters are public. Every string starts as "" and the switch as
 * false until set.
 */
package com.yo.push;

public final class Setting{
    private static Setting setting = new Setting();
    public static Setting getInstance(){
        return setting;
    }
    private Setting(){}
    private String appkey="";
    private String packageName="";
    private String mipushAppkey="";
    private String mipushAppid="";
    private String hwid="";
    private String oppoAppkey="";
    private String oppoSecret="";
    /**
     * Boxed Boolean that is never null: it starts as false and is only assigned from the primitive
     * setter argument.
     */
    private Boolean vivoenable=false;

    final void setAppkey(String appkey){
        this.appkey=appkey;
    }
    final void setPackageName(String packageName){
        this.packageName=packageName;
    }
    final void setMipushAppkey(String appkey){
        this.mipushAppkey=appkey;
    }
    final void setMipushAppid(String appid){
        this.mipushAppid=appid;
    }
    final void setHwid(String hmsAppid){
        // The value passed as hmsAppid is kept in the field hwid and read back through getHwid.
        this.hwid=hmsAppid;
    }

    final void setOppoAppkey(String oppoAppkey){
        this.oppoAppkey=oppoAppkey;
    }

    final void setOppoSecret(String oppoSecret){
        this.oppoSecret=oppoSecret;
    }

    final void setVivoEnable(boolean enable){
        this.vivoenable=enable;
    }

    public final String getAppkey(){
        return appkey;
    }
    public final String getPackageName(){
        return packageName;
    }
    public final String getMipushAppkey(){
        return mipushAppkey;
    }
    public final String getMipushAppid(){
        return mipushAppid;
    }
    public final String getHwid(){
        return hwid;
    }
    public final String getOppoAppkey(){
        return oppoAppkey;
    }
    public final String getOppoSecret(){
        return oppoSecret;
    }
    public final Boolean getVivoEnable(){
        return vivoenable;

    }
}
