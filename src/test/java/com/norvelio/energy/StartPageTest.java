package com.norvelio.energy;

import android.content.Intent;
import android.os.Looper;

import com.norvelio.energy.ui.account.activity.LoginActivity;
import com.norvelio.energy.ui.account.activity.SignUpActivity;
import com.norvelio.energy.ui.account.activity.StartPageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartPageTest {

    @Test
    public void signUpAndLoginOpenTheirScreens() {
        StartPageActivity start = Robolectric.buildActivity(StartPageActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        start.findViewById(R.id.signUp).performClick();
        assertEquals(SignUpActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idle();
        start.findViewById(R.id.login).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loginChecksItsFieldsBeforeSending() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.loginBtn).performClick();
        assertEquals("请输入你的账号", ShadowToast.getTextOfLatestToast());
        ((android.widget.EditText) login.findViewById(R.id.userNameEditTv)).setText("admin");
        android.os.SystemClock.sleep(1100);
        login.findViewById(R.id.loginBtn).performClick();
        assertEquals("请输入你的账号密码", ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(login).getNextStartedActivity();
        assertNull(next);
    }
}
