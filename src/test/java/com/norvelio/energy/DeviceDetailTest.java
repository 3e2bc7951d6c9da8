/*
 * Checks the per-device pages reached from icons on a device's row: asset info, run status,
 * events, prepaid balance and recharge, bills, and settlement. Each test starts from a fresh login
 * through openFromRow, which uses find to walk the view tree for the named row and launches the
 * page that the icon tap starts. Settlement is checked to carry into the home bill record, the
 * prepaid balance, and the next period's starting reading.
 */
package com.norvelio.energy;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.norvelio.energy.ui.account.activity.FragmentContainerActivity;
import com.norvelio.energy.ui.home.activity.HomeActivity;
import com.norvelio.energy.ui.setcopy.activity.SetCopyActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.norvelio.energy.StandIn.click;
import static com.norvelio.energy.StandIn.home;
import static com.norvelio.energy.StandIn.nextScreen;
import static com.norvelio.energy.StandIn.shows;
import static com.norvelio.energy.StandIn.text;
import static com.norvelio.energy.StandIn.type;
import static com.norvelio.energy.StandIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DeviceDetailTest {

    @Before
    public void startServer() throws Exception {
        StandIn.start();
    }

    /**
     * Depth-first search for a list row: a view group whose deviceName text equals the name and
     * whose parent is a RecyclerView. Without the parent check, the decor view itself would match,
     * because findViewById searches all descendants. Returns the first match in child order, or
     * null.
     */
    private static View find(View view, String deviceName) {
        if (view instanceof ViewGroup && view.findViewById(R.id.deviceName) != null
                && deviceName.equals(((TextView) view.findViewById(R.id.deviceName)).getText().toString())
                && view.getParent() instanceof RecyclerView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View row = find(((ViewGroup) view).getChildAt(i), deviceName);
                if (row != null) {
                    return row;
                }
            }
        }
        return null;
    }

    /** Logs in, opens the device list from the device screen, turns to the device's page and taps an icon on its row. */
    private static FragmentContainerActivity openFromRow(String user, String deviceName, int icon) {
        // Logs in with the password built from the user name.
        home(user, user + "123");
        SetCopyActivity screen = StandIn.launch(SetCopyActivity.class);
        // Waits for the tag tabs so the screen has loaded before its button is used.
        waitFor(() -> ((TabLayout) screen.findViewById(R.id.tabLayout)).getTabCount() > 0);
        click(screen, R.id.action_c);
        // nextScreen gives the intent the click started; launching it opens the device list.
        FragmentContainerActivity list = StandIn.launch(FragmentContainerActivity.class, nextScreen(screen));
        waitFor(() -> find(list.getWindow().getDecorView(), deviceName) != null);
        View row = find(list.getWindow().getDecorView(), deviceName);
        int[] at = new int[2];
        row.getLocationInWindow(at);
        // A row with a positive x position lies on a later page, so the list is turned one page
        // with afterImg before the tap.
        if (at[0] > 0) {
            click(list, R.id.afterImg);
        }
        click(row.findViewById(icon));
        // Opens the page that the icon tap started.
        return StandIn.launch(FragmentContainerActivity.class, nextScreen(list));
    }

    @Test
    public void assetInfoShowsTheStoredDevice() {
        FragmentContainerActivity page = openFromRow("admin", "101室空调", R.id.assetsInfoImg);
        waitFor(() -> text(page, R.id.deviceName).length() > 0);
        assertEquals("空调", text(page, R.id.deviceType));
        assertEquals("KFR-72LW", text(page, R.id.specifications));
        assertEquals("2026-03-01", text(page, R.id.installationDate));
        assertEquals("一号楼101室", text(page, R.id.installationLocation));
        assertEquals("1.2", text(page, R.id.electricMeterRate));
        assertEquals("101室", text(page, R.id.mountModel));
    }

    @Test
    public void runStatusShowsEnergyForMetersOnly() {
        FragmentContainerActivity meter = openFromRow("admin", "一层总电表", R.id.statusLayout);
        assertEquals("A相: 220.1 V  B相: 219.8 V  C相: 220.4 V", text(meter, R.id.dianyaTv));
        assertEquals("A相: 15.2 A  B相: 14.8 A  C相: 15.0 A", text(meter, R.id.dianliuTv));
        assertEquals("日末冻结 :  5230.5 kWh", text(meter, R.id.rimoDianliangTv));
        // Energy readings show only for the meter; the air conditioner's voltages print as whole
        // numbers.
        assertTrue(shows(meter, R.id.dianliangLayout));
        FragmentContainerActivity air = openFromRow("admin", "101室空调", R.id.statusLayout);
        assertEquals("A相: 221 V  B相: 219 V  C相: 220 V", text(air, R.id.dianyaTv));
        assertFalse(shows(air, R.id.dianliangLayout));
    }

    @Test
    public void deviceEventsHaveTheirFourTabs() {
        FragmentContainerActivity page = openFromRow("admin", "一层总电表", R.id.deviceEventLayout);
        TabLayout tabs = page.findViewById(R.id.tabLayout);
        assertEquals(4, tabs.getTabCount());
        assertEquals("遥信事件", tabs.getTabAt(0).getText());
        assertEquals("远程控制", tabs.getTabAt(3).getText());
        // After leaving and returning, the first tab's list must be shown again.
        StandIn.leaveAndReturn(page);
        waitFor(() -> page.findViewById(R.id.telesignallRv) != null);
    }

    @Test
    public void prepaidAccountShowsBalanceAndLatestRechargesThenRecharges() {
        FragmentContainerActivity page = openFromRow("member", "一层总电表", R.id.prePaidImg);
        RecyclerView logs = page.findViewById(R.id.prePaidRv);
        // Both the three recharge rows and the enabled button are awaited before recharging.
        waitFor(() -> logs.getChildCount() == 3 && page.findViewById(R.id.recharge_btn).isEnabled());
        assertEquals("member", text(page, R.id.accountName));
        assertEquals("800.0 元", text(page, R.id.yueTv));
        // Each row shows the time and device on one line, and the user and amount on the next.
        assertEquals("2026-12-10    一层总电表\nmember    300.0 元", ((TextView) logs.getChildAt(0)).getText().toString());
        click(page, R.id.recharge_btn);
        EditText amount = StandIn.shownDialog().findViewById(R.id.rechargeAmount);
        // An entry with two points is refused as a whole, so the field stays empty.
        amount.setText("1.2.3");
        assertEquals("", amount.getText().toString());
        // Keys are appended one at a time, and a third decimal place is dropped, so typing 12.345
        // leaves 12.34.
        for (char key : "12.345".toCharArray()) {
            amount.append(String.valueOf(key));
        }
        assertEquals("12.34", amount.getText().toString());
        StandIn.confirm();
        // Confirming opens a detail screen showing the entered amount.
        FragmentContainerActivity detail = StandIn.launch(FragmentContainerActivity.class, nextScreen(page));
        assertEquals("12.34 元", text(detail, R.id.moneyTv));
    }

    @Test
    public void withoutTheGrantPrepaidAndSettlementRefuseAndClose() {
        FragmentContainerActivity prepaid = openFromRow("member", "101室空调", R.id.prePaidImg);
        // Without a grant on this device, the prepaid page refuses in a dialog, and confirming
        // closes the page.
        assertEquals("你目前没缴费权限！", StandIn.dialogMessage());
        StandIn.confirm();
        assertTrue(prepaid.isFinishing());
        FragmentContainerActivity settle = openFromRow("member", "一层总电表", R.id.prePaidmanageImg);
        assertEquals("你目前没结算权限！", StandIn.dialogMessage());
        StandIn.confirm();
        assertTrue(settle.isFinishing());
        // Started with no device in the intent, the prepaid page refuses the same way.
        FragmentContainerActivity noDevice = StandIn.launch(FragmentContainerActivity.class, new android.content.Intent()
                .putExtra(FragmentContainerActivity.FRAGMENT_NAME_TAG, com.norvelio.energy.ui.setcopy.fragment.PrePaidFragment.class.getName()));
        assertEquals("你目前没缴费权限！", StandIn.dialogMessage());
        StandIn.confirm();
        assertTrue(noDevice.isFinishing());
    }

    @Test
    public void billsShowTheLatestAndAnyPickedFromHistory() {
        FragmentContainerActivity prepaid = openFromRow("member", "一层总电表", R.id.prePaidImg);
        waitFor(() -> ((RecyclerView) prepaid.findViewById(R.id.prePaidRv)).getChildCount() == 3);
        click(prepaid, R.id.bills_btn);
        FragmentContainerActivity bills = StandIn.launch(FragmentContainerActivity.class, nextScreen(prepaid));
        RecyclerView history = bills.findViewById(R.id.historyRv);
        // Two past bills are listed, and the latest bill is shown first.
        waitFor(() -> history.getChildCount() == 2);
        assertEquals("2026-10-31 ~ 2026-11-30", text(bills, R.id.billTime));
        assertEquals("320.0 元", text(bills, R.id.billMoney));
        assertEquals("4600.0 KWh", text(bills, R.id.thisStartDegreeTv));
        assertEquals("无", text(bills, R.id.costDescriptionTv));
        // Tapping the second history row shows that bill's amount and period.
        history.getChildAt(1).performClick();
        assertEquals("280.0 元", text(bills, R.id.billMoney));
        assertEquals("2026-09-30 ~ 2026-10-31", text(bills, R.id.billTime));
    }

    @Test
    public void settlementChargesTheBalanceAndStartsTheNextPeriod() {
        FragmentContainerActivity manage = openFromRow("admin", "101室空调", R.id.prePaidmanageImg);
        waitFor(() -> text(manage, R.id.electricitFeeTv).length() > 0);
        assertEquals("180.0元", text(manage, R.id.electricitFeeTv));
        assertEquals("1350.0 KWh", text(manage, R.id.currentDegreeTv));
        click(manage, R.id.chargeDetailsBtn);
        assertTrue(shows(manage, R.id.chargeLayout));
        type(manage, R.id.expensesEdTv, "16.08");
        // The total is the electricity fee plus the typed extra: 180.0 + 16.08 = 196.08, and
        // retyping 20 gives 180.0 + 20 = 200.0.
        assertEquals("196.08元", text(manage, R.id.totalAmountTv));
        type(manage, R.id.expensesEdTv, "20");
        assertEquals("200.0元", text(manage, R.id.totalAmountTv));
        click(manage, R.id.settlementBtn);
        // Confirms the dialog that the settle button raises.
        StandIn.confirm();
        waitFor(() -> "结算成功！".equals(ShadowToast.getTextOfLatestToast()));
        HomeActivity home = home("admin", "admin123");
        // The latest bill record on home names the meter and the deducted total.
        waitFor(() -> text(home, R.id.billRecordOne).startsWith("电表5101于"));
        assertTrue(text(home, R.id.billRecordOne).endsWith("结算扣费200.0元"));
        FragmentContainerActivity prepaid = openFromRow("admin", "101室空调", R.id.prePaidImg);
        // The prepaid page then shows the balance after the charge.
        waitFor(() -> "300.0 元".equals(text(prepaid, R.id.yueTv)));
        FragmentContainerActivity next = openFromRow("admin", "101室空调", R.id.prePaidmanageImg);
        // The next period starts with no fee, and its last reading equals the settled reading of
        // 1350.0 KWh.
        waitFor(() -> "0.0元".equals(text(next, R.id.electricitFeeTv)));
        assertEquals("1350.0 KWh", text(next, R.id.lastDegreeTv));
    }
}
