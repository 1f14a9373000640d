/*
 * Parses an answer carrying new_like_num as a long, which reads 0 when the key is absent; status
 * and msg head the answer.
 */
package com.welberex.live.bean;

public class LikeNumBean {
    private int status;
    private String msg;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private long new_like_num;

        public long getNew_like_num() {
            return new_like_num;
        }
    }
}
