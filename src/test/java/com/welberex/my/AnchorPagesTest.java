/*
 * Starts from the Me tab of certified anchor 10001 and checks that its entry opens the anchor
 * area. It then opens channel selection by route, as after payment, and enforces the two-channel
 * limit. After confirming, the chosen ids are saved on the user. The area then shows preferred
 * goods for channel 1 and, on its VIP tab, the anchor offer's intro.
 */
package com.welberex.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonArray;
import com.welberex.my.activity.AnchorAreaActivity;
import com.welberex.my.activity.SelectChannelActivity;
import com.welberex.my.fragment.OptimizationChildFragment;
import com.welberex.my.fragment.VipEquityFragment;

import org.junit.Test;

/** The Me tab opens a certified anchor's area; an anchor picks at most two channels, then the area lists the preferred goods. */
public class AnchorPagesTest extends MeTestBase {

    @Test
    public void anchorPicksTwoChannelsAndSeesThePreferredGoods() {
        MeFragment me = openMeTab();
        while (nextStarted() != null) ;
        me.requireView().findViewById(R.id.anchor_prefecture_ll).performClick();
        assertTrue(started(AnchorAreaActivity.class));
        // Consumes the AnchorAreaActivity start so later follows pick up the channel screen.
        nextStarted();

        // as the main screen opens it after the anchor paid
        ARouter.getInstance().build("/me/Select_Channel").navigation();
        SelectChannelActivity channels = follow(SelectChannelActivity.class);
        RecyclerView grid = channels.findViewById(R.id.rv);
        waitFor("the channels", () -> data(grid).size() == 4);
        // Taps the first three of four channels. The third tap is refused with the limit toast, so
        // only ids 1 and 2 are saved, as the JSON check shows.
        for (int i = 0; i < 3; i++) holder(grid, i).findViewById(R.id.item_select_channel).performClick();
        toast("最多只可选2个频道~");
        click(channels, R.id.finish_tv);
        // Finishing asks for confirmation in a dialog from the common module, whose tv_right
        // button accepts.
        waitFor("the confirmation", () -> onScreen(com.welberex.common.R.id.tv_right) != null);
        onScreen(com.welberex.common.R.id.tv_right).performClick();
        waitFor("the channels saved", () -> row("users", "member_id", "10001").has("anchor_categories"));
        JsonArray saved = row("users", "member_id", "10001").getAsJsonArray("anchor_categories");
        assertEquals("[\"1\",\"2\"]", saved.toString());

        AnchorAreaActivity area = follow(AnchorAreaActivity.class);
        // A one-element array lets the lambda hand the found fragment out, because a local
        // captured by a lambda must be effectively final.
        Fragment[] hot = new Fragment[1];
        // Scans each tab's child fragments for an OptimizationChildFragment whose id argument is 1
        // and whose view has been created.
        waitFor("the preferred goods tab", () -> {
            for (Fragment tab : area.getSupportFragmentManager().getFragments()) {
                for (Fragment child : tab.getChildFragmentManager().getFragments()) {
                    if (child instanceof OptimizationChildFragment && child.getView() != null
                            && "1".equals(child.requireArguments().getString("id"))) hot[0] = child;
                }
            }
            return hot[0] != null;
        });
        RecyclerView goods = hot[0].requireView().findViewById(R.id.rv);
        waitFor("the hot goods", () -> data(goods).size() == 2);

        // the VIP tab shows the anchor offer, priced "399.00"
        ((ViewPager2) area.findViewById(R.id.viewPager2)).setCurrentItem(1, false);
        // Succeeds once any VipEquityFragment's webview text contains the anchor offer intro.
        waitFor("the offer's intro", () -> {
            for (Fragment tab : area.getSupportFragmentManager().getFragments()) {
                String intro = tab instanceof VipEquityFragment ? text(tab.getView(), R.id.webview) : null;
                if (intro != null && intro.contains("开通主播，享直播带货与专属佣金")) return true;
            }
            return false;
        });
    }
}
