/*
 * Drives the home screen and the screens it leads to through Robolectric, against a new
 * EnergyServer that StandIn.start builds from the seed file before every test, so changes one test
 * makes to accounts never reach the next one. Each test logs in through StandIn.home, which waits
 * until the home fragment is attached, then taps, types and waits on the main looper with
 * StandIn's helpers and checks visible texts and toasts. Several tests log in again as another
 * user partway through, and a screen launched after that acts for the latest login. Checks that
 * depend on a server reply sit behind waitFor, because replies arrive asynchronously.
 */
package com.norvelio.energy;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;

import com.norvelio.energy.ui.account.activity.FragmentContainerActivity;
import com.norvelio.energy.ui.account.activity.UserInformationActivity;
import com.norvelio.energy.ui.home.activity.HomeActivity;
import com.norvelio.energy.ui.home.activity.MessageActivity;
import com.norvelio.energy.ui.setcopy.activity.SetCopyActivity;
import com.norvelio.energy.ui.setting.activity.SettingActivity;
import com.norvelio.energy.ui.setting.fragment.PersonPermissionFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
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
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Before
    public void startServer() throws Exception {
        // StandIn.start stops the previous server, if any, then serves the seed file again on port
        // 0 so a free port is picked, and sets the energy.server property to that address.
        StandIn.start();
    }

    @Test
    public void administratorSeesTheEnergyOfTheCompanyDevices() {
        HomeActivity home = home("admin", "admin123");
        // The four texts are filled by separate replies, so waiting on only one of them could
        // leave the others empty when the asserts run.
        waitFor(() -> text(home, R.id.electricityTv).length() > 0 && text(home, R.id.dayMax).length() > 0
                && text(home, R.id.monthMax).length() > 0 && text(home, R.id.billRecordThree).length() > 0);
        // Exact text matches: the unit, the day or month prefix and the trailing space in the max
        // and min rows are all part of the expected string.
        assertEquals("6580.5 kWh", text(home, R.id.electricityTv));
        assertEquals("2026-12-16 10:00:00", text(home, R.id.statisticsTime));
        assertEquals("单日最高: 13日   123.5 kWh ", text(home, R.id.dayMax));
        assertEquals("单日最低: 14日   105.5 kWh ", text(home, R.id.dayMin));
        assertEquals("单月最高: 08月   3500.0 kWh ", text(home, R.id.monthMax));
        assertEquals("单月最低: 10月   2970.5 kWh ", text(home, R.id.monthMin));
        assertEquals("电表5401于2026-11-30 18:00:00结算扣费320.0元", text(home, R.id.billRecordOne));
        assertEquals("电表5401于2026-10-31 18:00:00结算扣费280.0元", text(home, R.id.billRecordThree));
        // The administrator's account gets no trial reminder card.
        assertFalse(shows(home, R.id.reminder_trial_layout));
    }

    @Test
    public void cardsFollowTheUserType() {
        HomeActivity guest = home("guest", "guest123");
        // A guest sees the trial card and both verification cards, and no day chart.
        assertTrue(shows(guest, R.id.apply_trial) && shows(guest, R.id.person_verification) && shows(guest, R.id.company_verification));
        assertFalse(shows(guest, R.id.dayLineChart_layout));
        HomeActivity applicant = home("applicant", "applicant123");
        // A personal application that is waiting replaces the person verification card with a
        // waiting hint.
        assertEquals("你的个人申请已提交，请等待企业管理员确认", text(applicant, R.id.verification_hint_tv));
        assertFalse(shows(applicant, R.id.person_verification));
        HomeActivity refused = home("refused", "refused123");
        // Here the hint names a company application, not a personal one.
        assertEquals("你的企业申请未通过审核", text(refused, R.id.verification_hint_tv));
    }

    @Test
    public void trialApplicationStaysPending() {
        HomeActivity home = home("guest", "guest123");
        click(home, R.id.apply_trial);
        // Applying asks for confirmation first; confirm presses the positive button of the dialog
        // that is showing.
        StandIn.confirm();
        waitFor(() -> "申请成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(shows(home, R.id.apply_trial));
        // A second login shows the pending hint and still hides the button, so the pending trial
        // comes from the server and not only from the screen that applied.
        HomeActivity again = home("guest", "guest123");
        assertEquals("欢迎使用能源管理系统，你的试用申请已提交。请耐心等待通过。", text(again, R.id.trial_hint_tv));
        assertFalse(shows(again, R.id.apply_trial));
    }

    @Test
    public void personVerificationFromHomeTurnsTheCardToPending() {
        HomeActivity home = home("guest", "guest123");
        click(home, R.id.person_verification);
        // The card opens FragmentContainerActivity and names the fragment to show in
        // FRAGMENT_NAME_TAG, rather than starting a screen of its own.
        Intent open = nextScreen(home);
        // The expected name is built from PersonPermissionFragment's package with "setting"
        // replaced by "account", so ui.setting.fragment becomes ui.account.fragment, then
        // ".PersonVerificationFragment" is appended.
        assertEquals(PersonPermissionFragment.class.getPackage().getName().replace("setting", "account") + ".PersonVerificationFragment",
                open.getStringExtra(FragmentContainerActivity.FRAGMENT_NAME_TAG));
        FragmentContainerActivity page = StandIn.launch(FragmentContainerActivity.class, open);
        // Each press stops at the first field that fails, in the order name, ID card, company, and
        // the latest toast shows which one failed.
        click(page, R.id.submitBtn);
        assertEquals("请输入你的真实姓名", ShadowToast.getTextOfLatestToast());
        type(page, R.id.trueNameEdTv, "孙七");
        // A five-character ID is refused; the 18-character one ending in X passes this check.
        type(page, R.id.idCardEdTv, "12345");
        click(page, R.id.submitBtn);
        assertEquals("请输入正确的身份证号码", ShadowToast.getTextOfLatestToast());
        type(page, R.id.idCardEdTv, "33010219880808123X");
        click(page, R.id.submitBtn);
        assertEquals("请选择你就职的公司", ShadowToast.getTextOfLatestToast());
        // The company list loads with the page, so pickFromList keeps tapping until its list
        // dialog shows, then picks row 0.
        StandIn.pickFromList(page, R.id.companyList, 0);
        click(page, R.id.submitBtn);
        waitFor(() -> "申请验证成功，请耐心等待审核。".equals(ShadowToast.getTextOfLatestToast()));
        // After success the page finishes itself.
        assertTrue(page.isFinishing());
        // The home screen that is still open underneath updates its hint without a new login.
        assertEquals("你的个人申请已提交，请等待企业管理员确认", text(home, R.id.verification_hint_tv));
    }

    @Test
    public void companyVerificationFromHomeUploadsTheLicence() throws Exception {
        HomeActivity home = home("guest", "guest123");
        click(home, R.id.company_verification);
        FragmentContainerActivity page = StandIn.launch(FragmentContainerActivity.class, nextScreen(home));
        type(page, R.id.companyNameEdTv, "东方照明有限公司");
        type(page, R.id.compAddEdTv, "杭州市上城区解放路2号");
        type(page, R.id.compCorporationEdTv, "周九");
        type(page, R.id.companyTaxNumEdTv, "91330102MA2GH3456W");
        // All text fields are filled, yet submitting still asks for a licence file.
        click(page, R.id.submitBtn);
        assertEquals("选择公司营业执照进行上传", ShadowToast.getTextOfLatestToast());
        click(page, R.id.choiceFileTv);
        // The file picker's result is delivered with receiveResult, carrying the URI of an empty
        // temporary .png file.
        java.io.File licence = java.io.File.createTempFile("licence", ".png");
        shadowOf(page).receiveResult(nextScreen(page), android.app.Activity.RESULT_OK,
                new Intent().setData(android.net.Uri.fromFile(licence)));
        click(page, R.id.submitBtn);
        waitFor(() -> "申请验证成功，请耐心等待审核。".equals(ShadowToast.getTextOfLatestToast()));
        // A company application waits for the platform administrator; a personal one waits for the
        // company administrator.
        assertEquals("你的企业申请已提交，请等待平台管理员确认", text(home, R.id.verification_hint_tv));
    }

    @Test
    public void memberSeesOwnPermissionsAndOthersSeeTheHint() {
        HomeActivity home = home("member", "member123");
        // The permission page is opened directly by fragment name, not through the drawer or
        // settings.
        Intent open = new Intent().putExtra(FragmentContainerActivity.FRAGMENT_NAME_TAG, PersonPermissionFragment.class.getName());
        FragmentContainerActivity page = StandIn.launch(FragmentContainerActivity.class, open);
        RecyclerView list = page.findViewById(R.id.permissionRv);
        // Each row shows the grant type and the device name on two lines, and the member has two
        // grants.
        waitFor(() -> list.getChildCount() == 2 && "缴费\n一层总电表".equals(((android.widget.TextView) list.getChildAt(0)).getText().toString()));
        assertEquals("结算\n101室空调", ((android.widget.TextView) list.getChildAt(1)).getText().toString());
        // After a guest login the same intent shows the no-device hint, because the page reads
        // data for the latest login.
        home("guest", "guest123");
        FragmentContainerActivity none = StandIn.launch(FragmentContainerActivity.class, open);
        waitFor(() -> shows(none, R.id.notDeviceHintTv));
        home("member", "member123");
        FragmentContainerActivity back = StandIn.launch(FragmentContainerActivity.class, open);
        waitFor(() -> ((RecyclerView) back.findViewById(R.id.permissionRv)).getChildCount() == 2);
        // Only progress dialogs whose base context is this screen are counted, so dialogs left
        // over from the earlier screens in this test do not count.
        java.util.function.Supplier<java.util.List<android.app.Dialog>> progress = () -> ShadowDialog.getShownDialogs().stream()
                .filter(dialog -> ((android.content.ContextWrapper) dialog.getContext()).getBaseContext() == back).collect(java.util.stream.Collectors.toList());
        // The count taken before the fragment is remade lets the wait below look only at new
        // dialogs.
        int shown = progress.get().size();
        StandIn.leaveAndReturn(back);
        // the types and then the permissions are asked for again, each behind its progress dialog
        waitFor(() -> progress.get().size() == shown + 2 && progress.get().stream().noneMatch(android.app.Dialog::isShowing));
        // Exactly two items after the reload: rows fetched again must replace the earlier ones
        // rather than be appended to them.
        assertEquals(2, ((RecyclerView) back.findViewById(R.id.permissionRv)).getAdapter().getItemCount());
    }

    /** The administrator's home shows the message icon while someone waits; it opens the messages. */
    private static MessageActivity openMessagesAsAdministrator() {
        HomeActivity home = home("admin", "admin123");
        // The icon appears only after a reply comes, so the tap must wait for it.
        waitFor(() -> shows(home, R.id.toolbar_right_icon));
        click(home, R.id.toolbar_right_icon);
        return StandIn.launch(MessageActivity.class, nextScreen(home));
    }

    @Test
    public void administratorReviewsAWaitingApplicant() {
        MessageActivity messages = openMessagesAsAdministrator();
        RecyclerView list = messages.findViewById(R.id.accountMsgRv);
        // The seed data holds one waiting applicant.
        waitFor(() -> list.getChildCount() == 1);
        assertEquals("新用户  applicant  申请加入  诺维能源科技有限公司", text(messages, R.id.msgTv));
        // click asserts that its view is on screen, so tapping the row must make the pass button
        // visible.
        click(messages, R.id.itemLayout);
        click(messages, R.id.passBtn);
        waitFor(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        waitFor(() -> list.getChildCount() == 0);
        // After approval the applicant's home shows the energy card instead of the verification
        // reminder.
        HomeActivity applicant = home("applicant", "applicant123");
        assertFalse(shows(applicant, R.id.reminder_verification_layout));
        assertTrue(shows(applicant, R.id.total_electricity_layout));
    }

    @Test
    public void twoApplicantsReviewedBeforeEitherAnswerAreBothTakenOff() {
        HomeActivity guest = home("guest", "guest123");
        // A one-element array lets the anonymous client set a flag that the waitFor lambda reads.
        boolean[] applied = {false};
        // The guest applies through NetworkUtil directly, without the form, so there are two
        // applicants waiting; only dataSuccess is overridden.
        new com.norvelio.energy.network.NetworkUtil(guest).personVerification("孙七", "33010219880808123X", "10",
                new com.norvelio.energy.network.NetworkClient() {
                    @Override
                    public void dataSuccess(Object data) {
                        applied[0] = true;
                    }
                });
        waitFor(() -> applied[0]);
        MessageActivity messages = openMessagesAsAdministrator();
        RecyclerView list = messages.findViewById(R.id.accountMsgRv);
        waitFor(() -> list.getChildCount() == 2);
        // Both buttons are tapped before either reply is handled, so handling the first reply must
        // not bring back or keep the other request.
        list.getChildAt(0).findViewById(R.id.passBtn).performClick();
        list.getChildAt(1).findViewById(R.id.refuseBtn).performClick();
        // The adapter's item count is checked, not the laid-out children, so an item still held in
        // data fails the test.
        waitFor(() -> list.getAdapter().getItemCount() == 0);
    }

    @Test
    public void refusedApplicantReadsAsRejected() {
        MessageActivity messages = openMessagesAsAdministrator();
        waitFor(() -> ((RecyclerView) messages.findViewById(R.id.accountMsgRv)).getChildCount() == 1);
        click(messages, R.id.itemLayout);
        click(messages, R.id.refuseBtn);
        waitFor(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        // A refused personal application reads as rejected at the applicant's next login.
        assertEquals("你的个人申请未通过审核", text(home("applicant", "applicant123"), R.id.verification_hint_tv));
    }

    @Test
    public void profileEditIsCheckedSavedAndShownAgain() {
        home("member", "member123");
        // Launched without an intent; the screen shows the user stored by the login above.
        UserInformationActivity profile = StandIn.launch(UserInformationActivity.class);
        assertEquals("13800000002", text(profile, R.id.phone_edtv));
        click(profile, R.id.ibtn_ico);
        // Tapping the avatar opens a list dialog whose first item offers a local photo.
        assertEquals("选择本地照片", StandIn.shownDialog().getListView().getAdapter().getItem(0));
        StandIn.shownDialog().dismiss();
        // The first tap switches the form to editing and relabels the button as save.
        click(profile, R.id.update_info_tv);
        assertEquals("保存修改", text(profile, R.id.update_info_tv));
        // The phone number is checked before the email, so each error appears alone.
        type(profile, R.id.phone_edtv, "123");
        click(profile, R.id.update_info_tv);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        type(profile, R.id.phone_edtv, "13911112222");
        type(profile, R.id.email_edtv, "member@");
        click(profile, R.id.update_info_tv);
        assertEquals("请输入正确的邮箱地址", ShadowToast.getTextOfLatestToast());
        type(profile, R.id.email_edtv, "new@example.com");
        click(profile, R.id.update_info_tv);
        waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        // A new login and a new screen show that the values were saved on the server.
        home("member", "member123");
        UserInformationActivity again = StandIn.launch(UserInformationActivity.class);
        assertEquals("13911112222", text(again, R.id.phone_edtv));
        assertEquals("new@example.com", text(again, R.id.email_edtv));
    }

    @Test
    public void withoutAUserProfileStaysInViewAndHomeItemKeepsTheScreen() {
        // loggedOut clears the stored key and user.
        StandIn.loggedOut();
        UserInformationActivity profile = StandIn.launch(UserInformationActivity.class);
        click(profile, R.id.update_info_tv);
        // With no stored user, editing is refused and the button keeps its edit label.
        assertEquals("您当前的用户状态无法修改信息", ShadowToast.getTextOfLatestToast());
        assertEquals("编辑资料", text(profile, R.id.update_info_tv));
        HomeActivity home = StandIn.launch(HomeActivity.class);
        waitFor(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        ((android.support.design.widget.NavigationView) home.findViewById(R.id.navigation_main)).getMenu().performIdentifierAction(R.id.homeItem, 0);
        // Idling runs the work the menu handler posts before isFinishing is checked.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(home.isFinishing());
    }

    @Test
    public void drawerOpensEachPartAndBackAsksTwice() {
        HomeActivity home = home("admin", "admin123");
        android.support.design.widget.NavigationView drawer = home.findViewById(R.id.navigation_main);
        drawer.getMenu().performIdentifierAction(R.id.setCopyItem, 0);
        // nextScreen takes the started intent off the queue, so the next check sees only the next
        // screen.
        assertEquals(SetCopyActivity.class.getName(), nextScreen(home).getComponent().getClassName());
        drawer.getMenu().performIdentifierAction(R.id.setting, 0);
        assertEquals(SettingActivity.class.getName(), nextScreen(home).getComponent().getClassName());
        drawer.getMenu().performIdentifierAction(R.id.homeItem, 0);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(shows(home, R.id.scrollView));
        // This test stops after the first back press, which only warns with a toast.
        home.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
    }
}
