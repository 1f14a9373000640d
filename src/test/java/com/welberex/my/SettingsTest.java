/*
 * Runs one settings session for member 10001 in a fixed order. A 2 MB file is written into Glide's
 * default disk-cache folder so clearing has something to remove. The cache is then cleared, the
 * phone privacy switch flipped, an inviter bound by login name, and the member logged out. Each
 * step checks the stored users row, the file on disk or the MMKV keys, not only the screen.
 */
package com.welberex.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.cache.DiskCache;
import com.tencent.mmkv.MMKV;
import com.welberex.main.MainActivity;
import com.welberex.my.activity.PrivacySetActivity;
import com.welberex.my.activity.SettingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Settings: the member's data, clearing the image cache, privacy switches, the inviter and logging out. */
public class SettingsTest extends MeTestBase {

    @Test
    public void settingsClearTheImageCacheSwitchPrivacyBindAnInviterAndLogOut() throws IOException {
        Glide.tearDown(); // Glide outlives the test's application: let it start again on this one's cache
        // DiskCache.Factory.DEFAULT_DISK_CACHE_DIR under the app's cache directory is Glide's
        // default disk-cache location, so the planted file counts toward the size the screen
        // shows.
        File cache = new File(app().getCacheDir(), DiskCache.Factory.DEFAULT_DISK_CACHE_DIR);
        cache.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(cache, "image.0"))) {
            out.write(new byte[2 * 1024 * 1024]);
        }
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        waitFor("the member", () -> "海贝官方".equals(text(settings, R.id.tv_name)));

        click(settings, R.id.ll_cache);
        // A cleared cache reads "0.0", and the planted file must be gone from disk.
        waitFor("the cache cleared", () -> "0.0".equals(text(settings, R.id.tv_cache)));
        assertFalse(new File(cache, "image.0").exists());

        pause();
        click(settings, R.id.ll_privacy);
        PrivacySetActivity privacy = follow(PrivacySetActivity.class);
        CompoundButton phone = privacy.findViewById(R.id.switch_show_phone);
        // The expected stored value depends on the switch before the click: checked expects "1",
        // unchecked expects "2", so the test holds either way.
        boolean shown = phone.isChecked();
        click(privacy, R.id.view_phone_show);
        waitFor("the phone privacy", () -> (shown ? "1" : "2").equals(field("users", "member_id", "10001", "privacy_settings_phone")));

        // the inviter: an empty code is refused with the field's hint, a login name shows its member, then binds
        pause();
        click(settings, R.id.ll_invite);
        waitFor("the invite popup", () -> onScreen(R.id.tv_done) != null);
        onScreen(R.id.tv_done).performClick();
        toast("请输入邀请码");
        ((EditText) onScreen(R.id.et)).setText("lisi");
        onScreen(R.id.tv_done).performClick();
        waitFor("the inviter shown", () -> "李四".equals(((TextView) onScreen(R.id.tv_name)).getText().toString()));
        onScreen(R.id.tv_done).performClick();
        // Binding stores member 10003 as 10001's invite_mid.
        waitFor("the inviter bound", () -> "10003".equals(field("users", "member_id", "10001", "invite_mid")));

        pause();
        click(settings, R.id.tv_logout);
        // Logging out must clear both MMKV keys and blank the stored jpush_id, then land on
        // MainActivity.
        waitFor("logged out", () -> MMKV.defaultMMKV().decodeString("key_uid") == null);
        assertNull(MMKV.defaultMMKV().decodeString("key_user_key"));
        assertEquals("", field("users", "member_id", "10001", "jpush_id"));
        follow(MainActivity.class);
    }
}
