/*
 * Seeds three income rows for member 10001, opens the wallet by its ARouter path and checks the
 * two balances. It then opens each income screen and the ingot transfer. The video screen shows
 * its two rows split into credited and pending totals, and the live screen shows one row.
 * Transferring 1000 of 3000 must leave 2000.00 in the stored price_circulation.
 */
package com.welberex.my;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.welberex.my.activity.IncomeActivity;
import com.welberex.my.activity.LiveWalletActivity;
import com.welberex.my.activity.TransferWingActivity;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;

/** The wallet's balances (my_wallet), its income records by type and month, and the ingot transfer. */
public class WalletIncomeTest extends MeTestBase {

    /**
     * Adds one my_income row for 10001 stamped with the current time, so it falls in the month the
     * income screens show.
     */
    private static void income(String type, String credit, String calc) {
        JsonObject row = new JsonObject();
        row.addProperty("member_id", "10001");
        row.addProperty("type", type);
        row.addProperty("nick_name", "李四");
        row.addProperty("goods_name", "本月商品");
        row.addProperty("num", "1");
        row.addProperty("credit", credit);
        row.addProperty("is_calc", calc);
        row.addProperty("c_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        synchronized (server.store()) {
            server.store().table("my_income").add(row);
        }
    }

    @Test
    public void walletShowsBalancesAndIncomeOfTheMonth() {
        // is_calc 2 credited, 1 still to come, as the income rows show them
        income("video", "3.50", "2");
        income("video", "1.25", "1");
        income("live", "8.00", "2");
        ARouter.getInstance().build("/me/Wallet").navigation(app());
        LiveWalletActivity wallet = follow(LiveWalletActivity.class);
        waitFor("the balances", () -> "¥300.00".equals(text(wallet, R.id.tv_balance)));
        assertEquals("500.00", text(wallet, R.id.price_shopping));

        click(wallet, R.id.tv_video);
        IncomeActivity video = follow(IncomeActivity.class);
        // into_account must hold only the 3.50 row and not_account only the 1.25 row, while the
        // list still shows both rows.
        waitFor("video income", () -> "3.50".equals(text(video, R.id.into_account)));
        assertEquals("视频收入", text(video, R.id.tv_title));
        assertEquals("1.25", text(video, R.id.not_account));
        assertEquals(2, data((RecyclerView) video.findViewById(R.id.recycler_view)).size());

        pause();
        click(wallet, R.id.tv_live_streaming);
        IncomeActivity live = follow(IncomeActivity.class);
        waitFor("live income", () -> "8.00".equals(text(live, R.id.into_account)));
        // Only the one live row shows on the live screen, with its 8.00 credited.
        assertEquals(1, data((RecyclerView) live.findViewById(R.id.recycler_view)).size());

        pause();
        click(wallet, R.id.tv_transfer);
        TransferWingActivity transfer = follow(TransferWingActivity.class);
        // 3000.00 is the circulation balance shown before the transfer; taking 1000 must leave
        // 2000.00, which is checked in the store.
        assertEquals("3000.00", text(transfer, R.id.tv_wing));
        type(transfer, R.id.ed_num, "1000");
        click(transfer, R.id.tv_next);
        waitFor("transferred", () -> "2000.00".equals(field("my_wallets", "member_id", "10001", "price_circulation")));
    }
}
