/*
 * Drives the shop-entry form opened from the Me tab, in two tests. The first fills name, contact
 * and phone, shows that Next is refused without a category, then leaves through the back arrow and
 * accepts the save prompt, which must store a draft with status 0. The second seeds a draft for
 * member 10004, walks both form pages, fills the four photo slots through pickPhoto and submits.
 * It then follows the result screen as the stored status goes from 1 to 4. Store tables are only
 * read or changed inside synchronized blocks on server.store().
 */
package com.welberex.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelectorWeChatStyleActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.welberex.my.activity.CommodityEnterActivity;
import com.welberex.my.activity.CommodityEnterNextActivity;
import com.welberex.my.activity.CommodityEnterResultActivity;
import com.welberex.my.activity.EarnestMoneyActivity;

import org.junit.Test;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Collections;

/** Shop entry from the Me tab: the draft saved on exit ("0"); the photos and the submit ("1"); the result by status. */
public class ShopEntryTest extends MeTestBase {

    @Test
    public void shopEntryDraftIsSavedOnExit() {
        MeFragment me = openMeTab();
        me.getView().findViewById(R.id.ll_commodity_enter).performClick();
        CommodityEnterActivity enter = follow(CommodityEnterActivity.class);
        // The agreement popup comes first and must be accepted before the form can be filled.
        waitFor("the shop agreement", () -> onScreen(R.id.tv_done) != null);
        onScreen(R.id.tv_done).performClick();

        type(enter, R.id.mEtName, "海贝小铺");
        type(enter, R.id.mEtContact, "海贝");
        type(enter, R.id.mEtPhone, "13800000001");
        // Next is refused with the category toast, since only name, contact and phone are filled.
        click(enter, R.id.mTvNext);
        toast("请选择经营类目");
        pause();
        // Leaving by the title's back arrow raises the save prompt, and its right button saves the
        // draft.
        click(enter, R.id.iv_title_left);
        waitFor("the save prompt", () -> onScreen(R.id.tv_right) != null);
        onScreen(R.id.tv_right).performClick();
        // The row can exist before its shop_verify holds shop_name, so the wait checks both.
        waitFor("the draft saved", () -> row("my_shop_entries", "member_id", "10001") != null
                && row("my_shop_entries", "member_id", "10001").getAsJsonObject("shop_verify").has("shop_name"));
        JsonObject draft = row("my_shop_entries", "member_id", "10001");
        assertEquals("0", draft.get("status").getAsString());
        assertEquals("海贝小铺", draft.getAsJsonObject("shop_verify").get("shop_name").getAsString());
        waitFor("the form closed", enter::isFinishing);
    }

    /**
     * A photo slot filled as the user fills it: the slot, "从相册选择", then PictureSelector's gallery. The gallery is the
     * library's own screen; the test picks for the user there and hands the file on as the library does, to the listener
     * that forResult left in PictureSelectionConfig.
     */
    private static void pickPhoto(Activity screen, int slot, int hint, File picture) {
        pause();
        click(screen, slot);
        waitFor("the photo choices", () -> onScreen(R.id.tv_second) != null);
        onScreen(R.id.tv_second).performClick();
        waitFor("the gallery", () -> started(PictureSelectorWeChatStyleActivity.class));
        // The gallery's start intent is taken here and the gallery itself is never built; the pick
        // is delivered through the listener instead.
        nextStarted();
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
        // The slot's hint view turning GONE is the sign that the upload finished and the photo
        // fills the slot.
        waitFor("the photo uploaded into its slot", () -> screen.findViewById(hint).getVisibility() == View.GONE);
    }

    @Test
    public void shopEntryIsSubmittedWithItsPhotosAndItsResultFollowsTheReview() throws IOException {
        // A draft is seeded for 10004 so the form opens already filled; the category asserted
        // below comes from it.
        loggedIn("10004");
        JsonObject verify = new JsonObject();
        for (String[] field : new String[][]{{"shop_name", "果园小铺"}, {"level1", "1"}, {"contact_name", "王五"},
                {"contact_phone", "13800000004"}, {"shop_introduce", "自家果园直发"}}) {
            verify.addProperty(field[0], field[1]);
        }
        JsonObject draft = new JsonObject();
        draft.addProperty("member_id", "10004");
        draft.addProperty("status", "0");
        draft.add("shop_verify", verify);
        // The lock on the store object is the same one every other store read in these tests
        // holds.
        synchronized (server.store()) {
            server.store().table("my_shop_entries").add(draft);
        }
        MeFragment me = openMeTab();
        me.getView().findViewById(R.id.ll_commodity_enter).performClick();
        CommodityEnterActivity enter = follow(CommodityEnterActivity.class);
        waitFor("the shop agreement", () -> onScreen(R.id.tv_done) != null);
        onScreen(R.id.tv_done).performClick();
        assertEquals("食品饮料", text(enter, R.id.mEtClassify));
        click(enter, R.id.mTvNext);

        CommodityEnterNextActivity next = follow(CommodityEnterNextActivity.class);
        click(next, R.id.ll_auth);
        waitFor("the auth types", () -> onScreen(R.id.rv) != null);
        // Auth row 0 shows as 法人 and is checked after submit as auth_type 1.
        holder(onScreen(R.id.rv), 0).performClick();
        assertEquals("法人", text(next, R.id.mEtAuth));
        File picture = new File(app().getCacheDir(), "photo.jpg");
        // A four-byte file is enough, because pickPhoto only hands its path on and then waits for
        // the slot's upload.
        Files.write(picture.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        pickPhoto(next, R.id.ll_front_tip, R.id.ll_tip_statement, picture);
        pickPhoto(next, R.id.ll_legal_emblem, R.id.ll_legal_emblem_explain, picture);
        pause();
        // With only the first two slots filled, Next is refused and asks for the hand-held ID
        // photo, which the third slot supplies.
        click(next, R.id.mTvNext);
        toast("请上传法定代表人手持身份证头像面");
        pickPhoto(next, R.id.ll_hold_head, R.id.ll_legal_hold_head, picture);
        pickPhoto(next, R.id.ll_business_license, R.id.ll_business_license_explain, picture);
        pause();
        click(next, R.id.mTvNext);
        waitFor("the entry submitted", () -> "1".equals(field("my_shop_entries", "member_id", "10004", "status")));
        JsonObject sent = row("my_shop_entries", "member_id", "10004").getAsJsonObject("shop_verify");
        assertEquals("1", sent.get("auth_type").getAsString());
        // The two ID photos and the two license photos come back as comma-joined URLs. Split with
        // limit -1 keeps empty pieces, so a stray comma would change the count from 4. Each URL
        // must point at the server's /media/upload/ path.
        String[] photos = (sent.get("sfz_photo").getAsString() + "," + sent.get("license_photo").getAsString()).split(",", -1);
        assertEquals(4, photos.length);
        for (String photo : photos) assertTrue(photo, photo.startsWith(server.url() + "/media/upload/"));
        assertEquals("果园小铺", sent.get("shop_name").getAsString());
        waitFor("the form closed", next::isFinishing);

        pause();
        me.getView().findViewById(R.id.ll_commodity_enter).performClick();
        // While the status is 1, the entry opens the result screen with the submitted message
        // instead of the form.
        assertEquals("您的店铺申请入驻提交成功！", text(follow(CommodityEnterResultActivity.class), R.id.tv_result));
        synchronized (server.store()) {
            // Setting status 4 on the stored row stands for the review's approval.
            row("my_shop_entries", "member_id", "10004").addProperty("status", "4");
        }
        pause();
        me.getView().findViewById(R.id.ll_commodity_enter).performClick();
        CommodityEnterResultActivity approved = follow(CommodityEnterResultActivity.class);
        assertEquals("审核通过！", text(approved, R.id.tv_result));
        // From the approved result, the back button must lead to EarnestMoneyActivity.
        click(approved, R.id.tv_back);
        follow(EarnestMoneyActivity.class);
    }
}
