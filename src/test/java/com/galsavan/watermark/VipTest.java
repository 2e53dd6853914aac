/*
 * Tests the membership screen, with the Servers rule starting a fresh local server for each test
 * and TestSupport.login signing in where a user is needed. It checks the header before and after
 * login, a purchase left unpaid, and a paid year plan that then shows in the records dialog.
 * tapAndWaitToast taps a view and waits until the latest toast has exactly the given text.
 */
package com.galsavan.watermark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.galsavan.watermark.ui.activity.LoginActivity;
import com.galsavan.watermark.ui.activity.VipActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VipTest {

    @Rule
    public TestSupport.Servers servers = new TestSupport.Servers();

    private void tapAndWaitToast(Activity activity, int id, String toast) {
        activity.findViewById(id).performClick();
        // Only the latest toast is compared, so a matching toast already on top passes at once.
        TestSupport.waitFor(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void headerAsksForLoginAndRefreshesAfterIt() {
        VipActivity vip = Robolectric.buildActivity(VipActivity.class).setup().get();
        TextView name = vip.findViewById(R.id.user_name);
        // This text means "log in now" and is shown while nobody is logged in.
        assertEquals("立即登录", name.getText().toString());
        name.performClick();
        Intent login = shadowOf(vip).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());

        TestSupport.login(servers.server, "13900139000");
        // Login ran in its own activity instance, so the OK result is handed back to vip by hand,
        // and the header refreshes from it.
        shadowOf(vip).receiveResult(login, Activity.RESULT_OK, null);
        // The expected name ends in the phone's last four digits, 9000.
        assertEquals("用户9000", name.getText().toString());
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unpaidBuyLeavesNoOrder() {
        TestSupport.login(servers.server, "13900139000");
        VipActivity vip = Robolectric.buildActivity(VipActivity.class).setup().get();
        // Without setPaid(true) the purchase reports "payment not finished", and the records tap
        // that follows finds none.
        tapAndWaitToast(vip, R.id.buy_tv, "支付未完成");
        tapAndWaitToast(vip, R.id.menu_tv, "暂无充值记录");
    }

    @Test
    public void paidYearPlanShowsInTheRecords() {
        TestSupport.login(servers.server, "13900139000");
        // This is set before the screen opens, so the purchase below is reported as paid.
        servers.server.setPaid(true);
        VipActivity vip = Robolectric.buildActivity(VipActivity.class).setup().get();
        // nian_ly picks the year plan, and the record checked below starts with its name, meaning
        // "annual member".
        vip.findViewById(R.id.nian_ly).performClick();
        tapAndWaitToast(vip, R.id.buy_tv, "购买成功");
        vip.findViewById(R.id.menu_tv).performClick();
        // The records dialog appears only after background work, so the test waits until the
        // latest dialog is an AlertDialog.
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog records = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(1, records.getListView().getAdapter().getCount());
        assertTrue(records.getListView().getAdapter().getItem(0).toString().startsWith("年度会员"));
    }
}
