package com.welberex.home;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.exception.NoRouteFoundException;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.welberex.main.MainActivity;
import com.welberex.testing.AppTest;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;


import server.Store;

/** What the home tests share: the home tab's pages, lists and the routes the app navigates. */
abstract class HomeTestBase extends AppTest {

    /** MainActivity on its first tab, and the home page it shows once added. */
    static HomeFragment openHome() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        return (HomeFragment) fragment(main.getSupportFragmentManager(), HomeFragment.class);
    }

    /** The home page's page of this type, after the pager shows it. */
    static <T extends Fragment> T page(HomeFragment home, int index, Class<T> type) {
        ((ViewPager) home.requireView().findViewById(R.id.viewPager)).setCurrentItem(index, false);
        return type.cast(fragment(home.getChildFragmentManager(), type));
    }

    static Fragment fragment(FragmentManager manager, Class<? extends Fragment> type) {
        Fragment[] found = new Fragment[1];
        waitFor(type.getSimpleName(), () -> {
            for (Fragment fragment : manager.getFragments()) {
                if (type.isInstance(fragment) && fragment.getView() != null) found[0] = fragment;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The row's view, scrolled to first when it is not laid out. */
    static View holder(RecyclerView list, int position) {
        if (list.findViewHolderForAdapterPosition(position) == null) list.scrollToPosition(position);
        waitFor("row " + position + " laid out", () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Runs the action and returns the activity intent it starts through the route. A route whose part is not
     * built yet is registered to a plain Activity first, so the test sees the navigation the app asks for.
     */
    static Intent navigates(String path, Runnable action) {
        Class<?> destination;
        try {
            Postcard postcard = new Postcard(path, path.substring(1, path.indexOf('/', 1)));
            LogisticsCenter.completion(postcard);
            destination = postcard.getDestination();
        } catch (NoRouteFoundException notBuiltYet) {
            ARouter.getInstance().addRouteGroup(routes -> routes.put(path, RouteMeta.build(RouteType.ACTIVITY,
                    Activity.class, path, path.substring(1, path.indexOf('/', 1)), -1, Integer.MIN_VALUE)));
            destination = Activity.class;
        }
        while (nextStarted() != null) ;
        action.run();
        Intent[] started = new Intent[1];
        waitFor(path + " started", () -> (started[0] = nextStarted()) != null);
        assertEquals(destination.getName(), started[0].getComponent().getClassName());
        return started[0];
    }

    /** Runs the action and returns the intent of the activity of this class it starts. */
    static Intent starts(Class<? extends Activity> type, Runnable action) {
        while (nextStarted() != null) ;
        action.run();
        Intent[] started = new Intent[1];
        waitFor(type.getSimpleName() + " started", () -> (started[0] = nextStarted()) != null);
        assertEquals(type.getName(), started[0].getComponent().getClassName());
        return started[0];
    }

    static boolean follows(String memberId, String fanId) {
        synchronized (server.store()) {
            return !server.store().select("follows", f -> memberId.equals(Store.text(f, "member_id"))
                    && fanId.equals(Store.text(f, "fans_id"))).isEmpty();
        }
    }

    static String stored(String table, String idField, String id, String field) {
        synchronized (server.store()) {
            JsonObject row = server.store().find(table, idField, id);
            return field.contains(".") ? Store.text(row.getAsJsonObject(field.substring(0, field.indexOf('.'))),
                    field.substring(field.indexOf('.') + 1)) : Store.text(row, field);
        }
    }

    /** The view with this id in the same window as the view (popup windows don't pass findViewById on). */
    static View beside(View view, int id) {
        View found = find(view.getRootView(), id);
        if (found == null) throw new AssertionError("no view " + id + " beside " + view);
        return found;
    }

    private static View find(View view, int id) {
        if (view.getId() == id) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The latest toast's text, also of one shown in a custom view (as ToastUtils shows them). */
    static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        String text = ShadowToast.getTextOfLatestToast();
        if (text != null && !text.isEmpty()) return text;
        return toast.getView() instanceof TextView ? text(toast.getView())
                : toast.getView() instanceof ViewGroup ? firstText((ViewGroup) toast.getView()) : null;
    }

    private static String firstText(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof TextView) return text(child);
            if (child instanceof ViewGroup && firstText((ViewGroup) child) != null) return firstText((ViewGroup) child);
        }
        return null;
    }

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** Waits out the one-second guard against double taps. */
    static void pause() {
        try {
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
