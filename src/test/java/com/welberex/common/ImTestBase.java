package com.welberex.common;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.exception.NoRouteFoundException;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.imsdk.v2.IMHub;
import com.tencent.imsdk.v2.V2TIMManager;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.common.tim.utils.TIMUtils;
import com.welberex.testing.AppTest;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The IM stand-in's state lives in static singletons: each test starts logged out with an empty hub. */
public abstract class ImTestBase extends AppTest {
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void freshIm() {
        TIMUtils.ImLoginOut();
        IMHub.getInstance().reset();
    }

    /** Closes the screens a test opened, so their chats stop listening to the IM client. */
    @After
    public void closeScreens() {
        for (int i = screens.size() - 1; i >= 0; i--) screens.get(i).pause().stop().destroy();
    }

    /** Opens the screen as the app starts it (intent may be null) and keeps it to close after the test. */
    protected <T extends Activity> T show(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        screens.add(controller);
        return controller.get();
    }

    /**
     * A signed-in user as the login leaves it (uid, a 32-character user key the stand-in server has not issued,
     * sig), logged in to IM as the app's start does.
     */
    protected static void signedIn(String uid) {
        MMKVHelper.getInstance().putString("key_uid", uid);
        MMKVHelper.getInstance().putString("key_user_key", "key-never-issued-by-server-" + uid);
        MMKVHelper.getInstance().putString("im_sig", "sig-of-" + uid);
        TIMUtils.ImLogin(uid, "sig-of-" + uid, null);
        waitFor("IM login", () -> uid.equals(V2TIMManager.getInstance().getLoginUser()));
    }

    /** The first shown view under root that is a TextView with exactly this text, or null. */
    protected static TextView text(View root, String text) {
        if (root == null || root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The nearest view from this one up that handles clicks. */
    protected static View clickable(View view) {
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        return view;
    }

    /**
     * The app navigated to this ARouter path: its screen was started, or, while no screen is registered for
     * the path (its part not built yet), ARouter reported the path unmatched.
     */
    protected static boolean routed(String path) {
        Postcard postcard = ARouter.getInstance().build(path);
        try {
            LogisticsCenter.completion(postcard);
        } catch (NoRouteFoundException e) {
            CharSequence toast = ShadowToast.getTextOfLatestToast();
            return toast != null && toast.toString().contains("Path = [" + path + "]");
        }
        return opened(postcard.getDestination());
    }

    /** The app started this screen since the last check (the started screens are read and dropped). */
    protected static boolean opened(Class<?> type) {
        for (Intent next = nextStarted(); next != null; next = nextStarted()) {
            if (next.getComponent() != null && type.getName().equals(next.getComponent().getClassName())) return true;
        }
        return false;
    }
}
