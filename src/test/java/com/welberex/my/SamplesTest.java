/*
 * Opens the sample orders screen on its second tab and confirms receipt of the one sample waiting
 * there through the confirm prompt. Order 2's stored shipping_status must then become 2. The test
 * then switches to the third tab and expects that sample to be listed under type 4.
 */
package com.welberex.my;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.welberex.my.activity.SampleActivity;
import com.welberex.my.fragment.SampleFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Sample orders by state, and receiving one. */
public class SamplesTest extends MeTestBase {

    @Test
    public void sampleToReceiveIsConfirmedAndMovesToReceived() {
        SampleActivity samples = Robolectric.buildActivity(SampleActivity.class).setup().get();
        ((androidx.viewpager2.widget.ViewPager2) samples.findViewById(R.id.viewPager2)).setCurrentItem(1, false);
        // The page is found by its type argument "3" rather than by its index, since fragments are
        // matched by argument.
        RecyclerView toReceive = list(samples, "3");
        waitFor("the sample to receive", () -> data(toReceive).size() == 1);
        holder(toReceive, 0).findViewById(R.id.confirm_receipt_tv).performClick();
        waitFor("the receipt prompt", () -> onScreen(com.welberex.common.R.id.tv_right) != null);
        onScreen(com.welberex.common.R.id.tv_right).performClick();
        // Receipt is proven in the store: order 2's shipping_status must read 2.
        waitFor("received", () -> "2".equals(row("my_orders", "id", "2").get("shipping_status").getAsString()));

        ((androidx.viewpager2.widget.ViewPager2) samples.findViewById(R.id.viewPager2)).setCurrentItem(2, false);
        RecyclerView received = list(samples, "4");
        waitFor("the received sample", () -> data(received).size() == 1);
    }

    /**
     * Finds the shown SampleFragment whose type argument matches. A one-slot array carries the
     * match out of the lambda, and the view must exist before requireView is called. The last
     * match in the manager's list wins.
     */
    private static RecyclerView list(SampleActivity samples, String type) {
        Fragment[] tab = new Fragment[1];
        waitFor("the tab " + type, () -> {
            for (Fragment f : samples.getSupportFragmentManager().getFragments()) {
                if (f instanceof SampleFragment && f.getView() != null && type.equals(f.requireArguments().getString("type"))) tab[0] = f;
            }
            return tab[0] != null;
        });
        return tab[0].requireView().findViewById(R.id.recyclerView);
    }
}
