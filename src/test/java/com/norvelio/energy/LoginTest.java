package com.norvelio.energy;

import android.widget.EditText;

import com.norvelio.energy.ui.account.activity.LoginActivity;
import com.norvelio.energy.ui.home.activity.HomeActivity;
import com.norvelio.energy.util.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Before
    public void startServer() throws Exception {
        StandIn.start();
    }

    private LoginActivity login(String name, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.userNameEditTv)).setText(name);
        ((EditText) login.findViewById(R.id.pwdEditTv)).setText(password);
        login.findViewById(R.id.loginBtn).performClick();
        return login;
    }

    @Test
    public void seededUserLogsInAndKeepsTheIssuedKey() {
        LoginActivity login = login("admin", "admin123");
        StandIn.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertNotNull(SharedPreferencesUtil.getInstance(login).getKey());
    }

    @Test
    public void wrongPasswordIsRefused() {
        LoginActivity login = login("admin", "wrong");
        StandIn.waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertEquals(null, shadowOf(login).getNextStartedActivity());
    }
}
