/*
 * Follows one goods pick from start to finish. The set-up page opens the add-goods screen for a
 * result, the first grid tile leads through a popup to the category picker, and that picker's
 * search screen and a shop page change the picks. The shop's confirm brings the add-goods screen
 * back with them. The grid is then reordered by a simulated finger drag and trimmed by a delete.
 * Its result goes back to the set-up page under the first start's request code. Screens started
 * for a result are built by hand with Robolectric.buildActivity, and the helpers find lists by
 * fragment tag and compare goods by their ids.
 */
package com.welberex.live;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.SlidingTabLayout;
import com.welberex.common.bean.Goods2;
import com.welberex.live.bean.streamer.Shop;
import com.welberex.live.ui.StreamAddGoodsActivity;
import com.welberex.live.ui.StreamBeforeActivity;
import com.welberex.live.ui.StreamSearchActivity;
import com.welberex.live.ui.StreamSelectGoodsActivitys;
import com.welberex.live.ui.StreamShopActivity;
import com.welberex.live.ui.fragment.StreamGoodsFragment;
import com.welberex.live.ui.fragment.StreamShopFragment;
import com.welberex.live.ui.fragment.StreamTabGoodsFragment;
import com.welberex.testing.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Goods picking from the go-live set-up, through the picker, search and a shop page, back to the set-up. */
public class LiveGoodsPickingTest extends AppTest {

    @Test
    public void goodsPickedByCategorySearchAndShopAreOrderedAndTrimmedThenReturnToTheSetUp() {
        loggedIn("10005");
        StreamBeforeActivity before = Robolectric.buildActivity(StreamBeforeActivity.class).setup().get();
        // The set-up's fragments appear asynchronously; the one tagged f1 holds ll_set_goods and
        // tv_goods.
        waitFor("the set-up page", () -> before.getSupportFragmentManager().findFragmentByTag("f1") != null);
        Fragment open = before.getSupportFragmentManager().findFragmentByTag("f1");
        waitFor("the config", () -> "添加直播商品".equals(text(open.requireView(), R.id.tv_goods)));
        open.requireView().findViewById(R.id.ll_set_goods).performClick();
        waitFor("the add-goods screen", () -> shadowOf(before).peekNextStartedActivityForResult() != null);
        // Kept so its requestCode can deliver the final result.
        ShadowActivity.IntentForResult adding = shadowOf(before).getNextStartedActivityForResult();
        assertEquals(StreamAddGoodsActivity.class.getName(), adding.intent.getComponent().getClassName());
        // Built from the captured intent, so whatever extras the set-up put there reach the add
        // screen.
        StreamAddGoodsActivity add = Robolectric.buildActivity(StreamAddGoodsActivity.class, adding.intent).setup().get();
        RecyclerView grid = add.findViewById(R.id.rv);

        // Position 0 opens the relevance popup; its tv_done leads on to the picker.
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitFor("the relevance popup", () -> shows("可关联平台内全部商品") && onScreen(R.id.tv_done) != null);
        onScreen(R.id.tv_done).performClick();
        StreamSelectGoodsActivitys picker = follow(StreamSelectGoodsActivitys.class);
        waitFor("the first category's goods", () -> picker.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f.getView() != null && data(f.getView().findViewById(R.id.rv)).size() == 2));
        assertEquals("咖啡", ((SlidingTabLayout) picker.findViewById(R.id.tab_layout)).getTitleView(0).getText().toString());
        picker.findViewById(R.id.tv_select_all).performClick();
        assertEquals("2", text(picker.getWindow().getDecorView(), R.id.tv_select_count));

        picker.findViewById(R.id.sreach_iv).performClick();
        StreamSearchActivity search = follow(StreamSearchActivity.class);
        ((EditText) search.findViewById(R.id.et)).setText("咖啡");
        ((EditText) search.findViewById(R.id.et)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor("the goods found", () -> shows("商品(4)") && shows("店铺(1)"));
        RecyclerView found = list(search, StreamGoodsFragment.TAG);
        // Tapping 103 and then 104 takes the count from 2 to 4.
        tap(found, "103");
        // a goods row of the search names its shop
        waitFor("row 103 naming its shop", () -> {
            RecyclerView.ViewHolder row = found.findViewHolderForAdapterPosition(ids(data(found)).indexOf("103"));
            return row != null && row.itemView.findViewById(R.id.ll_shop).getVisibility() == View.VISIBLE
                    && "海贝咖啡店".equals(text(row.itemView, R.id.tv_shop_name));
        });
        tap(found, "104");
        assertEquals("4", text(search.getWindow().getDecorView(), R.id.tv_select_count));

        shopsTab(search).performClick();
        waitFor("the shop found", () -> data(list(search, StreamShopFragment.TAG)).size() == 1);
        RecyclerView shops = list(search, StreamShopFragment.TAG);
        assertEquals("海贝咖啡店", ((Shop) data(shops).get(0)).getName());
        shops.findViewHolderForAdapterPosition(0).itemView.performClick();
        StreamShopActivity shop = follow(StreamShopActivity.class);
        assertEquals("海贝咖啡店", text(shop.getWindow().getDecorView(), R.id.title_tv));
        // The shop lists 102, 101, 103 in that order; tapping 101, which is already picked, drops
        // the count from 4 to 3.
        waitFor("the shop's own goods", () -> ids(data(list(shop, StreamTabGoodsFragment.TAG))).equals(Arrays.asList("102", "101", "103")));
        tap(list(shop, StreamTabGoodsFragment.TAG), "101");
        assertEquals("3", text(shop.getWindow().getDecorView(), R.id.tv_select_count));
        shop.findViewById(R.id.tv_sure).performClick();
        // the add-goods screen is single-task: started again, it comes back to the front with the picks
        waitFor("the add-goods screen again", () -> started(StreamAddGoodsActivity.class));

        // The picks left are 102, 103 and 104: 101 was dropped on the shop page.
        waitFor("the picks on the grid", () -> ids(data(grid)).equals(Arrays.asList("102", "103", "104")));
        // Adapter positions run one ahead of the data here: position 2 holds 103 and position 1
        // holds 102, so the drag swaps them.
        drag(grid, 2, 1);
        waitFor("the drag settled", () -> ids(data(grid)).equals(Arrays.asList("103", "102", "104"))
                && grid.findViewHolderForAdapterPosition(3) != null && !grid.isAnimating());
        // Position 3 holds 104, so deleting it leaves 103 and 102.
        grid.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.iv_delete).performClick();
        waitFor("deleted", () -> ids(data(grid)).equals(Arrays.asList("103", "102")));
        add.findViewById(R.id.sure_tv).performClick();
        waitFor("returned", add::isFinishing);
        Intent result = shadowOf(add).getResultIntent();
        // The result carries the ordered picks under key_goods_list.
        assertEquals(Arrays.asList("103", "102"), ids((List<?>) result.getSerializableExtra("key_goods_list")));
        // (by its request code: Robolectric files the second start of the screen under the same intent)
        shadowOf(before).callOnActivityResult(adding.requestCode, shadowOf(add).getResultCode(), result);
        waitFor("the set-up shows the picks", () -> "已选择2件商品".equals(text(open.requireView(), R.id.tv_goods)));
    }

    // ---------------------------------------------------------------- helpers

    /** Taps the row of this goods (scrolled into view) in a picker list. */
    private static void tap(RecyclerView list, String goodsId) {
        // goodsId must be in the list's data, because the position is its index in data order.
        int position = ids(data(list)).indexOf(goodsId);
        // Scrolls first, because a row off screen has no bound holder to click.
        list.scrollToPosition(position);
        waitFor("row " + goodsId, () -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** A finger on the tile at from: a long press, a move onto the tile at to (a little past its edge), then up. */
    private static void drag(RecyclerView grid, int from, int to) {
        // Both tiles must be bound; the drag starts from the centre of the tile at from.
        View tile = grid.findViewHolderForAdapterPosition(from).itemView;
        View target = grid.findViewHolderForAdapterPosition(to).itemView;
        float x = tile.getX() + tile.getWidth() / 2f, y = tile.getY() + tile.getHeight() / 2f;
        // dx overshoots the target's left edge by 10 px in the direction of travel, while dy is
        // the plain offset. For example, a tile at x 200 dragged to one at x 100 gives dx of -110.
        float dx = target.getX() - tile.getX() + Math.signum(target.getX() - tile.getX()) * 10, dy = target.getY() - tile.getY();
        long now = SystemClock.uptimeMillis();
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The long press is what puts the grid into drag mode before the moves arrive.
        tile.performLongClick();
        for (int step = 1; step <= 2; step++) { // the grid takes the first move from the tile, the helper the second
            // Each step covers half the distance, to x+dx/2 and then x+dx; idling the main looper
            // lets each move's work run before the next one.
            grid.dispatchTouchEvent(MotionEvent.obtain(now, now + step * 50, MotionEvent.ACTION_MOVE, x + dx * step / 2, y + dy * step / 2, 0));
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        // Lifts the finger at the full offset, 150 ms after the down event.
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now + 150, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
    }

    /** The search screen's shops tab (a goods row's shop line, found first by id, is not it). */
    private static View shopsTab(StreamSearchActivity search) {
        // Searching inside ll_tab keeps the lookup to the tab bar.
        return search.findViewById(R.id.ll_tab).findViewById(R.id.ll_shop);
    }

    /** The list of the screen's fragment with this tag, once it shows. */
    private static RecyclerView list(androidx.fragment.app.FragmentActivity screen, String tag) {
        Fragment page = screen.getSupportFragmentManager().findFragmentByTag(tag);
        // Gives null until the fragment and its view exist, which the callers' waits poll through.
        return page == null || page.getView() == null ? null : page.getView().findViewById(R.id.rv);
    }

    private static List<String> ids(List<?> goods) {
        List<String> out = new ArrayList<>();
        // Null items are skipped; any other item must be a Goods2, or the cast fails.
        for (Object item : goods) if (item != null) out.add(((Goods2) item).getId());
        return out;
    }
}
