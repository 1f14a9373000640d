/*
 * Registers the app's screens with ARouter by hand at start-up. onInitAhead calls route once for
 * each path, and route works out the group from the path and adds a group whose loader puts one
 * RouteMeta into the map ARouter passes in. Activities and fragments go through the same helper
 * and differ only in their RouteType. onInitLow does nothing and, like onInitAhead, returns false.
 * A screen is reachable through ARouter by a given path only if it has a line here, so adding a
 * screen means adding a route call with its path constant and class.
 */
package com.welberex.main.application;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.welberex.base.base.BaseApplication;
import com.welberex.base.router.ARouterActivityPath;
import com.welberex.base.router.ARouterFragmentPath;
import com.welberex.common.IModuleInit;
import com.welberex.home.HomeFragment;
import com.welberex.home.ui.activity.NavigationActivity;
import com.welberex.home.ui.activity.NewSpecialZoneActivity;
import com.welberex.home.ui.activity.VideoActivity;
import com.welberex.hotlist.HotlistFragment;
import com.welberex.hotlist.activity.SearchActivity;
import com.welberex.launch.LaunchFragment;
import com.welberex.live.ui.ReportActivity;
import com.welberex.live.ui.StreamAddGoodsActivity;
import com.welberex.live.ui.StreamBeforeActivity;
import com.welberex.live.ui.anchor.LiveAnchorActivity;
import com.welberex.live.ui.live.LiveActivity;
import com.welberex.live.ui.map.StreamMapsActivity;
import com.welberex.main.MainActivity;
import com.welberex.main.WebViewActivity;
import com.welberex.main.login.CodeActivity;
import com.welberex.main.login.LoginActivity;
import com.welberex.main.login.PhoneActivity;
import com.welberex.my.MeFragment;
import com.welberex.my.activity.CertificationResultActivity;
import com.welberex.my.activity.EmpowerActivity;
import com.welberex.my.activity.LiveWalletActivity;
import com.welberex.my.activity.MallGoodsActivity;
import com.welberex.my.activity.MyShopActivity;
import com.welberex.my.activity.OpenAnchorActivity;
import com.welberex.my.activity.OrderDetailActivity;
import com.welberex.my.activity.PersonalInfoActivity;
import com.welberex.my.activity.SelectChannelActivity;
import com.welberex.my.activity.ShowCasePersonalActivity;
import com.welberex.my.activity.VerifyBankCardNewActivity;
import com.welberex.my.activity.message.ActNewsActivity;
import com.welberex.my.activity.message.MessageActivity;
import com.welberex.my.activity.message.MsgSystemActivity;
import com.welberex.my.activity.message.OrderMsgActivity;
import com.welberex.main.shootvideo.TCPicturePickerActivity;
import com.welberex.main.shootvideo.TCVideoPickerActivity;
import com.welberex.main.shootvideo.TCVideoRecordActivity;
import com.welberex.task.TaskFragment;
import com.welberex.task.activity.GoldDetailActivity;
import com.welberex.task.activity.MyCardActivity;
import com.welberex.task.activity.YBShopActivity;

/**
 * Start-up of the main module: registers each ARouter path with the screen that answers it. The
 * routes are listed here because no route index is generated for AndroidX screens.
 */
public class MainModuleInit implements IModuleInit {
    @Override
    public boolean onInitAhead(BaseApplication application) {
        // Each path given to route must start with a slash and contain a second slash after the
        // first segment. Without that second slash indexOf returns -1, and substring then throws
        // while the module starts up.
        route(RouteType.ACTIVITY, ARouterActivityPath.Main.PAGER_MAIN, MainActivity.class);
        route(RouteType.ACTIVITY, ARouterActivityPath.Main.PHONE, PhoneActivity.class);
        route(RouteType.ACTIVITY, ARouterActivityPath.Main.CODE, CodeActivity.class);
        // The recording, video-picker and picture-picker entries start the shoot flow. The cut,
        // join, editor and publisher screens have no route here and are opened from those screens
        // by explicit intents.
        route(RouteType.ACTIVITY, ARouterActivityPath.Main.VIDEO_RECORD, TCVideoRecordActivity.class);
        route(RouteType.ACTIVITY, ARouterActivityPath.Main.VIDEO_PICKER, TCVideoPickerActivity.class);
        route(RouteType.ACTIVITY, ARouterActivityPath.Main.PICTURE_PICKER, TCPicturePickerActivity.class);
        route(RouteType.ACTIVITY, ARouterActivityPath.Web.PAGER_WEB, WebViewActivity.class);
        route(RouteType.ACTIVITY, ARouterActivityPath.Login.PAGER_LOGIN, LoginActivity.class);
        // Fragment routes use RouteType.FRAGMENT, so navigating to them makes ARouter return a
        // fragment instance instead of starting an activity; the launch, home, hot-list, me and
        // task tabs are registered this way.
        route(RouteType.FRAGMENT, ARouterFragmentPath.Launch.PAGER_LAUNCH, LaunchFragment.class);
        route(RouteType.FRAGMENT, ARouterFragmentPath.Home.PAGER_HOME, HomeFragment.class);
        route(RouteType.ACTIVITY, ARouterActivityPath.Home.HAME_VIDEO, VideoActivity.class);
        route(RouteType.ACTIVITY, ARouterActivityPath.Home.HAME_NEW_SPECIAL, NewSpecialZoneActivity.class);
        route(RouteType.ACTIVITY, ARouterActivityPath.Home.HAME_NAVIGATION, NavigationActivity.class);
        route(RouteType.FRAGMENT, ARouterFragmentPath.Hotlist.PAGER_HOTLIST, HotlistFragment.class);
        route(RouteType.FRAGMENT, ARouterFragmentPath.Me.PAGER_ME, MeFragment.class);
        route(RouteType.ACTIVITY, ARouterActivityPath.Me.MALL_GOODS, MallGoodsActivity.class);
        route(RouteType.ACTIVITY, ARouterActivityPath.Me.PERSONAL, ShowCasePersonalActivity.class);
        route(RouteType.ACTIVITY, ARouterActivityPath.Me.SELECT_CHANNEL, SelectChannelActivity.class);
        route(RouteType.ACTIVITY, ARouterActivityPath.Me.PERSONAL_INFO, PersonalInfoActivity.class);
        route(RouteType.ACTIVITY, ARouterActivityPath.Me.OPEN_ANCHOR, OpenAnchorActivity.class);
        route(RouteType.ACTIVITY, ARouterActivityPath.Me.VERIFY_BANK_CARD, VerifyBankCardNewActivity.class);
        route(RouteType.ACTIVITY, ARouterActivityPath.Me.MY_SHOP, MyShopActivity.class);
        route(RouteType.ACTIVITY, ARouterActivityPath.Me.ORDER_DETAIL, OrderDetailActivity.class);
        route(RouteType.ACTIVITY, ARouterActivityPath.Me.WALLET, LiveWalletActivity.class);
        route(RouteType.ACTIVITY, ARouterActivityPath.Me.EMPOWER, EmpowerActivity.class);
        route(RouteType.ACTIVITY, ARouterActivityPath.Me.CERTIFICATION_RESULT, CertificationResultActivity.class);
        route(RouteType.ACTIVITY, ARouterActivityPath.Me.MESSAGE, MessageActivity.class);
        route(RouteType.ACTIVITY, ARouterActivityPath.Me.ORDER_MSG, OrderMsgActivity.class);
        route(RouteType.ACTIVITY, ARouterActivityPath.Me.MSG_SYSTEM, MsgSystemActivity.class);
        route(RouteType.ACTIVITY, ARouterActivityPath.Me.ACT_NEWS, ActNewsActivity.class);
        // The live screens come from the live package but are registered by this main module, so
        // only this method makes them reachable by path.
        route(RouteType.ACTIVITY, ARouterActivityPath.Live.PAGER_LIVE, LiveActivity.class);
        route(RouteType.ACTIVITY, ARouterActivityPath.Live.PAGER_ANCHOR, LiveAnchorActivity.class);
        route(RouteType.ACTIVITY, ARouterActivityPath.Live.LIVE_OPEN_BEFORE, StreamBeforeActivity.class);
        route(RouteType.ACTIVITY, ARouterActivityPath.Live.STREAM_MAP, StreamMapsActivity.class);
        route(RouteType.ACTIVITY, ARouterActivityPath.Live.STREAM_ADD_GOODS, StreamAddGoodsActivity.class);
        route(RouteType.ACTIVITY, ARouterActivityPath.Report.REPORT, ReportActivity.class);
        route(RouteType.FRAGMENT, ARouterFragmentPath.Task.PAGER_TASK, TaskFragment.class);
        route(RouteType.ACTIVITY, ARouterActivityPath.Task.TASK_GOLD, GoldDetailActivity.class);
        route(RouteType.ACTIVITY, ARouterActivityPath.Task.TASK_YB_SHOP, YBShopActivity.class);
        route(RouteType.ACTIVITY, ARouterActivityPath.Task.TASK_MY_CARD, MyCardActivity.class);
        // This path constant comes from the fragment-path holder but is registered as an activity.
        // The RouteType decides how the route opens, not the class that holds the constant.
        route(RouteType.ACTIVITY, ARouterFragmentPath.Hotlist.HAME_SEARCH, SearchActivity.class);
        return false;
    }

    @Override
    public boolean onInitLow(BaseApplication application) {
        return false;
    }

    /**
     * Called once for each screen. Each call adds its own single-entry group, and the lambda keeps
     * its own path, group and class.
     */
    private static void route(RouteType type, String path, Class<?> destination) {
        // Takes the text between the first slash and the next one: "/main/phone" gives
        // indexOf('/', 1) = 5, so the group is "main". A path without the leading slash loses its
        // first character, so "main/phone" would give "ain".
        String group = path.substring(1, path.indexOf('/', 1));
        // RouteMeta.build takes the type, class, path, group, then the priority (-1) and the extra
        // value (Integer.MIN_VALUE).
        ARouter.getInstance().addRouteGroup(routes ->
                routes.put(path, RouteMeta.build(type, destination, path, group, -1, Integer.MIN_VALUE)));
    }
}
