/*
 * Runs the two-screen mobile change under Robolectric against the Backend tables, signed in as
 * user 1, whose stored number is 13800000001. Step one proves the current number with its SMS code
 * and starts step two for a result. Step two submits the new number with its own code, and the
 * result handed back to step one closes it. The second test opens step two with no intent and
 * expects a refusal that leaves the stored number as it was. The field, toast and code helpers
 * come from LoginJobsTest.
 */
package com.velbenia.account;

import static com.velbenia.account.LoginJobsTest.fields;
import static com.velbenia.account.LoginJobsTest.toast;
import static com.velbenia.account.LoginJobsTest.waitForCode;
import static com.velbenia.xiaojing.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.velbenia.account.view.ModifyMobile1Activity;
import com.velbenia.account.view.ModifyMobile2Activity;
import com.velbenia.account.view.ModifyPwdActivity;
import com.velbenia.xiaojing.AppDriver;
import com.velbenia.xiaojing.TestXiaojingApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import backend.Backend;

/**
 * Changing the mobile: prove the current number with a code, then set the new one with its code.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestXiaojingApplication.class)
public class ModifyMobileJobsTest {

    @After
    public void closeScreens() {
        // Runs after each test, so screens opened through Screens, and any code countdown they
        // started, do not outlive the test.
        Screens.closeAll();
    }

    @Test
    public void changeMobileInTwoSteps() throws Exception {
        AppDriver.signIn(1);
        ModifyMobile1Activity step1 = Screens.open(ModifyMobile1Activity.class, null);
        TextView current = step1.findViewById(R.id.tv_mobile);
        // Waits until the screen has loaded and shows the signed-in number, which is the number
        // the code is then requested for.
        waitUntil(() -> "13800000001".equals(current.getText().toString()));
        step1.findViewById(R.id.tv_get_code).performClick();
        String code = waitForCode("13800000001");
        EditText codeField = fields(step1).get(0);
        // Dropping the first character leaves the code one character short. The toast is asserted
        // right after the click with no wait, so the length check runs on the screen itself.
        codeField.setText(code.substring(1));
        step1.findViewById(R.id.btn_submit).performClick();
        assertEquals(step1.getString(R.string.code_length_error), toast());

        codeField.setText(code);
        step1.findViewById(R.id.btn_submit).performClick();
        // Step two is started for a result. The peek leaves the intent queued, and the next line
        // takes it.
        waitUntil(() -> shadowOf(step1).peekNextStartedActivityForResult() != null);
        Intent next = shadowOf(step1).getNextStartedActivityForResult().intent;
        assertEquals(ModifyMobile2Activity.class.getName(), next.getComponent().getClassName());

        // Step two gets the exact intent that step one built, so any extras step one passed along
        // reach it.
        ModifyMobile2Activity step2 = Screens.open(ModifyMobile2Activity.class, next);
        List<EditText> fields = fields(step2);
        fields.get(0).setText("13955556666");
        step2.findViewById(R.id.tv_get_code).performClick();
        fields.get(1).setText(waitForCode("13955556666"));
        step2.findViewById(R.id.btn_submit).performClick();
        waitUntil(step2::isFinishing);
        assertEquals(step2.getString(R.string.modify_mobile_success), toast());
        // The new number is checked in the users row itself, not only through the screen.
        assertEquals("13955556666", Backend.start().find("users", "id", "1").get("mobile").getAsString());

        // Handing RESULT_OK back to step one with that intent is what makes step one finish as
        // well.
        shadowOf(step1).receiveResult(next, Activity.RESULT_OK, null);
        assertTrue(step1.isFinishing());

        // The account keeps its name: the password changes with the name 账号安全 opened with.
        ModifyPwdActivity pwd = Screens.open(ModifyPwdActivity.class, new Intent().putExtra("userName", "13800000001"));
        // The fields are old, new and confirm. abc12345 is still the current password, since only
        // the mobile changed.
        List<EditText> pwdFields = fields(pwd);
        pwdFields.get(0).setText("abc12345");
        pwdFields.get(1).setText("better2024");
        pwdFields.get(2).setText("better2024");
        pwd.findViewById(R.id.btn_login).performClick();
        waitUntil(pwd::isFinishing);
        assertEquals(pwd.getString(R.string.modify_pwd_success), toast());
    }

    @Test
    public void newMobileIsRefusedUntilTheCurrentOneIsProved() throws Exception {
        AppDriver.signIn(1);
        // Opened without going through step one, so nothing has proved the current number. A code
        // for the new number is still issued.
        ModifyMobile2Activity step2 = Screens.open(ModifyMobile2Activity.class, null);
        List<EditText> fields = fields(step2);
        fields.get(0).setText("13955556666");
        step2.findViewById(R.id.tv_get_code).performClick();
        fields.get(1).setText(waitForCode("13955556666"));
        step2.findViewById(R.id.btn_submit).performClick();
        // The refusal comes back from the server as this toast. The screen stays open and the
        // users row keeps the old number.
        waitUntil(() -> "请先验证原手机号".equals(toast()));
        assertFalse(step2.isFinishing());
        assertEquals("13800000001", Backend.start().find("users", "id", "1").get("mobile").getAsString());
    }
}
