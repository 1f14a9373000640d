/*
 * Runs as a JUnit method: it builds LaunchActivity, waits for and clicks the agreement tip, then
 * clicks the first guide page and follows the started MainActivity until its home fragment is
 * attached. Between steps it prints the server's URL, the device SID and the guide's page count,
 * and the visible texts of each screen, gathered by a depth-first walk of the view tree.
 */
package com.welberex;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.welberex.main.LaunchActivity;
import com.welberex.main.MainActivity;
import com.welberex.main.R;
import com.welberex.testing.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The start command (README), not a test: the backend stand-in and the app under its host, walked
 * from LaunchActivity to MainActivity as a first-time user does, printing what each screen shows.
 */
public class Start extends AppTest {

    @Test
    public void start() {
        System.out.println("backend stand-in: " + server.url());
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        // The tip appears asynchronously, so its view is awaited before its root view is printed
        // and it is clicked.
        waitFor("agreement tip", () -> onScreen(R.id.tv_agree) != null);
        print("LaunchActivity, agreement tip", onScreen(R.id.tv_agree).getRootView());
        onScreen(R.id.tv_agree).performClick();

        ViewPager2 guide = launch.findViewById(R.id.view_pager);
        waitFor("guide pages", () -> guide.getAdapter() != null);
        // Reads the SID of the first row in the store's devices table; get(0) throws if no row
        // exists yet.
        System.out.println("device authorised: SID " + server.store().table("devices").get(0).get("SID").getAsString());
        System.out.println("guide: " + guide.getAdapter().getItemCount() + " pages");
        // ViewPager2 keeps its pages in a RecyclerView as its first child, so the first page's
        // holder is reached through it.
        RecyclerView pages = (RecyclerView) guide.getChildAt(0);
        waitFor("first guide page", () -> pages.findViewHolderForAdapterPosition(0) != null);
        pages.findViewHolderForAdapterPosition(0).itemView.performClick();

        MainActivity main = follow(MainActivity.class);
        waitFor("home tab", () -> main.getSupportFragmentManager().findFragmentByTag("home") != null);
        print("MainActivity", main.getWindow().getDecorView());
    }

    /**
     * Output is a header line followed by each visible text on its own indented line.
     */
    private static void print(String screen, View root) {
        StringBuilder shown = new StringBuilder();
        collect(root, shown);
        System.out.println("== " + screen + " ==" + shown);
    }

    private static void collect(View view, StringBuilder shown) {
        // A hidden or gone view skips its whole subtree, so only text a user could see is printed.
        if (view.getVisibility() != View.VISIBLE) return;
        // TextViews with empty text add nothing, buttons included since they extend TextView.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            shown.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), shown);
        }
    }
}
