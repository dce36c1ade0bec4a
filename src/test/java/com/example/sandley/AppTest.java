package com.example.sandley;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * Runs the app under Robolectric against the backend stand-in on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected static BackendServer server;

    @Before
    public void pointTheAppAtTheBackend() {
        // as on a device: Retrofit then hands its callbacks to the main looper
        System.setProperty("java.vm.name", "Dalvik");
        if (server == null) {
            server = BackendServer.start();
            System.setProperty("sandley.api.url", server.apiUrl());
            System.setProperty("sandley.shop.url", server.shopUrl());
        }
        server.reset();
    }

    /** Runs the main looper until the condition holds; the network answers on other threads. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
