/*
 * Checks the login screen on its own: a seeded account reaches the home screen and leaves a stored
 * key, and a wrong password gets an error toast. StandIn.logIn returns true only when
 * LoginActivity starts HomeActivity.
 */
package com.norvelio.energy;

import android.content.Context;

import com.norvelio.energy.util.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Before
    public void startServer() throws Exception {
        StandIn.start();
    }

    @Test
    public void seededUserLogsInAndKeepsTheIssuedKey() {
        assertTrue(StandIn.logIn("admin", "admin123"));
        Context context = RuntimeEnvironment.getApplication();
        // The key comes from the login reply; the other tests' requests depend on it.
        assertNotNull(SharedPreferencesUtil.getInstance(context).getKey());
    }

    @Test
    public void wrongPasswordIsRefused() {
        // logIn waits for either a started screen or this toast, so a refusal returns false
        // without timing out.
        assertFalse(StandIn.logIn("admin", "wrong"));
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
    }
}
