/*
 * Cancels member 10001's account. A wrong SMS code is refused first, then the correct one opens
 * the notice. Applying from the notice shows the success message and sets close_status to 1.
 */
package com.welberex.my;

import static org.junit.Assert.assertEquals;

import com.welberex.my.activity.CancellationActivity;
import com.welberex.my.activity.CancellationApplyActivity;
import com.welberex.my.activity.CancellationSuccessActivity;

import org.junit.Test;

/** Account cancellation: SMS code (a wrong one refused), the notice, the application. */
public class CancellationTest extends MeTestBase {

    @Test
    public void cancellationIsAppliedForAfterTheSmsCode() {
        CancellationActivity.start("13800000001");
        CancellationActivity check = follow(CancellationActivity.class);
        waitFor("the code sent", () -> server.store().smsCode("13800000001") != null);
        // Chooses whichever of 000000 and 111111 differs from the issued code, so the wrong-code
        // toast is certain.
        type(check, R.id.et_code, "000000".equals(server.store().smsCode("13800000001")) ? "111111" : "000000");
        click(check, R.id.tv_next);
        toast("验证码错误");
        pause();
        type(check, R.id.et_code, server.store().smsCode("13800000001"));
        click(check, R.id.tv_next);

        CancellationApplyActivity apply = follow(CancellationApplyActivity.class);
        // The notice loads asynchronously, so the test waits for its text before applying.
        waitFor("the notice", () -> !text(apply, R.id.tv_content).isEmpty());
        click(apply, R.id.tv_next);
        CancellationSuccessActivity done = follow(CancellationSuccessActivity.class);
        assertEquals("注销申请已提交，账号将在7天后注销", text(done, R.id.tv_msg));
        assertEquals("1", field("users", "member_id", "10001", "close_status"));
    }
}
