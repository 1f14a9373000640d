/*
 * Holds the verification-state reply as read-only data: three int states and a String kind, all
 * under data.
 */
package com.welberex.task.bean;

/**
 * Reply of is_live_face: the verification states (2 = passed) and the kind of verification asked for.
 */
public class IsLiveFaceBean {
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
        /**
         * Ints default to 0, so a state missing from the reply reads 0, which is not the passed
         * value 2.
         */
        private int face_recognition;
        private int slider_recognition;
        private int number_recognition;
        /**
         * Unlike the states, a String, returned as sent.
         */
        private String recognition_type;

        public int getFace_recognition() {
            return face_recognition;
        }

        public int getSlider_recognition() {
            return slider_recognition;
        }

        public int getNumber_recognition() {
            return number_recognition;
        }

        public String getRecognition_type() {
            return recognition_type;
        }
    }
}
