/*
 * Fills the feedback form with the first loaded tag, an order number and a description, submits
 * it, and checks the single my_advices row written for member 10001. It then opens the records
 * from the feedback screen's right title button, and the first record's detail.
 */
package com.welberex.my;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welberex.my.activity.FeedbackActivity;
import com.welberex.my.activity.FeedbackRecordActivity;
import com.welberex.my.activity.FeedbackRecordDetailActivity;
import com.welberex.my.activity.FeedbackResultActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Feedback with a tag and a description (do_advice), then its record and the record's detail. */
public class FeedbackTest extends MeTestBase {

    @Test
    public void feedbackIsSentAndShowsInTheRecords() {
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        ViewGroup tags = feedback.findViewById(R.id.flow_layout);
        // The tags come from the server, so the flow layout is awaited before its first child is
        // picked.
        waitFor("the question tags", () -> tags.getChildCount() > 0);
        tags.getChildAt(0).performClick();
        type(feedback, R.id.et_code, "O20250601001");
        type(feedback, R.id.et_detail, "页面加载很慢");
        click(feedback, R.id.tv_submit);
        follow(FeedbackResultActivity.class);
        assertEquals(1, count("my_advices", "member_id", "10001"));
        assertEquals("页面加载很慢", field("my_advices", "member_id", "10001", "question_desc"));
        assertEquals("O20250601001", field("my_advices", "member_id", "10001", "order_id_str"));

        pause();
        // The feedback screen stays under the result screen, so its records button can still be
        // clicked after submitting.
        click(feedback, R.id.right_tv);
        FeedbackRecordActivity records = follow(FeedbackRecordActivity.class);
        RecyclerView rows = records.findViewById(R.id.rv);
        waitFor("the record", () -> data(rows).size() == 1);
        holder(rows, 0).findViewById(R.id.tv_look).performClick();
        follow(FeedbackRecordDetailActivity.class);
    }
}
