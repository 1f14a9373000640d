/*
 * Exercises the task tab and the screens it opens, each test starting from a newly started
 * StubServer whose URL is put in the welberex.server system property. Tests log a member in, then
 * open MainActivity's task tab or build a screen directly. They drive it by clicks and check both
 * the views and the store's rows, read under the store's lock. Started activities are taken as
 * intents with awaitStarted and built with start. pass moves the main looper's clock and real time
 * forward, so that debounced buttons and countdowns can run between clicks.
 */
package com.welberex.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.CommonTabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.welberex.common.basepopup.LoadingPopup;
import com.welberex.main.MainActivity;
import com.welberex.task.activity.BigsDialActivity;
import com.welberex.task.activity.ContractCenterActivity;
import com.welberex.task.activity.ExchangeRecordActivity;
import com.welberex.task.activity.GoldDetailActivity;
import com.welberex.task.activity.MyCardActivity;
import com.welberex.task.activity.MyInviteActivity;
import com.welberex.task.activity.MyPrizeActivity;
import com.welberex.task.activity.ReceiveAwardActivity;
import com.welberex.task.activity.YBShopActivity;
import com.welberex.task.bean.MyInviteBean;
import com.welberex.task.fragment.AdvancedTaskFragment;
import com.welberex.task.fragment.AlreadyUnlockFragment;
import com.welberex.task.fragment.CanUnlockFragment;
import com.welberex.task.fragment.EverydayTaskFragment;
import com.welberex.task.fragment.ExchangeRecordFragment;
import com.welberex.task.fragment.MustDosFragment;
import com.welberex.task.fragment.PromotionTaskFragment;
import com.welberex.task.fragment.YBGoodsFragment;
import com.welberex.testing.AppTest;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import server.Store;
import server.StubServer;

/** The task tab and the screens it opens, against the backend stand-in. */
public class TaskTest extends AppTest {

    /** Each test starts from the seeded store. */
    @Before
    public void freshServer() {
        // The previous server is stopped before a new one starts, so no state left by another test
        // is seen; the property is set again to the new server's URL.
        server.stop();
        server = StubServer.start();
        System.setProperty("welberex.server", server.url());
    }

    @Test
    public void taskCentreShowsTheHeaderTabsAndShortcuts() {
        // Member 10001 gets four tabs with the lottery third, plus shortcuts to the card and the
        // partner page.
        Fragment task = openTaskTab("10001");
        waitFor("the header", () -> "海贝官方".equals(text(task.requireView(), R.id.name_tv)));
        assertEquals("签到", text(task.requireView(), R.id.sign_in_tv));
        CommonTabLayout tabs = task.requireView().findViewById(R.id.tab_layout);
        waitFor("the tabs", () -> tabs.getTabCount() == 4);
        assertEquals("幸运抽奖", tabs.getTitleView(2).getText().toString());
        task.requireView().findViewById(R.id.card_rl).performClick();
        // The card shortcut must start MyCardActivity; pass(2) then lets the clock move before the
        // next click.
        assertEquals(MyCardActivity.class.getName(), awaitStarted("my card").getComponent().getClassName());
        pass(2);
        task.requireView().findViewById(R.id.contract_rl).performClick();
        // The contract shortcut opens a page given by the intent's data URL.
        assertEquals("https://h5.partner.example/", awaitStarted("the partner page").getDataString());

        // A second MainActivity is built for 10004, whose tab bar lacks the lottery tab, leaving
        // daily tasks third.
        Fragment noLottery = openTaskTab("10004");
        CommonTabLayout three = noLottery.requireView().findViewById(R.id.tab_layout);
        waitFor("the tabs without the lottery", () -> three.getTabCount() == 3);
        assertEquals("日常任务", three.getTitleView(2).getText().toString());
    }

    @Test
    public void dailySignInSavesOnceAndShowsTheWeek() {
        Fragment task = openTaskTab("10002");
        waitFor("the header", () -> "张三".equals(text(task.requireView(), R.id.name_tv)));
        // The first tap signs in for the day and shows the week, with day one signed, day two next
        // and one ingot earned.
        task.requireView().findViewById(R.id.ll_sign_in).performClick();
        waitFor("the sign-in week", () -> onScreen(R.id.sign_rv) != null && ((RecyclerView) onScreen(R.id.sign_rv)).getChildCount() == 7);
        RecyclerView week = onScreen(R.id.sign_rv);
        assertEquals("已签到", text(week.getChildAt(0), R.id.day_tv));
        assertEquals("第2天", text(week.getChildAt(1), R.id.day_tv));
        assertEquals("元宝+1", text(onScreen(R.id.code_tv), R.id.code_tv));
        assertEquals("已签到", text(task.requireView(), R.id.sign_in_tv));
        // Exactly one task_signs row is stored, and the ingots rise by the one shown, to 51.00.
        assertEquals(1, rows("task_signs", "10002").size());
        assertEquals("51.00", ingots("10002"));

        onScreen(R.id.got_it_tv).performClick();
        waitFor("the dialog closed", () -> onScreen(R.id.sign_rv) == null);
        pass(2);
        // A second tap after the dialog closes only shows the week again, and the sign count stays
        // at one.
        task.requireView().findViewById(R.id.ll_sign_in).performClick();
        waitFor("the read-only week", () -> onScreen(R.id.sign_rv) != null);
        assertEquals(1, rows("task_signs", "10002").size());
    }

    @Test
    public void firstEntryGuidanceUnlocksTheStarterContractAndClaimsIt() {
        loggedIn("10001");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        for (int close : new int[]{R.id.cancel_iv, R.id.iv_close}) { // the must-do task and invite popups come first
            waitFor("a popup", () -> onScreen(close) != null);
            onScreen(close).performClick();
        }
        waitFor("the contract guide", () -> onScreen(R.id.cg_tv_ok) != null);
        onScreen(R.id.cg_tv_ok).performClick();
        Intent go = awaitStarted("the main screen");
        // the running MainActivity takes the intent (onNewIntent) only as a single-task activity
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, app().getPackageManager().resolveActivity(go, 0).activityInfo.launchMode);
        // newIntent hands the guide's intent to the running MainActivity, which then shows the
        // guidance images.
        main.newIntent(go);
        waitFor("the guidance", () -> onScreen(R.id.yindao_iv4) != null);
        // Tapping the four guidance images in order finishes the guide and claims the starter
        // contract.
        for (int image : new int[]{R.id.yindao_iv1, R.id.yindao_iv2, R.id.yindao_iv3, R.id.yindao_iv4}) {
            onScreen(image).performClick();
        }
        // The claim must bring the ingots to 502.00, store one task_user_contracts row for
        // contract 9, and set watch_num to 1.
        waitFor("the starter contract claimed", () -> "502.00".equals(ingots("10001")));
        List<JsonObject> contracts = rows("task_user_contracts", "10001");
        assertEquals(1, contracts.size());
        assertEquals("9", Store.text(contracts.get(0), "contract_id"));
        assertEquals("1", Store.text(member("10001"), "watch_num"));
        Fragment task = main.get().getSupportFragmentManager().findFragmentByTag("task");
        // The task tab's pager must end on page 1, the contract page.
        waitFor("the contract page", () -> ((ViewPager2) task.requireView().findViewById(R.id.viewPager2)).getCurrentItem() == 1);
    }

    @Test
    public void promotionTabSharesPostersAndListsInvitesWithSortAndFollow() {
        Fragment task = openTaskTab("10001");
        // The promotion page must show three invites and 30.00 before the poster sheet is opened.
        PromotionTaskFragment promotion = page(task, PromotionTaskFragment.class);
        waitFor("the invite count", () -> "3".equals(text(promotion.requireView(), R.id.invite_sum)));
        assertEquals("30.00", text(promotion.requireView(), R.id.num_tv));
        promotion.requireView().findViewById(R.id.poster_tv).performClick();
        waitFor("the posters", () -> onScreen(R.id.scroll_view) != null && data(onScreen(R.id.scroll_view)).size() == 3);
        onScreen(R.id.ll_wechat).performClick();
        // lastShare gives back the share request sent, and its scene must be a chat session.
        assertEquals(SendMessageToWX.Req.WXSceneSession, WXAPIFactory.lastShare().scene);
        onScreen(R.id.save_iv_ll).performClick();
        waitFor("the poster saved", () -> shows("图片保存成功,请到相册查找"));
        onScreen(R.id.copy_iv_ll).performClick();
        ClipboardManager clipboard = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text must include the member id 10001.
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("10001"));
        onScreen(R.id.cancel_iv).performClick();

        promotion.requireView().findViewById(R.id.invite_record_tv).performClick();
        // The invite record button starts MyInviteActivity, which start then builds from the
        // started intent.
        MyInviteActivity invites = start(MyInviteActivity.class);
        RecyclerView list = invites.findViewById(R.id.rv);
        waitFor("the invites, newest first", () -> memberIds(list).equals(List.of("10005", "10003", "10002")));
        assertEquals("3", text(invites.getWindow().getDecorView(), R.id.people_num));
        pass(2);
        invites.findViewById(R.id.invite_num_tv).performClick();
        // Tapping invite_num_tv sorts by invites; 10003 must come first and the list must keep
        // three rows.
        waitFor("the invites, most inviting first", () -> memberIds(list).size() == 3 && memberIds(list).get(0).equals("10003"));
        holder(list, 0).findViewById(R.id.my_invite_rl).performClick();
        waitFor("the member card", () -> onScreen(R.id.ll_follow) != null);
        onScreen(R.id.ll_follow).performClick();
        waitFor("followed", () -> "已关注".equals(text(parent(R.id.ll_follow), R.id.tv_follow)));
        synchronized (server.store()) {
            assertEquals(1, server.store().select("follows", f -> "10003".equals(Store.text(f, "member_id"))
                    && "10001".equals(Store.text(f, "fans_id"))).size());
        }
    }

    @Test
    public void contractTabWatchesAVideoAndCountsIt() {
        // A running contract for 10001 is seeded, so the contract page shows a row at 0 of 5
        // watches.
        runningContract("10001");
        Fragment task = openTaskTab("10001");
        MustDosFragment contract = page(task, MustDosFragment.class);
        RecyclerView row = contract.requireView().findViewById(R.id.rv);
        waitFor("the contract row", () -> "去完成(0/5)".equals(rowText(row, R.id.go_finish)));
        // pass(5) moves the clock before the tap, since the row's button counts time on it.
        pass(5);
        holder(row, 0).findViewById(R.id.go_finish).performClick();
        // One watch adds 2.4 ingots, from 500.00 to 502.40, and logs one task_ad_logs row.
        waitFor("the watch counted", () -> "去完成(1/5)".equals(rowText(row, R.id.go_finish)));
        assertEquals("502.40", ingots("10001"));
        assertEquals(1, rows("task_ad_logs", "10001").size());

        synchronized (server.store()) {
            // watch_num is set to 5 directly to reach the day's limit. A fresh task tab then shows
            // the row as done, and tapping it brings up the completed popup.
            member("10001").addProperty("watch_num", 5);
        }
        MustDosFragment done = page(openTaskTab("10001"), MustDosFragment.class);
        RecyclerView doneRow = done.requireView().findViewById(R.id.rv);
        waitFor("the day's watches done", () -> "已完成".equals(rowText(doneRow, R.id.go_finish)));
        pass(5);
        holder(doneRow, 0).findViewById(R.id.go_finish).performClick();
        waitFor("the completed popup", () -> onScreen(R.id.go_transfer) != null);
    }

    @Test
    public void luckyDialDrawsAfterTheVideoAndAPhysicalPrizeAsksForTheAddress() {
        synchronized (server.store()) {
            // Every turntable sector except id 4 gets weight 0, so any draw lands on sector 4,
            // whose prize the popup below names.
            for (JsonObject sector : server.store().table("task_turntable")) {
                sector.addProperty("weight", "4".equals(Store.text(sector, "id")) ? 1 : 0);
            }
        }
        Fragment task = openTaskTab("10001");
        AdvancedTaskFragment lottery = page(task, AdvancedTaskFragment.class);
        RecyclerView row = lottery.requireView().findViewById(R.id.rv);
        waitFor("the draws row", () -> "去抽奖(0/3)".equals(rowText(row, R.id.go_finish)));
        holder(row, 0).findViewById(R.id.go_finish).performClick();
        BigsDialActivity dial = start(BigsDialActivity.class);
        // Three draws must be left before the first one.
        waitFor("the draws left", () -> "3".equals(text(dial.getWindow().getDecorView(), R.id.num_tv)));
        pass(8);
        // pass(8) moves the clock first, and then ad_show_v plays the video that leads to the
        // draw.
        dial.findViewById(R.id.ad_show_v).performClick();
        waitFor("the prize popup", () -> onScreen(R.id.get_tv) != null);
        assertTrue(text(parent(R.id.get_tv), R.id.title_tv).contains("蓝牙耳机"));
        List<JsonObject> prizes = rows("task_prizes", "10001");
        assertEquals(1, prizes.size());
        // The draw stores one task_prizes row with status 1 and counts draw_num to 1.
        assertEquals("1", Store.text(prizes.get(0), "status"));
        assertEquals("1", Store.text(member("10001"), "draw_num"));
        pass(5);
        onScreen(R.id.get_tv).performClick();
        Intent receive = awaitStarted("the address form");
        assertEquals(ReceiveAwardActivity.class.getName(), receive.getComponent().getClassName());
        // The address form must receive the prize's lucky_log_id as its lucky_id extra.
        assertEquals(Store.text(prizes.get(0), "lucky_log_id"), receive.getStringExtra("lucky_id"));
    }

    @Test
    public void aWaitPopupClosedBeforeItsCountdownEndsNeverFires() {
        loggedIn("10001");
        BigsDialActivity dial = Robolectric.buildActivity(BigsDialActivity.class).setup().get();
        int[] fired = new int[1];
        // A 3-second LoadingPopup whose click listener counts firings into a one-slot array.
        LoadingPopup wait = new LoadingPopup(dial).setTime(3).setItemClickListener(() -> fired[0]++).build();
        wait.showPopupWindow();
        pass(1);
        // After one second the countdown reads 2s.
        assertEquals("2s", ((TextView) onScreen(com.welberex.common.R.id.time_tv)).getText().toString());
        // delayDismiss closes it with time still left; five more seconds then pass, and the
        // listener must not have fired.
        wait.delayDismiss();
        pass(5);
        assertEquals(0, fired[0]);
    }

    @Test
    public void aWonPrizeIsClaimedWithTheFullAddressAndThenShipped() {
        loggedIn("10001");
        JsonObject prize = new JsonObject();
        prize.addProperty("member_id", "10001");
        prize.addProperty("prize_name", "保温杯");
        prize.addProperty("prize_type", "4");
        prize.addProperty("status", "1");
        prize.addProperty("status_msg", "去领取");
        prize.addProperty("create_time", "2025-06-01 10:00:00");
        // The row is added to task_prizes and given lucky_log_id 99, the id the form is opened
        // with.
        synchronized (server.store()) {
            server.store().table("task_prizes").add(prize);
            prize.addProperty("lucky_log_id", "99");
        }
        Intent intent = new Intent(app(), ReceiveAwardActivity.class).putExtra("lucky_id", "99");
        ReceiveAwardActivity form = Robolectric.buildActivity(ReceiveAwardActivity.class, intent).setup().get();
        ((TextView) form.findViewById(R.id.et_name)).setText("王小明");
        ((TextView) form.findViewById(R.id.et_phone)).setText("13900000000");
        ((TextView) form.findViewById(R.id.et_address_detail)).setText("天河路1号");
        // Saving without a region is refused with the prompt asking for province, city and
        // district.
        form.findViewById(R.id.tv_save).performClick();
        waitFor("the region asked for", () -> shows("请选择省市区"));

        pass(2);
        form.findViewById(R.id.ll_address).performClick();
        // Each of the three levels is a page of the region popup; row 0 is chosen at each level,
        // after its list fills and pass(3) lets the clock move.
        for (int level = 0; level < 3; level++) {
            int page = level;
            waitFor("region level " + level, () -> regions(page) != null && data(regions(page)).size() > 0);
            pass(3);
            holder(regions(page), 0).performClick();
        }
        // The first row at each of the three levels gives the province, city and district shown
        // joined in tv_address.
        waitFor("the region chosen", () -> "广东省广州市天河区".equals(((TextView) form.findViewById(R.id.tv_address)).getText().toString()));
        pass(2);
        form.findViewById(R.id.tv_save).performClick();
        // After saving, the prize must reach status 3, and its address must start with region,
        // street and name joined as shown.
        waitFor("the prize shipped", () -> "3".equals(Store.text(prize, "status")));
        assertTrue(Store.text(prize, "address").startsWith("广东省广州市天河区天河路1号 王小明"));
    }

    @Test
    public void myPrizesShowTheDeliveryOfAClaimedPrize() {
        loggedIn("10001");
        JsonObject prize = new JsonObject();
        JsonArray steps = new JsonArray();
        JsonObject step = new JsonObject();
        step.addProperty("time_one", "06-02");
        step.addProperty("time_two", "10:00");
        step.addProperty("title", "已发货");
        step.addProperty("content_tel", "95338");
        steps.add(step);
        prize.addProperty("member_id", "10001");
        prize.addProperty("prize_name", "保温杯");
        prize.addProperty("prize_type", "4");
        prize.addProperty("status", "3");
        prize.addProperty("status_msg", "查看物流");
        prize.addProperty("create_time", "2025-06-01 10:00:00");
        prize.addProperty("deliver_company", "顺丰速运");
        prize.addProperty("deliver_no", "SF1234567890");
        prize.add("deliver", steps);
        synchronized (server.store()) {
            server.store().table("task_prizes").add(prize);
            prize.addProperty("lucky_log_id", "99");
        }
        // The controller is kept so the page can be recreated below.
        ActivityController<MyPrizeActivity> controller = Robolectric.buildActivity(MyPrizeActivity.class).setup();
        MyPrizeActivity prizes = controller.get();
        RecyclerView list = prizes.findViewById(R.id.rv);
        waitFor("the prize", () -> "查看物流".equals(rowText(list, R.id.get_tv)));
        // Tapping the prize's 查看物流 button shows the delivery with its tracking number.
        holder(list, 0).findViewById(R.id.get_tv).performClick();
        waitFor("the delivery", () -> onScreen(R.id.expressage_no_tv) != null);
        assertEquals("SF1234567890", text(onScreen(R.id.expressage_no_tv), R.id.expressage_no_tv));

        // the delivery stays shown when the page is recreated
        controller.recreate();
        waitFor("the delivery again", () -> onScreen(R.id.expressage_no_tv) != null);
        assertEquals("SF1234567890", text(onScreen(R.id.expressage_no_tv), R.id.expressage_no_tv));
    }

    @Test
    public void everydayTaskClaimsItsIngotsOnce() {
        Fragment task = openTaskTab("10001");
        EverydayTaskFragment everyday = page(task, EverydayTaskFragment.class);
        RecyclerView grid = everyday.requireView().findViewById(R.id.rv);
        // The grid must hold four tasks with the first one offering 领取 before it is tapped.
        waitFor("the tasks", () -> data(grid).size() == 4 && "领取".equals(rowText(grid, R.id.btn)));
        holder(grid, 0).findViewById(R.id.btn).performClick();
        waitFor("the reward popup", () -> onScreen(R.id.tv_tip) != null);
        // The reward popup shows 5, the ingots go from 500.00 to 505.00, and the row turns to 已完成.
        assertEquals("5", text(parent(R.id.tv_tip), R.id.tv_content));
        waitFor("the task done", () -> "已完成".equals(rowText(grid, R.id.btn)));
        assertEquals("505.00", ingots("10001"));
    }

    @Test
    public void contractCentreUnlocksAContractWithIngots() {
        loggedIn("10001");
        ContractCenterActivity centre = Robolectric.buildActivity(ContractCenterActivity.class).setup().get();
        View screen = centre.getWindow().getDecorView();
        waitFor("the header", () -> "500.00".equals(text(screen, R.id.yuanbao_num_tv)));
        // The first page lists four unlockable contracts; card 1 costs 100 ingots, as the popup
        // shows.
        RecyclerView cards = fragmentView(centre, CanUnlockFragment.class).findViewById(R.id.rv);
        waitFor("the contracts", () -> data(cards).size() == 4);
        holder(cards, 1).findViewById(R.id.rl_o).performClick();
        waitFor("the unlock popup", () -> onScreen(R.id.tv_right) != null);
        assertEquals("100元宝", text(parent(R.id.tv_right), R.id.message_tv));
        onScreen(R.id.tv_right).performClick();
        // Confirming takes 500.00 down to 400.00 and stores one task_user_contracts row, which the
        // second page then lists as running.
        waitFor("the header after the unlock", () -> "400.00".equals(text(screen, R.id.yuanbao_num_tv)));
        assertEquals(1, rows("task_user_contracts", "10001").size());
        ((ViewPager2) centre.findViewById(R.id.viewPager2)).setCurrentItem(1, false);
        RecyclerView running = fragmentView(centre, AlreadyUnlockFragment.class).findViewById(R.id.rv);
        waitFor("the running contract", () -> data(running).size() == 1);
    }

    @Test
    public void ingotsShowTheMonthsLogTheShopAndTheExchanges() {
        Fragment task = openTaskTab("10001");
        waitFor("the header", () -> "海贝官方".equals(text(task.requireView(), R.id.name_tv)));
        // Signing in first gives this month's log a 签到奖励 row of +1.00 and brings the balance to
        // 501.00.
        task.requireView().findViewById(R.id.ll_sign_in).performClick();
        waitFor("signed", () -> rows("task_signs", "10001").size() == 1);
        GoldDetailActivity detail = Robolectric.buildActivity(GoldDetailActivity.class).setup().get();
        RecyclerView log = detail.findViewById(R.id.rv);
        waitFor("this month's log", () -> "签到奖励".equals(rowText(log, R.id.tv_title)));
        assertEquals("+1.00", rowText(log, R.id.tv_money));

        // back on the shop before the first balance came: each resume shows a loading popup
        YBShopActivity shop = Robolectric.buildActivity(YBShopActivity.class)
                .create().start().postCreate(null).resume().pause().resume().visible().get();
        waitFor("the balance", () -> "501.00".equals(text(shop.getWindow().getDecorView(), R.id.tv_num_ingot)));
        // Every loading popup those resumes opened must close, so no countdown is left showing.
        waitFor("the loading popups closed", () -> onScreen(com.welberex.common.R.id.time_tv) == null);
        RecyclerView goods = fragmentView(shop, YBGoodsFragment.class).findViewById(R.id.recycler_view);
        waitFor("the goods", () -> data(goods).size() == 3);
        // The first item in the goods list and in the exchange record both show 200.
        assertEquals("200", rowText(goods, R.id.tv_price));
        shop.findViewById(R.id.ll_exchange).performClick();
        ExchangeRecordActivity records = start(ExchangeRecordActivity.class);
        RecyclerView bought = fragmentView(records, ExchangeRecordFragment.class).findViewById(R.id.recycler_view);
        waitFor("the exchange record", () -> "元宝兑换 咖啡滤纸".equals(rowText(bought, R.id.tv_name)));
        assertEquals("200", rowText(bought, R.id.tv_price));
    }

    @Test
    public void myCardShowsTheGiftAndOpensThePosters() {
        loggedIn("10001");
        MyCardActivity card = Robolectric.buildActivity(MyCardActivity.class).setup().get();
        // The card must show the 20-ingot gift; pass(2) before the poster tap lets the clock move.
        waitFor("the gift", () -> "快来领取20元宝".equals(text(card.getWindow().getDecorView(), R.id.yuanbao_tv)));
        pass(2);
        card.findViewById(R.id.poster_tv).performClick();
        waitFor("the posters", () -> onScreen(R.id.scroll_view) != null && data(onScreen(R.id.scroll_view)).size() == 3);
    }

    // ---------- helpers ----------

    /** MainActivity with the member logged in on an authorized device, its task tab opened from the bottom bar. */
    private static Fragment openTaskTab(String memberId) {
        // Clicking tab 4 creates the task fragment under the tag "task"; the wait needs both the
        // fragment and its view.
        loggedIn(memberId);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(com.welberex.main.R.id.tv_tab_4).performClick();
        waitFor("the task tab", () -> main.getSupportFragmentManager().findFragmentByTag("task") != null
                && main.getSupportFragmentManager().findFragmentByTag("task").getView() != null);
        return main.getSupportFragmentManager().findFragmentByTag("task");
    }
    /** A contract the member unlocked today, 50 watches of 2.4 ingots left. */
    private static void runningContract(String memberId) {
        JsonObject contract = new JsonObject();
        contract.addProperty("id", "90");
        contract.addProperty("member_id", memberId);
        contract.addProperty("contract_id", "1");
        // unlock_time is now and expire_time is ten days later, in milliseconds: 10 × 24 × 3600 ×
        // 1000 = 864,000,000.
        contract.addProperty("unlock_time", System.currentTimeMillis());
        contract.addProperty("expire_time", System.currentTimeMillis() + 10L * 24 * 3600 * 1000);
        contract.addProperty("surplus_num", 50);
        contract.addProperty("per_receive", 2.4);
        contract.addProperty("ended", false);
        synchronized (server.store()) {
            server.store().table("task_user_contracts").add(contract);
        }
    }

    /** Lets the clock pass (debounced buttons count time on it). */
    private static void pass(int seconds) {
        // idleFor runs the main looper's tasks due within the given time, moving Robolectric's
        // clock. The sleep then lets real time move by a fixed 1.1 s, whatever seconds is.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        try {
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            // An interrupted sleep fails the test as an AssertionError.
            throw new AssertionError(e);
        }
    }

    /** The pager page of this type in the task tab, shown. */
    private static <T extends Fragment> T page(Fragment task, Class<T> type) {
        // Pages are visited from 0 upward. Each is switched to and looked up by the tag "f" plus
        // its index, and its view is awaited before it is returned. A type not found after the
        // last page fails with AssertionError.
        ViewPager2 pager = task.requireView().findViewById(R.id.viewPager2);
        waitFor("the pages", () -> pager.getAdapter() != null && pager.getAdapter().getItemCount() > 0);
        for (int i = 0; i < pager.getAdapter().getItemCount(); i++) {
            pager.setCurrentItem(i, false);
            int index = i;
            waitFor("page " + i, () -> task.getChildFragmentManager().findFragmentByTag("f" + index) != null);
            Fragment page = task.getChildFragmentManager().findFragmentByTag("f" + i);
            if (type.isInstance(page)) {
                waitFor("the page's view", () -> page.getView() != null);
                return type.cast(page);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Returns the view of a shown fragment of the given type among the activity's fragments; if
     * several match, the last one in the manager's list wins.
     */
    private static View fragmentView(FragmentActivity activity, Class<? extends Fragment> type) {
        Fragment[] found = new Fragment[1];
        waitFor(type.getSimpleName(), () -> {
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(fragment) && fragment.getView() != null) found[0] = fragment;
            }
            return found[0] != null;
        });
        return found[0].requireView();
    }

    /** The activity of this type the app starts next, created. */
    private static <T extends Activity> T start(Class<T> type) {
        Intent intent = awaitStarted(type.getSimpleName());
        // The next started intent must be for this type or the test fails; the activity is then
        // built from that intent.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static Intent awaitStarted(String what) {
        Intent[] started = new Intent[1];
        // The assignment inside the condition keeps the intent nextStarted gave once it is
        // non-null.
        waitFor(what + " started", () -> (started[0] = nextStarted()) != null);
        return started[0];
    }

    private static View holder(RecyclerView list, int position) {
        // Waits until the row at this adapter position has a view holder, so rows not yet laid out
        // are waited for.
        waitFor("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String rowText(RecyclerView list, int id) {
        // Reads only row 0 and gives null while it is unbound, so it fits inside wait conditions.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(0);
        return holder == null ? null : text(holder.itemView, id);
    }

    /** The list of regions on page (level) of the shown address popup, or null. */
    private static RecyclerView regions(int page) {
        RecyclerView pages = onScreen(R.id.discrete_scroll_view);
        // Gives null whenever the popup or its page is missing, so waits can poll it.
        RecyclerView.ViewHolder holder = pages == null ? null : pages.findViewHolderForAdapterPosition(page);
        return holder == null ? null : holder.itemView.findViewById(R.id.rv);
    }

    /** The popup or dialog layout holding the shown view with this id. */
    private static View parent(int id) {
        return (View) onScreen(id).getParent();
    }

    private static List<String> memberIds(RecyclerView list) {
        List<String> ids = new ArrayList<>();
        // Each adapter item is cast to the invite bean, so any other item type would throw.
        for (Object row : data(list)) ids.add(((MyInviteBean.DataBean.ListBean) row).getMember_id());
        return ids;
    }

    private static List<JsonObject> rows(String table, String memberId) {
        synchronized (server.store()) {
            // All rows of the table whose member_id matches, read under the store's lock.
            return server.store().select(table, row -> memberId.equals(Store.text(row, "member_id")));
        }
    }

    private static JsonObject member(String memberId) {
        synchronized (server.store()) {
            return server.store().find("task_members", "member_id", memberId);
        }
    }

    private static String ingots(String memberId) {
        synchronized (server.store()) {
            // Parses the stored ingots and formats them with two decimals in Locale.ROOT, so 502.4
            // reads 502.40 whatever the default locale.
            return String.format(java.util.Locale.ROOT, "%.2f", Double.parseDouble(Store.text(member(memberId), "ingots")));
        }
    }
}
