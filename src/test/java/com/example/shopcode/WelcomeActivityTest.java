/*
 * Covers the splash screen's first-run consent in three paths: agreeing, declining twice, and a
 * launch after consent is stored. Consent lives in the "app_table" preferences under "first_open",
 * read with a default of true. The third test writes false before building the activity so that no
 * consent view appears. The buttons are looked up with findInWindows, which yields null when they
 * are not shown.
 */
package com.example.shopcode;

import android.content.Intent;

import com.example.shopcode.activity.WelcomeActivity;
import com.example.shopcode.activity.goods.HotGoodsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

import unnamed.SpUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A2: splash screen and first-run consent. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest extends AppTestSupport {

    private static final int AGREE = R.id.tv_agree;
    private static final int DECLINE = R.id.close_image_4f2;

    @Test
    public void agreeingStoresConsentAndOpensTheMainScreen() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        findInWindows(AGREE).performClick();

        // The default is true, so reading false proves the agree click wrote the flag.
        assertFalse(SpUtils.getInstance("app_table").preferences.getBoolean("first_open", true));
        assertNotNull(((MyApplication) RuntimeEnvironment.getApplication()).wxApi);
        // The main screen opens after a delay; advancing the main looper 1500 ms lets it start.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void secondDeclineOpensBasicMode() throws Exception {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // The first decline keeps the user here: the activity is initialized but starts nothing.
        findInWindows(DECLINE).performClick();
        assertTrue(welcome.isInitialized);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        findInWindows(DECLINE).performClick();
        // ARouter runs its interceptors on a pool thread and then starts the screen on the main one
        settle(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HotGoodsActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getExtras().getBoolean("base_mode"));
        // The flag stays true, so consent is asked again on the next launch.
        assertTrue(SpUtils.getInstance("app_table").preferences.getBoolean("first_open", true));
    }

    @Test
    public void laterLaunchGoesStraightToTheMainScreen() {
        // commit() writes synchronously, so the flag is in place before the activity reads it.
        SpUtils.getInstance("app_table").preferences.edit().putBoolean("first_open", false).commit();
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertNull(findInWindows(AGREE));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(MainActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
        // The splash finishes itself after handing over to the main screen.
        assertTrue(welcome.isFinishing());
    }
}
