/*
 * Route path constants for ARouter activity destinations, grouped by feature in nested classes.
 * Each class keeps its first segment in a private prefix and builds its public paths by
 * concatenation, so all paths in one class share one leading segment, which ARouter uses as the
 * route group. Each string has to match the path its target activity registers. ARouterUtils
 * builds its navigations from these constants.
 */
package com.welberex.base.router;

/**
 * @method 精灵路由
 */
public class ARouterActivityPath {
    public static class Main {
        /**
         * For example, PAGER_MAIN resolves to "/main/Main"; the prefix is private, so only full
         * paths leave the class.
         */
        private static final String MAIN = "/main";
        public static final String PAGER_MAIN = MAIN + "/Main";
        public static final String PHONE = MAIN + "/Phone";
        public static final String CODE = MAIN + "/Code";


        public static final String VIDEO_PICKER = MAIN + "/Video_Picker";

        public static final String PICTURE_PICKER = MAIN + "/Picture_Picker";
        public static final String VIDEO_RECORD = MAIN + "/Video_Record";
    }

    public static class Web {
        private static final String WEB = "/web";
        public static final String PAGER_WEB = WEB + "/Web";
    }

    public static class Login {
        private static final String LOGIN = "/login";
        public static final String PAGER_LOGIN = LOGIN + "/Login";
    }

    public static class Task {
        private static final String TASK = "/task";
        public static final String TASK_GOLD = TASK + "/Gold";
        public static final String TASK_YB_SHOP = TASK + "/Yb_Shop";

        public static final String TASK_MY_CARD = TASK + "/My_Card";
    }

    public static class Home {
        private static final String HOME = "/home";
        /**
         * HAME_VIDEO is the single target for every video navigation in ARouterUtils, and those
         * calls differ only in their bundle keys.
         */
        public static final String HAME_NEW_SPECIAL = HOME + "/New_Special";
        public static final String HAME_VIDEO = HOME + "/video";
        public static final String HAME_NAVIGATION = HOME + "/Navigation";
    }

    public static class Me {
        private static final String ME = "/me";
        public static final String SELECT_CHANNEL = ME + "/Select_Channel";
        public static final String PERSONAL_INFO = ME + "/Personal_Info";

        /**
         * These four paths have three segments; the group is still "/me", and "message" is only
         * part of the path.
         */
        public static final String MESSAGE = ME + "/message/message";
        public static final String ORDER_MSG = ME + "/message/OrderMsg";
        public static final String MSG_SYSTEM = ME + "/message/MsgSystem";
        public static final String ACT_NEWS = ME + "/message/ActNews";


        public static final String MALL_GOODS = ME + "/Mall_Goods";

        public static final String PERSONAL = ME + "/Personal";
        public static final String EMPOWER = ME + "/Empower";
        public static final String CERTIFICATION_RESULT = ME + "/Certification_Result";

        public static final String ANCHOR_AREA = ME + "/Anchor";
        public static final String OPEN_ANCHOR = ME + "/Open_Anchor";
        public static final String VERIFY_BANK_CARD = ME + "/Verify_Bank_Card";

        public static final String WALLET = ME + "/Wallet";
        public static final String MY_SHOP = ME + "/My_Shop";
        public static final String ORDER_DETAIL = ME + "/Order_Detail";

    }


    public static class Report {
        /**
         * Unlike the other prefixes this one is capitalised, which gives "/Report/Report"; the
         * report activity must register that exact string.
         */
        private static final String RE = "/Report";
        public static final String REPORT = RE + "/Report";
    }


    public static class Live {
        private static final String LIVE = "/live";
        public static final String PAGER_LIVE = LIVE + "/Live";
        /**
         * PAGER_ANCHOR is the lowercase "/live/anchor", while the other paths here are
         * capitalised; startLiveAnchorActivity goes here and startLiveActivity goes to PAGER_LIVE.
         */
        public static final String PAGER_ANCHOR = LIVE + "/anchor";

        public static final String LIVE_OPEN_BEFORE = LIVE + "/Live_Open_Before";
        public static final String STREAM_MAP = LIVE + "/Stream_Map";
        public static final String STREAM_ADD_GOODS = LIVE + "/Stream_Add_Goods";
    }

    public static class Tim {
        private static final String TIM = "/tim";
        public static final String CONVERSATION = TIM + "/Conversation";
        public static final String CHAT = TIM + "/Chat";
    }


}
