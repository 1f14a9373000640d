package com.welberex.my.issue6;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welberex.my.MeTestBase;
import com.welberex.my.R;
import com.welberex.my.activity.CertificationActivity;
import com.welberex.my.activity.CertificationResultActivity;
import com.welberex.my.activity.EmpowerActivity;

import org.junit.Test;

/**
 * Issue 6, job 4 (without the ID photos, which only the camera gives): the statement (Authorization_Statement),
 * the form that can't be submitted while incomplete, and the result screen by status (failed leads back to the statement).
 */
public class CertificationTest extends MeTestBase {

    @Test
    public void statementLeadsToTheFormAndAFailedResultBackToIt() {
        ARouter.getInstance().build("/me/Empower").navigation(app());
        EmpowerActivity empower = follow(EmpowerActivity.class);
        waitFor("the statement", () -> text(empower, R.id.tv).length() > 10);
        click(empower, R.id.tv_agree);

        CertificationActivity form = follow(CertificationActivity.class);
        assertFalse(form.findViewById(R.id.tv_submit).isClickable());
        type(form, R.id.et_name, "张三");
        type(form, R.id.et_card, "440106199001011234");
        assertFalse("no ID photos yet", form.findViewById(R.id.tv_submit).isClickable());
        type(form, R.id.et_name, "");
        assertFalse(form.findViewById(R.id.tv_submit).isClickable());

        ARouter.getInstance().build("/me/Certification_Result")
                .withInt("key_status", CertificationResultActivity.STATUS_EXAMINE_FAILURE).navigation(app());
        CertificationResultActivity failed = follow(CertificationResultActivity.class);
        click(failed, R.id.tv_confirm);
        follow(EmpowerActivity.class);
        assertTrue(failed.isFinishing());
    }
}
