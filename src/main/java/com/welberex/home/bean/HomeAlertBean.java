/*
 * A mutable holder for a home-screen alert result: a status code and a message around a nested
 * data object, which in turn holds a new-user progress object. Every field has a plain getter and
 * setter with no checks or conversion, so values come back exactly as they were set. Unset fields
 * keep their Java defaults (ints 0, references null), except three recognition flags that start at
 * 1 and contract_guide, which starts at "2".
 */
package com.welberex.home.bean;

/*
* 首页提示数据
* */
public class HomeAlertBean {

    /**
     * Stays null until setData is called, so callers must check it before reading any nested
     * field.
     */
    private DataBean data;
    private String msg;
    private int status;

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
     * Static nested class, so it can be created without an outer HomeAlertBean instance.
     */
    public static class DataBean {

        /**
         * Null until set, unlike the int flags beside it, which fall back to 0.
         */
        private IsNewPeopleBean is_new_people;
        private int face_recognition;
        private int is_ended_must_task;
        private int is_ended_invitation_task;
        // 验证码开关与类型
        private int slider_recognition = 1;
        /**
         * Like slider_recognition, these start at 1, so an object whose setters are never called
         * reports 1 here rather than 0.
         */
        private int number_recognition = 1;
        private int recognition_type = 1;
        /**
         * Held as a String with default "2", so callers must compare it as text, not as a number.
         */
        private String contract_guide = "2";

        //新人福利额度
        private String new_people_gift;

        /**
         * No default: returns null until the setter runs.
         */
        public String getNew_people_gift() {
            return new_people_gift;
        }

        public void setNew_people_gift(String new_people_gift) {
            this.new_people_gift = new_people_gift;
        }

        public String getContract_guide() {
            return contract_guide;
        }

        public void setContract_guide(String contract_guide) {
            this.contract_guide = contract_guide;
        }


        public int getNumber_recognition() {
            return number_recognition;
        }

        public void setNumber_recognition(int number_recognition) {
            this.number_recognition = number_recognition;
        }

        public int getSlider_recognition() {
            return slider_recognition;
        }

        public void setSlider_recognition(int slider_recognition) {
            this.slider_recognition = slider_recognition;
        }

        public int getRecognition_type() {
            return recognition_type;
        }

        public void setRecognition_type(int recognition_type) {
            this.recognition_type = recognition_type;
        }

        /**
         * Unlike the other recognition fields, this one has no initializer and defaults to 0.
         */
        public int getFace_recognition() {
            return face_recognition;
        }

        public void setFace_recognition(int face_recognition) {
            this.face_recognition = face_recognition;
        }

        public IsNewPeopleBean getIs_new_people() {
            return is_new_people;
        }

        public void setIs_new_people(IsNewPeopleBean is_new_people) {
            this.is_new_people = is_new_people;
        }

        public int getIs_ended_must_task() {
            return is_ended_must_task;
        }

        public void setIs_ended_must_task(int is_ended_must_task) {
            this.is_ended_must_task = is_ended_must_task;
        }

        public int getIs_ended_invitation_task() {
            return is_ended_invitation_task;
        }

        public void setIs_ended_invitation_task(int is_ended_invitation_task) {
            this.is_ended_invitation_task = is_ended_invitation_task;
        }

        /**
         * Its ints default to 0 and its Strings to null when the setters are never called.
         */
        public static class IsNewPeopleBean {

            private int invite_speed_of_progress;
            private int is_ended;
            private String yuanbao;
            private String text;

            public int getInvite_speed_of_progress() {
                return invite_speed_of_progress;
            }

            public void setInvite_speed_of_progress(int invite_speed_of_progress) {
                this.invite_speed_of_progress = invite_speed_of_progress;
            }

            public int getIs_ended() {
                return is_ended;
            }

            public void setIs_ended(int is_ended) {
                this.is_ended = is_ended;
            }

            public String getYuanbao() {
                return yuanbao;
            }

            public void setYuanbao(String yuanbao) {
                this.yuanbao = yuanbao;
            }

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }
        }
    }
}
