/*
 * Exercises the account screens under Robolectric against the test server from
 * TestSupport.Servers: logging in and seeing the user on the me page, the login form's checks,
 * account cancellation and the about page. Server answers arrive asynchronously, so any step that
 * depends on one waits with TestSupport.waitFor instead of asserting at once. After each step, the
 * stored user is read back through InitApp.getUserBean.
 */
package com.galsavan.watermark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.galsavan.watermark.config.Config;
import com.galsavan.watermark.ui.activity.AboutActivity;
import com.galsavan.watermark.ui.activity.CancelActivity;
import com.galsavan.watermark.ui.activity.LoginActivity;
import com.galsavan.watermark.ui.fragment.me.MeFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * Eleven digits that fit the pattern Utils.isPhone accepts; its last four digits, 8000, appear
     * in the user name asserted below.
     */
    private static final String PHONE = "13800138000";
    /**
     * Provides servers.server, which the tests log in through and read sent codes from.
     */
    @Rule
    public TestSupport.Servers servers = new TestSupport.Servers();

    @Test
    public void loginStoresTheUserThatTheMePageShows() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        AppCompatActivity host = controller.get();
        MeFragment me = new MeFragment();
        // commitNow attaches the fragment synchronously, so getView is non-null on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, me).commitNow();
        TextView name = me.getView().findViewById(R.id.me_name);
        // Before any login the name line shows the login prompt, and tapping it must start
        // LoginActivity.
        assertEquals("点击登录", name.getText().toString());
        name.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());

        // After logging PHONE in, the stored name ends in 8000, its last four digits.
        TestSupport.login(servers.server, PHONE);
        assertEquals("用户8000", InitApp.getUserBean().getName());
        // Plays the login screen returning OK for request code 1002, after which the name line
        // must show the stored user.
        me.onActivityResult(1002, Activity.RESULT_OK, null);
        assertEquals("用户8000", name.getText().toString());

        controller.pause(); // a login elsewhere, such as from the VIP center, shows when the page is back
        TestSupport.login(servers.server, "13900139000");
        controller.resume();
        assertEquals("用户9000", name.getText().toString());
    }

    /**
     * Fills the form, taps login and waits for the given toast, because a rejection from the
     * server comes only after a background request; the screen must stay open in every case.
     */
    private void expectToast(LoginActivity login, String phone, String code, boolean agreed, String message) {
        ((EditText) login.findViewById(R.id.phone_number)).setText(phone);
        ((EditText) login.findViewById(R.id.verify_code)).setText(code);
        ((CheckBox) login.findViewById(R.id.check_iv)).setChecked(agreed);
        login.findViewById(R.id.login).performClick();
        TestSupport.waitFor(() -> message.equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
    }

    @Test
    public void badInputGetsItsMessageAndNoLogin() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.phone_number)).setText("12345");
        // An invalid number is refused before any code is sent, so the toast is checked at once.
        login.findViewById(R.id.get_code).performClick();
        assertEquals("请输入正确的手机号码！", ShadowToast.getTextOfLatestToast());

        // Each check is tried with the other fields valid: no agreement tick, a ten-digit phone,
        // an empty code, then a four-digit code.
        expectToast(login, PHONE, "123456", false, "请先勾选并同意用户协议和隐私政策！");
        expectToast(login, "1380013800", "123456", true, "请输入正确的手机号码！");
        expectToast(login, PHONE, "", true, "验证码不能为空！");
        expectToast(login, PHONE, "1234", true, "请输入正确的验证码！");
        // A valid number now sends a code; the button turns into a countdown ending in the seconds
        // unit and stops taking clicks.
        login.findViewById(R.id.get_code).performClick();
        TestSupport.waitFor(() -> servers.server.sentCode(PHONE) != null);
        TextView getCode = login.findViewById(R.id.get_code);
        TestSupport.waitFor(() -> getCode.getText().toString().endsWith("秒"));
        assertFalse(getCode.isClickable());
        // Picks a six-digit code sure to differ from the one sent: 111111 when the sent code is
        // 000000, otherwise 000000.
        String wrong = servers.server.sentCode(PHONE).equals("000000") ? "111111" : "000000";
        expectToast(login, PHONE, wrong, true, "验证码错误");
        // A rejected code must leave no stored user.
        assertNull(InitApp.getUserBean());
    }

    @Test
    public void cancellationNeedsTheTickThenClearsTheUser() {
        // Logs in first so there is a user to cancel.
        TestSupport.login(servers.server, PHONE);
        CancelActivity cancel = Robolectric.buildActivity(CancelActivity.class).setup().get();
        cancel.findViewById(R.id.cancel_acc).performClick();
        // Without the agreement tick the button only shows a toast and the user stays stored.
        assertEquals("请先阅读并勾选注销协议！", ShadowToast.getTextOfLatestToast());
        assertTrue(InitApp.getUserBean() != null);

        ((CheckBox) cancel.findViewById(R.id.cancel_box)).setChecked(true);
        cancel.findViewById(R.id.cancel_acc).performClick();
        // The cancel answer comes on a background thread, so wait for the screen to finish; it
        // must return OK and leave no stored user.
        TestSupport.waitFor(cancel::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(cancel).getResultCode());
        assertNull(InitApp.getUserBean());
    }

    @Test
    public void aboutShowsTheVersionAndOpensBothPages() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // Checks the version label, then each link opens the web page with its own title and the
        // address Config gives.
        assertEquals("V1.0.0", ((TextView) about.findViewById(R.id.app_version)).getText().toString());
        about.findViewById(R.id.user_tv).performClick();
        FirstDialogTest.assertPageLoaded(shadowOf(about).getNextStartedActivity(), "用户协议", Config.getUserAgree(about));
        about.findViewById(R.id.private_tv).performClick();
        FirstDialogTest.assertPageLoaded(shadowOf(about).getNextStartedActivity(), "隐私协议", Config.getPravacy(about));
    }
}
