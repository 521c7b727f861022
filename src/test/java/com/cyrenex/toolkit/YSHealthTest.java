/*
 * Sets up YSHealth from the test application with its Builder and reads the values back from
 * YSHealth.INSTANCE. It then checks that AppManager follows the activity stack from that point on.
 * Channel, store and secret must equal the app's string resources. Server URL and version code
 * must equal what the setters were given.
 */
package com.cyrenex.toolkit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import androidx.appcompat.app.AppCompatActivity;

import com.cyrenex.toolkit.manager.AppManager;
import com.cyrenex.toolkit.manager.YSHealth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The application sets the toolkit up through YSHealth.Builder, as the app's Application does. */
@RunWith(RobolectricTestRunner.class)
public class YSHealthTest {

    @Test
    public void builderTakesChannelStoreSecretFromResourcesAndTheRestFromItsSetters() {
        Application app = RuntimeEnvironment.getApplication();
        // The result of the chain is not kept; the Builder's constructor and setters fill the
        // singleton.
        new YSHealth.Builder(app).setOpenLog(false).setServerUrl("https://www.ledger-service.example/").setVersionCode("1.2.8");
        assertSame(app, YSHealth.INSTANCE.getApplication());
        assertEquals(app.getString(R.string.app_channel), YSHealth.INSTANCE.getAppChannel());
        assertEquals(app.getString(R.string.store), YSHealth.INSTANCE.getStore());
        assertEquals(app.getString(R.string.appSecret), YSHealth.INSTANCE.getAppSecret());
        assertEquals("https://www.ledger-service.example/", YSHealth.INSTANCE.getServerUrl());
        assertEquals("1.2.8", YSHealth.INSTANCE.getVersionCode());

        // from now on the activity stack is kept (toasts, update dialogs and exit rely on it)
        ActivityController<AppCompatActivity> first = Robolectric.buildActivity(AppCompatActivity.class).setup();
        ActivityController<AppCompatActivity> second = Robolectric.buildActivity(AppCompatActivity.class).setup();
        // The activity set up last is the current one.
        assertSame(second.get(), AppManager.getInstance().currentActivity());
        // Destroying the second activity takes it off the stack, so once the first one resumes it
        // is current again.
        second.pause().stop().destroy();
        first.resume();
        assertSame(first.get(), AppManager.getInstance().currentActivity());
        AppManager.getInstance().finishAllActivity();
        Activity current = AppManager.getInstance().currentActivity();
        // finishAllActivity may leave a finishing activity in place, so either no current activity
        // or a finishing one is accepted.
        assertTrue(current == null || current.isFinishing());
    }
}
