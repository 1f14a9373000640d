/*
 * Walks member 10001 through identity checks with Robolectric and the server store. The statement
 * leads to the certification form, and a failed result leads back to the statement. The form is
 * refused while the name, a valid ID number or either ID photo is missing. Once it is complete, a
 * record is stored and a fresh settings screen shows it under review. A separate flow adds a real
 * name with two photos and waits until it is approved.
 */
package com.welberex.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelectorCameraEmptyActivity;
import com.luck.picture.lib.PictureSelectorWeChatStyleActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.welberex.my.activity.AddRealActivity;
import com.welberex.my.activity.CertificationActivity;
import com.welberex.my.activity.CertificationResultActivity;
import com.welberex.my.activity.EmpowerActivity;
import com.welberex.my.activity.RealNameActivity;
import com.welberex.my.activity.SettingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Collections;

/**
 * The statement (Authorization_Statement), the form with its ID photos (add_Authentication, refused while
 * incomplete or wrong), the result screen by status; a real name added (yg_real_name_authentication) and polled until approved.
 */
public class CertificationTest extends MeTestBase {

    @Test
    public void statementLeadsToTheFormAndAFailedResultBackToIt() {
        ARouter.getInstance().build("/me/Empower").navigation(app());
        EmpowerActivity empower = follow(EmpowerActivity.class);
        waitFor("the statement", () -> text(empower, R.id.tv).length() > 10);
        click(empower, R.id.tv_agree);

        CertificationActivity form = follow(CertificationActivity.class);
        // Submit stays unclickable while any of name, ID number or photos is missing. These checks
        // show a name and number alone do not enable it.
        assertFalse(form.findViewById(R.id.tv_submit).isClickable());
        type(form, R.id.et_name, "张三");
        type(form, R.id.et_card, "440106199001011234");
        assertFalse("no ID photos yet", form.findViewById(R.id.tv_submit).isClickable());
        type(form, R.id.et_name, "");
        assertFalse(form.findViewById(R.id.tv_submit).isClickable());

        // Opens the result screen with the failure status by route. Its confirm button goes back
        // to the statement and finishes the result screen.
        ARouter.getInstance().build("/me/Certification_Result")
                .withInt("key_status", CertificationResultActivity.STATUS_EXAMINE_FAILURE).navigation(app());
        CertificationResultActivity failed = follow(CertificationResultActivity.class);
        click(failed, R.id.tv_confirm);
        follow(EmpowerActivity.class);
        assertTrue(failed.isFinishing());
    }

    /**
     * A photo taken or picked as the user does: the slot, the choice in the popup, then PictureSelector's own screen
     * (camera or gallery). There the test acts for the user and hands the file on as the library does, to the listener
     * that forResult left in PictureSelectionConfig.
     */
    private static void photo(Activity screen, int slot, int choice, Class<? extends Activity> picker, int hint) throws IOException {
        File picture = new File(app().getCacheDir(), "id.jpg");
        // Writes a tiny four-byte file into the cache directory, to be handed on as the chosen
        // picture.
        Files.write(picture.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        pause();
        click(screen, slot);
        waitFor("the photo choices", () -> onScreen(choice) != null);
        onScreen(choice).performClick();
        waitFor("the picker", () -> started(picker));
        // Consumes the picker's start so it does not linger for later started or follow checks.
        nextStarted();
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        // The listener left in PictureSelectionConfig is called with a one-item list, the way the
        // library delivers a chosen photo.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
        // The slot's hint view becomes GONE once the photo is placed, which marks the upload as
        // shown in that slot.
        waitFor("the photo in its slot", () -> screen.findViewById(hint).getVisibility() == View.GONE);
    }

    @Test
    public void formIsRefusedWhileIncompleteOrWrongThenSubmittedAndUnderReview() throws IOException {
        synchronized (server.store()) {
            // Removes member 10001's certification so the settings entry leads to the statement
            // rather than a result, and the store count below starts at 0.
            server.store().table("my_certifications").removeIf(c -> "10001".equals(c.get("member_id").getAsString()));
        }
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        waitFor("the member", () -> "海贝官方".equals(text(settings, R.id.tv_name)));
        click(settings, R.id.ll_real_name);
        click(follow(EmpowerActivity.class), R.id.tv_agree);
        CertificationActivity form = follow(CertificationActivity.class);
        photo(form, R.id.fl_card_front, R.id.tv_first, PictureSelectorCameraEmptyActivity.class, R.id.iv_tip_front);
        photo(form, R.id.fl_card_behind, R.id.tv_first, PictureSelectorCameraEmptyActivity.class, R.id.iv_tip_behind);
        // A ten-digit ID number is refused with the format toast, and no record is stored.
        type(form, R.id.et_card, "4401061990");
        assertFalse("no name", form.findViewById(R.id.tv_submit).isClickable());
        type(form, R.id.et_name, "张三");
        click(form, R.id.tv_submit);
        toast("身份证号格式不正确");
        assertEquals(0, count("my_certifications", "member_id", "10001"));

        type(form, R.id.et_card, "440106199001011234");
        pause();
        click(form, R.id.tv_submit);
        // An 18-digit number submits. The stored back photo url must start with the server's
        // /media/upload/ path, which shows the photo was uploaded.
        assertEquals("提交成功", text(follow(CertificationResultActivity.class), R.id.tv_result));
        JsonObject record = row("my_certifications", "member_id", "10001");
        assertEquals("440106199001011234", record.get("card").getAsString());
        assertTrue(record.get("back_pic").getAsString().startsWith(server.url() + "/media/upload/"));

        // A fresh settings screen, with a pending record now present, goes straight to the result
        // screen showing the under-review text.
        SettingActivity again = Robolectric.buildActivity(SettingActivity.class).setup().get();
        waitFor("the member", () -> "海贝官方".equals(text(again, R.id.tv_name)));
        click(again, R.id.ll_real_name);
        assertEquals("资料审核中", text(follow(CertificationResultActivity.class), R.id.tv_result));
    }

    @Test
    public void realNameIsAddedAndPolledUntilApproved() throws IOException {
        // RealNameActivity.newInstance needs a host activity, so a plain one is built and set up.
        RealNameActivity.newInstance(Robolectric.buildActivity(Activity.class).setup().get());
        click(follow(RealNameActivity.class), R.id.tv_add);
        AddRealActivity add = follow(AddRealActivity.class);
        photo(add, R.id.ll_portrait, R.id.tv_second, PictureSelectorWeChatStyleActivity.class, R.id.ll_portrait_not);
        photo(add, R.id.ll_emblem, R.id.tv_second, PictureSelectorWeChatStyleActivity.class, R.id.ll_emblem_not);
        type(add, R.id.ed_name, "张三");
        type(add, R.id.ed_id_card, "440106199001011234");
        type(add, R.id.ed_phone, "13800000001");
        click(add, R.id.tv_save);
        // Saving submits and then polls. The screen finishes only when the record is approved,
        // with the success toast as the latest toast and status 2 stored.
        waitFor("approved", add::isFinishing);
        assertEquals("认证成功", latestToast());
        assertEquals("2", field("my_real_names", "member_id", "10001", "status"));
        assertTrue(field("my_real_names", "member_id", "10001", "pic_back").startsWith(server.url() + "/media/upload/"));
    }
}
