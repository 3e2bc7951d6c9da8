package com.norvelio.energy;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.norvelio.energy.ui.account.activity.LoginActivity;
import com.norvelio.energy.ui.home.activity.HomeActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

import standin.EnergyServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The stand-in server on a free loopback port with the app pointed at it, and the steps a user takes. */
public final class StandIn {
    static EnergyServer server;

    static EnergyServer start() throws Exception {
        if (server != null) {
            server.stop();
        }
        server = new EnergyServer(0, "stubs/server/seed.json");
        System.setProperty("energy.server", server.baseUrl());
        return server;
    }

    /** Runs the main looper until the condition holds, for at most ten seconds; the clock moves no faster than real time, so timers do not outrun replies. */
    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            SystemClock.sleep(20);
            LockSupport.parkNanos(20_000_000);
        }
        assertTrue("timed out; last toast: " + ShadowToast.getTextOfLatestToast(), condition.getAsBoolean());
    }

    static <T extends Activity> T launch(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    static <T extends Activity> T launch(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    static void click(Activity screen, int id) {
        click(screen.findViewById(id));
    }

    /**
     * A tap after the previous one has settled, as a person taps: the window is drawn, so a running
     * scroll comes to rest, the view is scrolled to, and it is tapped only where it lies on screen.
     */
    static void click(View view) {
        SystemClock.sleep(1100);
        shadowOf(Looper.getMainLooper()).idle();
        View window = view.getRootView();
        window.draw(new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888)));
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        assertTrue("off screen: " + view, view.isShown() && view.getWidth() > 0 && view.getHeight() > 0 && at[0] >= 0 && at[1] >= 0
                && at[0] + view.getWidth() <= window.getWidth() && at[1] + view.getHeight() <= window.getHeight());
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the screen to start another one and returns that one's intent. */
    static Intent nextScreen(Activity screen) {
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        return shadowOf(screen).getNextStartedActivity();
    }

    static boolean opened(Activity screen, Class<?> next) {
        return next.getName().equals(nextScreen(screen).getComponent().getClassName());
    }

    /** Logs in through LoginActivity; true when the home screen opens. */
    static boolean logIn(String name, String password) {
        ShadowToast.reset();
        LoginActivity login = launch(LoginActivity.class);
        type(login, R.id.userNameEditTv, name);
        type(login, R.id.pwdEditTv, password);
        click(login, R.id.loginBtn);
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null || ShadowToast.showedToast("账号或密码错误"));
        Intent next = shadowOf(login).getNextStartedActivity();
        return next != null && HomeActivity.class.getName().equals(next.getComponent().getClassName());
    }

    /** Logs in and opens the home screen, waiting until its cards are set up. */
    static HomeActivity home(String name, String password) {
        assertTrue(logIn(name, password));
        HomeActivity home = launch(HomeActivity.class);
        waitFor(() -> home.getSupportFragmentManager().findFragmentById(R.id.fragment_container) != null);
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /** Forgets the stored key and user, as on a phone where nobody has logged in yet. */
    static void loggedOut() {
        com.norvelio.energy.util.SharedPreferencesUtil stored = com.norvelio.energy.util.SharedPreferencesUtil.getInstance(org.robolectric.RuntimeEnvironment.getApplication());
        stored.saveKey(null);
        stored.saveUser(null);
    }

    /** Leaves the screen's fragment and returns to it, as the back stack does: its view is made again. */
    static void leaveAndReturn(android.support.v4.app.FragmentActivity screen) {
        android.support.v4.app.FragmentManager fm = screen.getSupportFragmentManager();
        android.support.v4.app.Fragment shown = fm.findFragmentById(R.id.fragment_container);
        fm.beginTransaction().detach(shown).commitNow();
        fm.beginTransaction().attach(shown).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(Activity screen, int id) {
        return ((android.widget.TextView) screen.findViewById(id)).getText().toString();
    }

    static boolean shows(Activity screen, int id) {
        return screen.findViewById(id).isShown();
    }

    /** Taps the control until its list dialog shows (a list loaded with the screen opens only once it has come), then row n. */
    static void pickFromList(Activity screen, int id, int n) {
        waitFor(() -> {
            click(screen, id);
            return newestDialog() != null && newestDialog().getListView() != null;
        });
        ListView list = newestDialog().getListView();
        list.performItemClick(list.getChildAt(n), n, n);
    }

    /** The newest showing dialog that is not a request's progress dialog, or null. */
    static AlertDialog newestDialog() {
        AlertDialog newest = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && !(dialog instanceof ProgressDialog)) {
                newest = (AlertDialog) dialog;
            }
        }
        return newest;
    }

    /** Waits for a dialog other than a request's progress dialog to show, and returns it. */
    static AlertDialog shownDialog() {
        waitFor(() -> newestDialog() != null);
        return newestDialog();
    }

    static String dialogMessage() {
        return ((android.widget.TextView) shownDialog().findViewById(android.R.id.message)).getText().toString();
    }

    /** Confirms the message dialog that is showing. */
    static void confirm() {
        shownDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
