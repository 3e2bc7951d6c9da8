/*
 * Robolectric checks of the start and login screens: each start-page button opens its own screen,
 * and the login button, pressed with fields missing, shows one toast per missing field in turn and
 * never starts another activity.
 */
package com.norvelio.energy;

import com.norvelio.energy.ui.account.activity.LoginActivity;
import com.norvelio.energy.ui.account.activity.SignUpActivity;
import com.norvelio.energy.ui.account.activity.StartPageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.norvelio.energy.StandIn.click;
import static com.norvelio.energy.StandIn.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartPageTest {

    @Test
    public void signUpAndLoginOpenTheirScreens() {
        StartPageActivity start = StandIn.launch(StartPageActivity.class);
        click(start, R.id.signUp);
        assertTrue(StandIn.opened(start, SignUpActivity.class));
        click(start, R.id.login);
        assertTrue(StandIn.opened(start, LoginActivity.class));
    }

    @Test
    public void loginChecksItsFieldsBeforeSending() {
        LoginActivity login = StandIn.launch(LoginActivity.class);
        click(login, R.id.loginBtn);
        // With both fields empty the user name check runs first, so this toast comes from the user
        // name field.
        assertEquals("请输入你的账号", ShadowToast.getTextOfLatestToast());
        type(login, R.id.userNameEditTv, "admin");
        // A user name alone passes the first check and reaches the password check, which replaces
        // the toast with a different one.
        click(login, R.id.loginBtn);
        assertEquals("请输入你的账号密码", ShadowToast.getTextOfLatestToast());
        // Neither press got past the field checks, so the queue of started activities must still
        // be empty.
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
