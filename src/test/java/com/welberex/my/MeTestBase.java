/*
 * Gives every Me test the same start and helpers: before each test the Me routes are registered
 * with ARouter where missing, and member 10001 is logged in. The helpers read and query the fake
 * server's store under its lock. They drive views as a user would by clicking, typing, scrolling a
 * list to a row and tapping keypad keys. They read toasts, including ones drawn in a custom view,
 * seed a bound card and sleep past the double-tap guard. Waiting, screen lookup and following
 * started activities come from AppTest's waitFor, onScreen, follow and data.
 */
package com.welberex.my;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.exception.NoRouteFoundException;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.welberex.main.MainActivity;
import com.welberex.my.activity.MallGoodsActivity;
import com.welberex.my.activity.MyShopActivity;
import com.welberex.my.activity.OrderDetailActivity;
import com.welberex.my.activity.PersonalInfoActivity;
import com.welberex.my.activity.SelectChannelActivity;
import com.welberex.my.activity.ShowCasePersonalActivity;
import com.welberex.my.activity.CertificationResultActivity;
import com.welberex.my.activity.EmpowerActivity;
import com.welberex.my.activity.LiveWalletActivity;
import com.welberex.my.activity.OpenAnchorActivity;
import com.welberex.my.activity.VerifyBankCardNewActivity;
import com.welberex.my.activity.message.ActNewsActivity;
import com.welberex.my.activity.message.MessageActivity;
import com.welberex.my.activity.message.MsgSystemActivity;
import com.welberex.my.activity.message.OrderMsgActivity;
import com.welberex.testing.AppTest;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;


import server.Store;

/** The Me tab's screens as the app opens them, for a member logged in on an authorised device. */
public abstract class MeTestBase extends AppTest {

    /**
     * Runs before each test of every subclass; the routes are registered first, then the login.
     */
    @Before
    public void loggedIn() {
        meRoutes();
        loggedIn("10001");
    }
    /** MainActivity with its me tab shown (what /me/Me answers), the member's page loaded. */
    protected static MeFragment openMeTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(com.welberex.main.R.id.tv_tab_5).performClick();
        // A one-element array, because the lambda below may only capture effectively final locals
        // but has to hand the found fragment back.
        Fragment[] me = new Fragment[1];
        // Waits both for the fragment tagged "me" and for its view, since the view is only created
        // after the fragment is added.
        waitFor("the me tab", () -> (me[0] = main.getSupportFragmentManager().findFragmentByTag("me")) != null
                && me[0].getView() != null);
        // the entries read the member's page once it has loaded
        waitFor("the member's page", () -> text(me[0].requireView(), R.id.tv_name).length() > 0);
        // The cast relies on /me/Me being routed to MeFragment in meRoutes.
        return (MeFragment) me[0];
    }

    protected static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
    }

    /**
     * Sets the text directly without key events, and throws ClassCastException if the view is not
     * an EditText.
     */
    protected static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * Searches the whole decor view, so any view in the window, dialogs' own windows aside, can be
     * read by id.
     */
    protected static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    protected static JsonObject row(String table, String field, String value) {
        // Locking the store object serialises this read with every other block that synchronizes
        // on it.
        synchronized (server.store()) {
            return server.store().find(table, field, value);
        }
    }

    /** The row's field as text, "" when the row or the field is absent. */
    protected static String field(String table, String key, String value, String field) {
        JsonObject row = row(table, key, value);
        return row == null ? "" : Store.text(row, field);
    }

    protected static int count(String table, String field, String value) {
        synchronized (server.store()) {
            // Counts the rows whose field, read as text, equals value; value must not be null
            // because equals is called on it.
            return server.store().select(table, r -> value.equals(Store.text(r, field))).size();
        }
    }

    /**
     * Casts to RecyclerView, so this overload only works for a list passed as a plain View, such
     * as a nested list found by id.
     */
    protected static View holder(View list, int position) {
        return holder((RecyclerView) list, position);
    }

    /** The row at this position, scrolled to as a person would. */
    protected static View holder(RecyclerView list, int position) {
        // Scrolling comes first because findViewHolderForAdapterPosition returns null for rows
        // that are not laid out; the wait then covers the layout pass.
        list.scrollToPosition(position);
        waitFor("row " + position + " laid out", () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Waits for the toast the app shows next. */
    protected static void toast(String text) {
        waitFor("the toast " + text, () -> text.equals(latestToast()));
    }

    /** The latest toast's text, also of one shown in a custom view (as ToastUtils shows them). */
    protected static String latestToast() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        // Null means no toast has been shown yet, and the waiting caller keeps polling.
        if (toast == null) return null;
        // A plain-text toast answers first; otherwise the text comes from the first TextView in
        // the toast's custom view.
        if (ShadowToast.getTextOfLatestToast() != null) return ShadowToast.getTextOfLatestToast();
        return toast.getView() == null ? null : firstText(toast.getView());
    }

    /**
     * Depth-first in child order: for a layout holding an icon and then a TextView, the icon
     * yields null and the TextView's text is returned. Null is returned when there is no TextView.
     */
    private static String firstText(View view) {
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                String text = firstText(group.getChildAt(i));
                if (text != null) return text;
            }
        }
        return null;
    }

    /** Types the code on the pay sheet's keypad. */
    protected static void enter(String code) {
        GridView keys = onScreen(R.id.gv_pass);
        for (char digit : code.toCharArray()) {
            // For each digit, scans the adapter's positions and clicks the first key whose label
            // matches, then breaks. A character that no key shows clicks nothing.
            for (int i = 0; i < keys.getAdapter().getCount(); i++) {
                // getView with a null convertView builds a fresh key view, so the click reaches
                // whatever listener the adapter set on that new view.
                TextView key = keys.getAdapter().getView(i, null, keys).findViewById(R.id.btNumber);
                if (String.valueOf(digit).equals(key.getText().toString())) {
                    key.performClick();
                    break;
                }
            }
        }
    }

    /** A debit card of member 10001 bound for quick pay (its SMS codes go to 13800000001). */
    protected static void boundCard() {
        // Every value is stored as a string. "bound" is "1", the same value the card test waits
        // for after binding through the screens.
        JsonObject card = new JsonObject();
        for (String[] field : new String[][]{{"card_id", "1"}, {"member_id", "10001"}, {"account_number", "6222020200001234567"},
                {"account_number_show", "6222 **** **** 4567"}, {"bank", "中国工商银行"}, {"bank_id", "1"}, {"type", "1"},
                {"mobile", "13800000001"}, {"bound", "1"}}) {
            card.addProperty(field[0], field[1]);
        }
        synchronized (server.store()) {
            server.store().table("my_bank_cards").add(card);
        }
    }

    /** Waits out the screens' one-second guard against double taps. */
    protected static void pause() {
        try {
            // 1100 ms, 100 ms more than the one-second guard.
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            // An interrupt is turned into a test failure instead of being ignored.
            throw new AssertionError(e);
        }
    }

    /** The routes of the Me part, registered as MainModuleInit does; only those it doesn't register yet. */
    private static void meRoutes() {
        // Each route is checked and only added if ARouter cannot resolve it, so calling this
        // before every test does not register duplicates.
        route(RouteType.FRAGMENT, "/me/Me", MeFragment.class);
        route(RouteType.ACTIVITY, "/me/Mall_Goods", MallGoodsActivity.class);
        route(RouteType.ACTIVITY, "/me/Personal", ShowCasePersonalActivity.class);
        route(RouteType.ACTIVITY, "/me/Select_Channel", SelectChannelActivity.class);
        route(RouteType.ACTIVITY, "/me/Personal_Info", PersonalInfoActivity.class);
        route(RouteType.ACTIVITY, "/me/Open_Anchor", OpenAnchorActivity.class);
        route(RouteType.ACTIVITY, "/me/Verify_Bank_Card", VerifyBankCardNewActivity.class);
        route(RouteType.ACTIVITY, "/me/My_Shop", MyShopActivity.class);
        route(RouteType.ACTIVITY, "/me/Order_Detail", OrderDetailActivity.class);
        route(RouteType.ACTIVITY, "/me/Wallet", LiveWalletActivity.class);
        route(RouteType.ACTIVITY, "/me/Empower", EmpowerActivity.class);
        route(RouteType.ACTIVITY, "/me/Certification_Result", CertificationResultActivity.class);
        route(RouteType.ACTIVITY, "/me/message/message", MessageActivity.class);
        route(RouteType.ACTIVITY, "/me/message/OrderMsg", OrderMsgActivity.class);
        route(RouteType.ACTIVITY, "/me/message/MsgSystem", MsgSystemActivity.class);
        route(RouteType.ACTIVITY, "/me/message/ActNews", ActNewsActivity.class);
        // MainActivity opens on the home tab: a blank page stands for it while home is not built with this part
        route(RouteType.FRAGMENT, "/home/Home", Fragment.class);
    }

    private static void route(RouteType type, String path, Class<?> destination) {
        // The group is the first path segment: "/me/message/OrderMsg" gives "me" and "/home/Home"
        // gives "home". A path without a second slash makes indexOf return -1 and substring throw.
        String group = path.substring(1, path.indexOf('/', 1));
        try {
            // completion throws NoRouteFoundException for an unknown path, which is the only case
            // that registers a new group below.
            LogisticsCenter.completion(new Postcard(path, group));
        } catch (NoRouteFoundException notRegistered) {
            // Adds a group whose loader puts this single route's RouteMeta into the route map.
            ARouter.getInstance().addRouteGroup(routes ->
                    routes.put(path, RouteMeta.build(type, destination, path, group, -1, Integer.MIN_VALUE)));
        }
    }
}
