/*
 * Unlike the reply beans, built in code: the constructor takes all five values, and the final
 * fields never change afterwards.
 */
package com.welberex.task.bean;

/**
 * One invite poster of CreatePostersDialog: its background picture and QR code with the inviter's card.
 */
public class CreatePostersBean {
    private final String bg;
    private final String qrCode;
    private final String nick_name;
    private final String head_image;
    private final String phone;

    /**
     * The arguments come in the order bg, qrCode, nick_name, head_image, phone, all Strings, so
     * swapped arguments compile without complaint.
     */
    public CreatePostersBean(String bg, String qrCode, String nick_name, String head_image, String phone) {
        this.bg = bg;
        this.qrCode = qrCode;
        this.nick_name = nick_name;
        this.head_image = head_image;
        this.phone = phone;
    }

    public String getBg() {
        return bg;
    }

    public String getQrCode() {
        return qrCode;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getHead_image() {
        return head_image;
    }

    public String getPhone() {
        return phone;
    }
}
