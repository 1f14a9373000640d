/*
 * Route path constants for fragments, built the same prefix-plus-name way as ARouterActivityPath.
 * Its "/home", "/me" and "/task" prefixes match groups there, so those fragments and activities
 * share an ARouter group.
 */
package com.welberex.base.router;

/**
 * @method 精灵路由
 */
public class ARouterFragmentPath {
    public static class Home {
        private static final String HOME = "/home";
        public static final String PAGER_HOME = HOME + "/Home";
    }

    public static class Launch {
        private static final String LAUNCH = "/launch";
        public static final String PAGER_LAUNCH = LAUNCH + "/Launch";
    }

    public static class Me {
        private static final String ME = "/me";
        public static final String PAGER_ME = ME + "/Me";
    }

    public static class Task {
        private static final String TASK = "/task";
        public static final String PAGER_TASK = TASK + "/Task";
    }

    public static class Hotlist {
        private static final String HOTLIST = "/hotlist";
        public static final String PAGER_HOTLIST = HOTLIST + "/Hotlist";
        /**
         * HAME_SEARCH sits under "/hotlist", not "/home", and resolves to "/hotlist/Search".
         */
        public static final String HAME_SEARCH = HOTLIST + "/Search";
    }

}
