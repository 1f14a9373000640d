package com.welberex.testing;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.hfopen.sdk.manager.HFOpenApi;
import com.tencent.imsdk.v2.IMHub;
import com.tencent.mmkv.MMKV;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.welberex.common.utils.ButtonUtils;

import org.greenrobot.eventbus.EventBus;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.StubServer;

/** Runs the app against the backend stand-in, started once per test class; the music SDK takes its files from there. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = StubServer.start();
        System.setProperty("welberex.server", server.url());
        System.setProperty(HFOpenApi.SERVER_PROPERTY, server.url() + "/media");
    }

    private final List<Activity> screens = new ArrayList<>();

    @Before
    public void watchScreens() {
        app().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity activity, Bundle state) {
                screens.add(activity);
            }

            public void onActivityStarted(Activity activity) { }

            public void onActivityResumed(Activity activity) { }

            public void onActivityPaused(Activity activity) { }

            public void onActivityStopped(Activity activity) { }

            public void onActivitySaveInstanceState(Activity activity, Bundle state) { }

            public void onActivityDestroyed(Activity activity) { }
        });
    }

    /**
     * Process-wide singletons outlive the test's application: ARouter starts again on the next one,
     * and the screens the test left open are closed, so they stop hearing events and IM messages.
     */
    @After
    public void stopProcessWideState() {
        ARouter.getInstance().destroy();
        for (int i = screens.size() - 1; i >= 0; i--) {
            if (!screens.get(i).isDestroyed()) {
                try {
                    ActivityController.of(screens.get(i)).destroy();
                } catch (RuntimeException e) {
                    // a screen that can't close cleanly still stops listening below
                }
            }
            if (EventBus.getDefault().isRegistered(screens.get(i))) EventBus.getDefault().unregister(screens.get(i));
            if (screens.get(i) instanceof ConversationManagerKit.MessageUnreadWatcher) {
                ConversationManagerKit.getInstance().removeUnreadWatcher((ConversationManagerKit.MessageUnreadWatcher) screens.get(i));
            }
        }
        IMHub.getInstance().reset();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void freshDevice() {
        MMKV.defaultMMKV().clearAll();
        // the tap guard's last tap outlives a test, while each test's clock starts again
        ReflectionHelpers.setStaticField(ButtonUtils.class, "clicked", false);
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper (and its delayed tasks) until the condition holds, for at most 10 s. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out waiting for " + what + "; last started: "
                + shadowOf(app()).peekNextStartedActivity());
    }

    /** The shown view with this id in any window (activity, dialog or popup), the newest window first. */
    @SuppressWarnings("unchecked")
    protected static <T extends View> T onScreen(int id) {
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        String[] names = windows.getViewRootNames();
        for (int i = names.length - 1; i >= 0; i--) {
            View view = find(windows.getRootView(names[i]), id);
            if (view != null) return (T) view;
        }
        return null;
    }

    /** Whether this text shows in any window, or as the platform's toast (utilcode's toasts are either). */
    protected static boolean shows(String text) {
        if (ShadowToast.showedToast(text)) return true;
        for (Toast toast : shadowOf(app()).getShownToasts()) {
            if (toast.getView() != null && hasText(toast.getView(), text)) return true;
        }
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            if (hasText(windows.getRootView(name), text)) return true;
        }
        return false;
    }

    private static boolean hasText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** Walks the tree itself: popup decor views don't pass findViewById on to their content. */
    private static View find(View view, int id) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view.getId() == id) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Waits until the app starts an activity of this type (skipping others it started) and runs it. */
    protected static <T extends Activity> T follow(Class<T> type) {
        Intent[] found = new Intent[1];
        waitFor(type.getSimpleName(), () -> {
            for (Intent next = nextStarted(); next != null && found[0] == null; next = nextStarted()) {
                if (next.getComponent() != null && type.getName().equals(next.getComponent().getClassName())) found[0] = next;
            }
            return found[0] != null;
        });
        return Robolectric.buildActivity(type, found[0]).setup().get();
    }

    /** A device that has passed deviceAuth: the stand-in knows its SID and key, the app has stored them. */
    protected static void authorisedDevice() {
        JsonObject device = new JsonObject();
        device.addProperty("SID", "test-device-sid");
        device.addProperty("deviceKEY", "test-device-key-0123456789abcdef");
        server.store().table("devices").add(device);
        MMKV.defaultMMKV().encode("key_sid", "test-device-sid");
        MMKV.defaultMMKV().encode("device_key", "test-device-key-0123456789abcdef");
    }

    /** Screens take one click a second (BaseActivity's debounce): wait before clicking the same view again. */
    protected static void pauseForDebounce() {
        try {
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** A user logged in on this device, as a login leaves it: the stand-in issued the key, the app stored it. */
    protected static void loggedIn(String memberId) {
        authorisedDevice();
        String key = ("test-user-key-" + memberId + "00000000000000000000").substring(0, 32);
        server.store().find("users", "member_id", memberId).addProperty("user_key", key);
        JsonArray members = new JsonArray();
        members.add(memberId);
        JsonObject device = server.store().find("devices", "SID", "test-device-sid");
        device.add("members", members);
        device.addProperty("member_id", memberId);
        MMKV.defaultMMKV().encode("key_uid", memberId);
        MMKV.defaultMMKV().encode("key_user_key", key);
    }

    /** A finger's tap at the middle of the view, through its window, as a person's reaches it. */
    protected static void tap(View view) {
        // a moment passes before a person taps: a loading popup closing in 100 ms is gone
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The text of the view with this id under root, or null when there is none. */
    protected static String text(View root, int id) {
        TextView view = root == null ? null : root.findViewById(id);
        return view == null ? null : view.getText().toString();
    }

    /** The rows of a list's quick adapter; none while it has no adapter. */
    protected static List<?> data(View list) {
        RecyclerView.Adapter<?> adapter = list == null ? null : ((RecyclerView) list).getAdapter();
        return adapter == null ? new ArrayList<>() : ((BaseQuickAdapter<?, ?>) adapter).getData();
    }

    /** The bytes served at the URL (a file the stand-ins hold). */
    protected static byte[] fetch(String url) {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The activity the app started last, or null. */
    protected static Intent nextStarted() {
        return shadowOf(app()).getNextStartedActivity();
    }

    protected static <T extends Activity> boolean started(Class<T> type) {
        Intent intent = shadowOf(app()).peekNextStartedActivity();
        return intent != null && intent.getComponent() != null
                && intent.getComponent().getClassName().equals(type.getName());
    }
}
