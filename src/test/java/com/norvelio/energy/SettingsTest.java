/*
 * Exercises the settings rows, each opened from SettingActivity as a FragmentContainerActivity
 * page, against a server restarted from the seed file before every test. The tests cover the
 * password, company info, payment keys, member grants and about rows. Most tests log in first
 * because the pages act for the stored user. Saved values are checked by opening the page or the
 * profile again, which reads them back from the server.
 */
package com.norvelio.energy;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvelio.energy.ui.account.activity.FragmentContainerActivity;
import com.norvelio.energy.ui.account.activity.StartPageActivity;
import com.norvelio.energy.ui.account.activity.UserInformationActivity;
import com.norvelio.energy.ui.setting.activity.SettingActivity;
import com.norvelio.energy.ui.setting.activity.TreePermissionActivity;
import com.norvelio.energy.ui.setting.fragment.PersonPermissionFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static com.norvelio.energy.StandIn.click;
import static com.norvelio.energy.StandIn.home;
import static com.norvelio.energy.StandIn.nextScreen;
import static com.norvelio.energy.StandIn.text;
import static com.norvelio.energy.StandIn.type;
import static com.norvelio.energy.StandIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Before
    public void startServer() throws Exception {
        StandIn.start();
    }

    /** Opens row n of the settings screen, as the drawer's settings item leads there. */
    private static FragmentContainerActivity openSetting(int n) {
        // The rows are found by position: 0 password, 1 company info, 2 payment, 3 member grants,
        // 4 about, as the tests below use them.
        SettingActivity settings = StandIn.launch(SettingActivity.class);
        ((ViewGroup) settings.findViewById(R.id.settingLayout)).getChildAt(n).performClick();
        return StandIn.launch(FragmentContainerActivity.class, nextScreen(settings));
    }

    @Test
    public void passwordChangeLeadsBackToTheStartPage() {
        home("admin", "admin123");
        FragmentContainerActivity page = openSetting(0);
        // Each row holds a field id written as text (null for none), the value to type and the
        // toast expected after pressing modify. Fields are filled one at a time, so each press
        // fails on the next empty field, and finally on admin456 against admin457.
        String[][] checks = {{null, null, "请输入你的旧密码"}, {"" + R.id.oldPwdEdTv, "wrong", "请输入新的密码"},
                {"" + R.id.newPwdOneEdTv, "admin456", "请再次输入新的密码"}, {"" + R.id.newPwdTwoEdTv, "admin457", "两次密码输入不一致！请重新输入"}};
        for (String[] check : checks) {
            if (check[0] != null) {
                type(page, Integer.parseInt(check[0]), check[1]);
            }
            click(page, R.id.modifyBtn);
            assertEquals(check[2], ShadowToast.getTextOfLatestToast());
        }
        // Once the two new passwords match, the local checks pass and the server refuses the wrong
        // old password.
        type(page, R.id.newPwdTwoEdTv, "admin456");
        click(page, R.id.modifyBtn);
        waitFor(() -> "旧密码错误".equals(ShadowToast.getTextOfLatestToast()));
        type(page, R.id.oldPwdEdTv, "admin123");
        click(page, R.id.modifyBtn);
        // Success asks for confirmation, and confirming opens the start page.
        StandIn.confirm();
        assertEquals(StartPageActivity.class.getName(), nextScreen(page).getComponent().getClassName());
        // The new password logs in and the old one is refused.
        assertTrue(StandIn.logIn("admin", "admin456"));
        assertFalse(StandIn.logIn("admin", "admin123"));
    }

    @Test
    public void companyInfoIsCheckedAndSaved() {
        home("admin", "admin123");
        FragmentContainerActivity page = openSetting(1);
        // The fields start disabled; the first press enables them and relabels the button as save.
        assertFalse(page.findViewById(R.id.companyAddressEdTv).isEnabled());
        click(page, R.id.modifyBtn);
        assertEquals("保存信息", text(page, R.id.modifyBtn));
        // The address is checked first, then an empty phone, then a phone number too short to
        // pass.
        type(page, R.id.companyAddressEdTv, "");
        click(page, R.id.modifyBtn);
        assertEquals("请输入公司的注册地址或通信地址", ShadowToast.getTextOfLatestToast());
        type(page, R.id.companyAddressEdTv, "杭州市西湖区天目山路9号");
        type(page, R.id.companyPhoneEdTv, "");
        click(page, R.id.modifyBtn);
        assertEquals("请输入公司的联系电话", ShadowToast.getTextOfLatestToast());
        type(page, R.id.companyPhoneEdTv, "12");
        click(page, R.id.modifyBtn);
        assertEquals("请输入正确格式的公司联系电话", ShadowToast.getTextOfLatestToast());
        type(page, R.id.companyPhoneEdTv, "0571-87654321");
        click(page, R.id.modifyBtn);
        waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        home("admin", "admin123");
        UserInformationActivity profile = StandIn.launch(UserInformationActivity.class);
        // The profile opened after a new login shows the saved address and phone.
        assertEquals("杭州市西湖区天目山路9号", text(profile, R.id.companyAddressEdtv));
        assertEquals("0571-87654321", text(profile, R.id.companyPhoneEdtv));
    }

    @Test
    public void companyInfoIsSavedWithNoStoredUser() {
        // Clearing the stored user and then logging in checks that saving works even when the
        // login left no stored user behind.
        StandIn.loggedOut();
        assertTrue(StandIn.logIn("admin", "admin123"));
        FragmentContainerActivity page = openSetting(1);
        type(page, R.id.companyAddressEdTv, "杭州市西湖区天目山路9号");
        type(page, R.id.companyPhoneEdTv, "0571-87654321");
        click(page, R.id.modifyBtn);
        // The first press only enables editing; setText works on the disabled fields, so the
        // second press saves what was typed.
        click(page, R.id.modifyBtn);
        waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(page.isFinishing());
    }

    @Test
    public void prepaidPaymentSettingsAreAddedThenUpdated() {
        home("admin", "admin123");
        FragmentContainerActivity page = openSetting(2);
        // Opening the page asks the server for existing settings; any toast after the login's
        // reset shows that the answer has come.
        waitFor(() -> ShadowToast.getLatestToast() != null);
        // With nothing stored, the button reads add.
        assertEquals("添加信息", text(page, R.id.saveBtn));
        click(page, R.id.saveBtn);
        // An empty save fails on the public account ID first.
        assertEquals("请输入微信支付分配的公众账号ID", ShadowToast.getTextOfLatestToast());
        type(page, R.id.publicAccountsEdTv, "wx0001");
        type(page, R.id.merchantsEdTv, "1900001");
        type(page, R.id.secretKeyEdTv, "key-one");
        click(page, R.id.saveBtn);
        waitFor(() -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));
        FragmentContainerActivity again = openSetting(2);
        // When opened again, the button reads modify and the fields hold the saved values.
        waitFor(() -> "修改信息".equals(text(again, R.id.saveBtn)));
        assertEquals("wx0001", text(again, R.id.publicAccountsEdTv));
        assertEquals("key-one", text(again, R.id.secretKeyEdTv));
        click(again, R.id.saveBtn);
        type(again, R.id.secretKeyEdTv, "key-two");
        // In modify mode the first press enables editing and the second one saves.
        click(again, R.id.saveBtn);
        waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        FragmentContainerActivity third = openSetting(2);
        waitFor(() -> "key-two".equals(text(third, R.id.secretKeyEdTv)));
    }

    /**
     * Collects every CheckBox under view, depth first in child order, into the list it was given
     * and returns that list; other leaf views are skipped.
     */
    private static List<CheckBox> devices(View view, List<CheckBox> into) {
        if (view instanceof CheckBox) {
            into.add((CheckBox) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                devices(((ViewGroup) view).getChildAt(i), into);
            }
        }
        return into;
    }

    @Test
    public void administratorChangesAMembersGrants() {
        home("admin", "admin123");
        FragmentContainerActivity page = openSetting(3);
        RecyclerView accounts = page.findViewById(R.id.accountRv);
        // The member's account has two grant rows, and the first is payment on the main meter.
        waitFor(() -> accounts.getChildCount() == 1 && ((LinearLayout) page.findViewById(R.id.powerLayout)).getChildCount() == 2
                && "缴费: 一层总电表".equals(((TextView) ((LinearLayout) page.findViewById(R.id.powerLayout)).getChildAt(0)).getText().toString()));
        LinearLayout powers = page.findViewById(R.id.powerLayout);
        assertEquals("member", text(page, R.id.accountTv));
        powers.getChildAt(0).performClick();
        Intent grant = nextScreen(page);
        // Tapping a grant row opens TreePermissionActivity with the grant's device id in
        // "selectDeviceId".
        assertEquals("5401", grant.getStringExtra("selectDeviceId"));
        TreePermissionActivity tree = StandIn.launch(TreePermissionActivity.class, grant);
        // The device tree builds asynchronously, so the test waits for both boxes.
        waitFor(() -> devices(tree.findViewById(R.id.container), new ArrayList<>()).size() == 2);
        List<CheckBox> boxes = devices(tree.findViewById(R.id.container), new ArrayList<>());
        assertEquals("101室空调", boxes.get(0).getText().toString());
        assertFalse(boxes.get(0).isChecked());
        assertTrue(boxes.get(1).isChecked());
        // With every box cleared, adding toasts that no device is marked.
        boxes.get(1).setChecked(false);
        click(tree, R.id.addPermissionBtn);
        assertEquals("未标记设备，请重新选中", ShadowToast.getTextOfLatestToast());
        boxes.get(0).setChecked(true);
        click(tree, R.id.addPermissionBtn);
        // Moving the grant to the other device asks for confirmation first.
        StandIn.confirm();
        waitFor(() -> "操作成功！".equals(ShadowToast.getTextOfLatestToast()));
        // the list empties while it reloads
        waitFor(() -> accounts.getChildCount() == 1 && ((LinearLayout) page.findViewById(R.id.powerLayout)).getChildCount() == 2
                && ((TextView) ((LinearLayout) page.findViewById(R.id.powerLayout)).getChildAt(0)).getText().toString().equals("缴费: 101室空调"));
        home("member", "member123");
        FragmentContainerActivity own = StandIn.launch(FragmentContainerActivity.class,
                new Intent().putExtra(FragmentContainerActivity.FRAGMENT_NAME_TAG, PersonPermissionFragment.class.getName()));
        RecyclerView list = own.findViewById(R.id.permissionRv);
        // The member's own permission page shows the changed grant first.
        waitFor(() -> list.getChildCount() == 2 && "缴费\n101室空调".equals(((TextView) list.getChildAt(0)).getText().toString()));
    }

    @Test
    public void aboutShowsTheVersionAndAddress() {
        // This test runs without logging in.
        FragmentContainerActivity page = openSetting(4);
        assertEquals("1.0", text(page, R.id.versionTv));
        // The about page shows this fixed address, not the server address that start sets.
        assertEquals("http://api.example/", text(page, R.id.indexTv));
    }
}
