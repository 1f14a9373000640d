package com.welberex.my.issue6;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.welberex.my.MeFragment;
import com.welberex.my.MeTestBase;
import com.welberex.my.R;
import com.welberex.my.activity.CommodityEnterActivity;

import org.junit.Test;

/** Issue 6, job 7 (its first step): shop entry from the Me tab: the agreement, the fields checked, the draft saved on exit ("0"). */
public class ShopEntryTest extends MeTestBase {

    @Test
    public void shopEntryDraftIsSavedOnExit() {
        MeFragment me = openMeTab();
        me.getView().findViewById(R.id.ll_commodity_enter).performClick();
        CommodityEnterActivity enter = follow(CommodityEnterActivity.class);
        waitFor("the shop agreement", () -> onScreen(R.id.tv_done) != null);
        onScreen(R.id.tv_done).performClick();

        type(enter, R.id.mEtName, "海贝小铺");
        type(enter, R.id.mEtContact, "海贝");
        type(enter, R.id.mEtPhone, "13800000001");
        click(enter, R.id.mTvNext);
        toast("请选择经营类目");
        pause();
        click(enter, R.id.iv_title_left);
        waitFor("the save prompt", () -> onScreen(R.id.tv_right) != null);
        onScreen(R.id.tv_right).performClick();
        waitFor("the draft saved", () -> row("my_shop_entries", "member_id", "10001") != null
                && row("my_shop_entries", "member_id", "10001").getAsJsonObject("shop_verify").has("shop_name"));
        JsonObject draft = row("my_shop_entries", "member_id", "10001");
        assertEquals("0", draft.get("status").getAsString());
        assertEquals("海贝小铺", draft.getAsJsonObject("shop_verify").get("shop_name").getAsString());
        waitFor("the form closed", enter::isFinishing);
    }
}
