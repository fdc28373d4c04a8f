package com.renravex.ehome;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.renravex.ehome.server.StubServer;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

/** Runs a test in Robolectric against the server stand-in, started once per JVM on this machine. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @BeforeClass
    public static void startServer() throws Exception {
        if (System.getProperty("ehome.server") == null) {
            StubServer.start(5882);
            System.setProperty("ehome.server", "in-process");
        }
    }

    /** Lets the main looper run what the network threads hand it until done holds, for 10 s at most. */
    protected static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            Thread.sleep(20);
        }
    }
}
