package com.norvelio.energy;

import android.os.Looper;
import android.os.SystemClock;

import java.util.function.BooleanSupplier;

import standin.EnergyServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The stand-in server, started once on a free loopback port, with the app's setting pointed at it. */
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

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    static void waitFor(BooleanSupplier condition) {
        long end = SystemClock.uptimeMillis() + 10000;
        while (!condition.getAsBoolean() && SystemClock.uptimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
