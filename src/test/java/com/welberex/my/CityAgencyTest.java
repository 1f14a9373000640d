/*
 * Walks the regional agency flow across four screens. The city list loads, search narrows it as
 * text is typed, and a found city opens its details with its districts. The attach button then
 * raises an application form, whose submission is checked in my_agents. Each step waits on the
 * screen's own list before tapping, since the lists are filled from the server.
 */
package com.welberex.my;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.welberex.my.activity.CityDetailsActivity;
import com.welberex.my.activity.CityFindActivity;
import com.welberex.my.activity.CitySearchActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The regional agency: cities (ego_city), search as you type (ego_search), a city's districts, the application. */
public class CityAgencyTest extends MeTestBase {

    @Test
    public void cityIsFoundAndAnAgencyAppliedFor() {
        CityFindActivity find = Robolectric.buildActivity(CityFindActivity.class).setup().get();
        RecyclerView cities = find.findViewById(R.id.city_rv);
        waitFor("the cities", () -> !data(cities).isEmpty());

        click(find, R.id.find_city_iv);
        CitySearchActivity search = follow(CitySearchActivity.class);
        RecyclerView found = search.findViewById(R.id.city_rv);
        // A single character is expected to leave exactly one city, Guangzhou, in the seeded data.
        type(search, R.id.et_search, "广");
        waitFor("Guangzhou found", () -> data(found).size() == 1);
        holder(found, 0).findViewById(R.id.item_city_ll).performClick();

        CityDetailsActivity details = follow(CityDetailsActivity.class);
        assertEquals("广州", text(details, R.id.title_tv));
        // The details screen reuses the id city_rv for its district list, which must hold two
        // rows.
        RecyclerView districts = details.findViewById(R.id.city_rv);
        waitFor("the districts", () -> data(districts).size() == 2);

        tap(details.findViewById(R.id.attach_button));
        waitFor("the application form", () -> onScreen(R.id.put_in_tv) != null);
        ((EditText) onScreen(R.id.et_contacts)).setText("王五");
        ((EditText) onScreen(R.id.et_phone)).setText("13900000003");
        onScreen(R.id.put_in_tv).performClick();
        toast("提交成功，请耐心等待");
        assertEquals("13900000003", field("my_agents", "member_id", "10001", "phone"));
    }
}
