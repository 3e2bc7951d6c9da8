/*
 * Drives the sign-up and password-recovery screens under Robolectric, checking toast texts, which
 * fragment is shown, and whether logins succeed afterwards. Each test types and clicks through
 * StandIn helpers, then waits for the asynchronous result. SMS codes are read back from the server
 * by phone number. Sign-up runs in steps inside one fragment container: the information form,
 * account verification as a person or a company, and a completion page that opens home. Recovery
 * goes from the code form to a new-password form and then a completion page.
 */
package com.norvelio.energy;

import android.support.v4.app.Fragment;
import android.widget.EditText;

import com.norvelio.energy.ui.account.activity.GetBackPwdActivity;
import com.norvelio.energy.ui.account.activity.SignUpActivity;
import com.norvelio.energy.ui.account.fragment.AccountVerificationFragment;
import com.norvelio.energy.ui.account.fragment.ResetPwdCompleteFragment;
import com.norvelio.energy.ui.account.fragment.ResetPwdFragment;
import com.norvelio.energy.ui.account.fragment.SignUpCompleteFragment;
import com.norvelio.energy.ui.home.activity.HomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.EnergyServer;

import static com.norvelio.energy.StandIn.click;
import static com.norvelio.energy.StandIn.text;
import static com.norvelio.energy.StandIn.type;
import static com.norvelio.energy.StandIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * Kept so tests can read the SMS code the server holds for a phone number.
     */
    private EnergyServer server;

    @Before
    public void startServer() throws Exception {
        server = StandIn.start();
    }

    /**
     * Returns the fragment now in the given container, or null if it holds none; tests use its
     * type to tell which step is showing.
     */
    private static Fragment shown(android.support.v4.app.FragmentActivity screen, int container) {
        return screen.getSupportFragmentManager().findFragmentById(container);
    }

    @Test
    public void smsCodeRequestChecksThePhoneThenSendsTheCode() {
        SignUpActivity signUp = StandIn.launch(SignUpActivity.class);
        // With no number typed, the button only shows a prompt toast.
        click(signUp, R.id.getCode);
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        // A seven-digit number fails the format check.
        type(signUp, R.id.phoneNumEdTv, "1380000");
        click(signUp, R.id.getCode);
        assertEquals("请输入正确格式的手机号码", ShadowToast.getTextOfLatestToast());
        type(signUp, R.id.phoneNumEdTv, "13912345678");
        click(signUp, R.id.getCode);
        // Sending is asynchronous, so the test waits for the sent toast rather than asserting at
        // once.
        waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        // Once the code is sent, the button no longer shows its idle label.
        assertNotEquals("获取验证码", text(signUp, R.id.getCode));
        // The server has recorded a six-character code for this number.
        assertEquals(6, server.smsCode("13912345678").length());
    }

    /**
     * Fills every field of the first sign-up step and moves on; rightCode picks between the code
     * the server sent and a fixed wrong one. It returns once the account verification step shows,
     * so a wrong code is not caught on this step.
     */
    private SignUpActivity fillStepOne(String account, String phone, boolean rightCode) {
        SignUpActivity signUp = StandIn.launch(SignUpActivity.class);
        type(signUp, R.id.emailEdTv, account + "@example.com");
        type(signUp, R.id.pwdOneEdTv, "secret1");
        type(signUp, R.id.pwdTwoEdTv, "secret1");
        type(signUp, R.id.phoneNumEdTv, phone);
        click(signUp, R.id.getCode);
        // Waits until the server holds a code, so the right code can be typed.
        waitFor(() -> server.smsCode(phone) != null);
        type(signUp, R.id.verifiCodeEdTv, rightCode ? server.smsCode(phone) : "000000");
        type(signUp, R.id.accountEdTv, account);
        click(signUp, R.id.informationNext);
        waitFor(() -> shown(signUp, R.id.signUpContainer) instanceof AccountVerificationFragment);
        return signUp;
    }

    @Test
    public void signUpAsAPersonOfACompanyOpensHomeAsTheNewUser() {
        SignUpActivity signUp = fillStepOne("newperson", "13912340001", true);
        type(signUp, R.id.trueNameEdTv, "王芳");
        type(signUp, R.id.idCardEdTv, "330102199505051234");
        // Picks the first company in the list; its name must then show as the selected one.
        StandIn.pickFromList(signUp, R.id.companyList, 0);
        assertEquals("诺维能源科技有限公司", text(signUp, R.id.selectCompanyName));
        click(signUp, R.id.verificaNext);
        waitFor(() -> shown(signUp, R.id.signUpContainer) instanceof SignUpCompleteFragment);
        click(signUp, R.id.complete);
        // Completing opens home, and the new account can then log in with the password typed in
        // step one.
        assertTrue(StandIn.opened(signUp, HomeActivity.class));
        assertTrue(StandIn.logIn("newperson", "secret1"));
    }

    @Test
    public void signUpAsACompanyUploadsThePickedLicence() throws Exception {
        SignUpActivity signUp = fillStepOne("newcompany", "13912340004", true);
        // Switches the verification step to the company form, which also needs a licence file.
        click(signUp, R.id.companyBtn);
        type(signUp, R.id.companyNameEdTv, "新华电器有限公司");
        type(signUp, R.id.compAddEdTv, "杭州市滨江区江南大道1号");
        type(signUp, R.id.compPhoneEdTv, "0571-86001234");
        type(signUp, R.id.compCorporationEdTv, "赵六");
        type(signUp, R.id.companyTaxNumEdTv, "91330108MA2CD5678Y");
        click(signUp, R.id.verificaNext);
        // With no file picked, the next button only asks for one.
        assertEquals("选择公司营业执照进行上传", ShadowToast.getTextOfLatestToast());
        click(signUp, R.id.choiceFileTv);
        java.io.File licence = java.io.File.createTempFile("licence", ".png");
        java.nio.file.Files.write(licence.toPath(), new byte[]{1, 2, 3});
        // The picker's answer is fed in by hand: the screen receives an OK result whose data is
        // the temp file's URI.
        shadowOf(signUp).receiveResult(StandIn.nextScreen(signUp), android.app.Activity.RESULT_OK,
                new android.content.Intent().setData(android.net.Uri.fromFile(licence)));
        // The file name field shows the picked file's path.
        assertEquals(licence.getPath(), text(signUp, R.id.fileNameTv));
        click(signUp, R.id.verificaNext);
        waitFor(() -> shown(signUp, R.id.signUpContainer) instanceof SignUpCompleteFragment);
        // The upload counts as done when a file whose name ends with the temp file's name is in
        // target/uploads.
        assertTrue(java.util.Arrays.stream(new java.io.File("target/uploads").listFiles()).anyMatch(f -> f.getName().endsWith(licence.getName())));
    }

    @Test
    public void signUpFormIsNotStackedWhenTheScreenIsMadeAgain() {
        org.robolectric.android.controller.ActivityController<SignUpActivity> screen = org.robolectric.Robolectric.buildActivity(SignUpActivity.class).setup();
        // recreate destroys and rebuilds the activity as a configuration change would; if the form
        // fragment were added again on rebuild, the count below would be two.
        screen.recreate();
        // Runs pending main-thread work so fragment transactions finish before the count.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(1, screen.get().getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void stepOneChecksItsFieldsInOrder() {
        SignUpActivity signUp = StandIn.launch(SignUpActivity.class);
        // Each row is {field id as text, value to type, expected toast}, and each row fixes one
        // more field so the next check in order fails. For example, the row with two different
        // passwords expects the mismatch toast, and the next row retypes the second password to
        // match.
        String[][] steps = {{null, null, "请输入邮箱地址"}, {"" + R.id.emailEdTv, "bad", "请输入正确的邮箱地址"},
                {"" + R.id.emailEdTv, "a@b.cn", "请输入密码"}, {"" + R.id.pwdOneEdTv, "p1", "请输入第二次密码"},
                {"" + R.id.pwdTwoEdTv, "p2", "两次密码输入不一致！请重新输入"}, {"" + R.id.pwdTwoEdTv, "p1", "请输入手机号码"},
                {"" + R.id.phoneNumEdTv, "123", "请输入正确的手机号码"}, {"" + R.id.phoneNumEdTv, "13912340002", "请输入验证码"},
                {"" + R.id.verifiCodeEdTv, "1234", "请输入账号"}};
        for (String[] step : steps) {
            // A null id means clicking with the form as it stands.
            if (step[0] != null) {
                type(signUp, Integer.parseInt(step[0]), step[1]);
            }
            click(signUp, R.id.informationNext);
            assertEquals(step[2], ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void wrongSmsCodeIsRefusedAndClearedOnStepOne() {
        // The wrong code passes step one, so it is only checked at the verification step.
        SignUpActivity signUp = fillStepOne("wrongcode", "13912340003", false);
        click(signUp, R.id.notBtn);
        click(signUp, R.id.verificaNext);
        waitFor(() -> "验证码错误!".equals(ShadowToast.getTextOfLatestToast()));
        // Going back returns to step one, whose code field must then be empty.
        signUp.onBackPressed();
        waitFor(() -> signUp.findViewById(R.id.verifiCodeEdTv) != null);
        assertEquals("", text(signUp, R.id.verifiCodeEdTv));
        // The refused sign-up must not have created the account.
        assertFalse(StandIn.logIn("wrongcode", "secret1"));
    }

    @Test
    public void recoveredPasswordReplacesTheOldOneAndOpensHomeAsItsUser() {
        // The admin login is checked first; recovery by this phone number changes the member
        // account, as the checks at the end show.
        assertTrue(StandIn.logIn("admin", "admin123"));
        GetBackPwdActivity recover = StandIn.launch(GetBackPwdActivity.class);
        type(recover, R.id.phoneNumEdTv, "13800000002");
        click(recover, R.id.getCode);
        waitFor(() -> server.smsCode("13800000002") != null);
        type(recover, R.id.verificaCodeEdTv, server.smsCode("13800000002"));
        click(recover, R.id.getBackInforMTNext);
        waitFor(() -> shown(recover, R.id.fragment_container) instanceof ResetPwdFragment);
        // Submitting the new-password form empty is refused with a prompt.
        click(recover, R.id.resetPwdNext);
        assertEquals("请输入新的密码", ShadowToast.getTextOfLatestToast());
        type(recover, R.id.newPwdOneEdTv, "newpass1");
        type(recover, R.id.newPwdTwoEdTv, "newpass2");
        click(recover, R.id.resetPwdNext);
        assertEquals("两次密码输入不一致！请重新输入", ShadowToast.getTextOfLatestToast());
        type(recover, R.id.newPwdTwoEdTv, "newpass1");
        click(recover, R.id.resetPwdNext);
        waitFor(() -> shown(recover, R.id.fragment_container) instanceof ResetPwdCompleteFragment);
        click(recover, R.id.complete);
        // Toasts are cleared so that the null check below sees only toasts raised by home.
        ShadowToast.reset();
        // Home is launched with the intent the completion page started, so it opens as the
        // recovered user.
        HomeActivity home = StandIn.launch(HomeActivity.class, StandIn.nextScreen(recover));
        waitFor(() -> "member".equals(text(home, R.id.userNameTv)));
        waitFor(() -> home.getSupportFragmentManager().findFragmentById(R.id.fragment_container) != null);
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        assertTrue(StandIn.logIn("member", "newpass1"));
        // The old password must stop working.
        assertFalse(StandIn.logIn("member", "member123"));
    }

    @Test
    public void recoveryWithAWrongCodeIsRefused() {
        GetBackPwdActivity recover = StandIn.launch(GetBackPwdActivity.class);
        type(recover, R.id.phoneNumEdTv, "13800000002");
        // A code is typed without one ever being requested.
        type(recover, R.id.verificaCodeEdTv, "999999");
        click(recover, R.id.getBackInforMTNext);
        // The form moves on here; the wrong code is only refused when the new password is
        // submitted.
        waitFor(() -> shown(recover, R.id.fragment_container) instanceof ResetPwdFragment);
        type(recover, R.id.newPwdOneEdTv, "newpass1");
        type(recover, R.id.newPwdTwoEdTv, "newpass1");
        click(recover, R.id.resetPwdNext);
        waitFor(() -> "验证码错误!".equals(ShadowToast.getTextOfLatestToast()));
    }
}
