/*
 * Holds an image string and a string list, both readable and writable through getters and setters.
 */
package com.welberex.my.bean;

import java.util.List;

/**
 * One goods card of the member area.
 */
public class MemberBean {
    private String img;
    private List<String> self_label_id;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public List<String> getSelf_label_id() {
        return self_label_id;
    }

    /**
     * Stores the given list reference as-is. Later changes the caller makes to that list show
     * through getSelf_label_id().
     */
    public void setSelf_label_id(List<String> self_label_id) {
        this.self_label_id = self_label_id;
    }
}
