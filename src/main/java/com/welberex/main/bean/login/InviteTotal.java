/*
 * Exposes the inviter only as data.invite_member.member_id, two getter-only objects deep. Either
 * level is null when it was never set, so a caller checks both before reading the member id.
 */
package com.welberex.main.bean.login;

/**
 * The inviter a new phone number is registered under.
 */
public class InviteTotal {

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
        private InviteMemberBean invite_member;

        public InviteMemberBean getInvite_member() {
            return invite_member;
        }

        public static class InviteMemberBean {
            private String member_id;

            public String getMember_id() {
                return member_id;
            }
        }
    }
}
