/*
 * Base for Robolectric tests run against a local ShopServer. Before each test it logs the user
 * out, starts the server with ShopServer.DATA and points tianshan.server at the server's root,
 * which BaseFragment substitutes into request URLs. After each test it stops the server. Tests
 * call launch to start the main activity, then waitFor until the replies have been handled.
 */
package com.seldevo.tianshan;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.seldevo.tianshan.activity.base.BaseViewPagerActivity;
import com.seldevo.tianshan.application.BaseApplication;
import com.seldevo.tianshan.stubs.ShopServer;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.function.BooleanSupplier;

/**
 * Starts the shop server stand-in and points the app's server setting at it; the app is then
 * launched from its launcher activity.
 */
public abstract class AppTestBase {
    protected ShopServer server;
    protected ActivityController<BaseViewPagerActivity> controller;

    @Before
    public void startServer() throws Exception {
        // Cleared because the user is static and would otherwise carry over from an earlier test.
        BaseApplication.user = null;
        server = new ShopServer(ShopServer.DATA, 0);
        // Set before launch; post reads the property on every request.
        System.setProperty("tianshan.server", server.getRoot());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    protected BaseViewPagerActivity launch() {
        // setup drives the activity through create, start and resume, so its views exist when this
        // returns.
        controller = Robolectric.buildActivity(BaseViewPagerActivity.class).setup();
        return controller.get();
    }

    /** Runs the main looper until the condition holds, for five seconds at most. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; Thread.sleep(10)) {
            // Replies are posted to the main looper from request threads, so the looper is idled
            // to run the hooks before each check.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
        }
        throw new AssertionError("timed out");
    }
}
