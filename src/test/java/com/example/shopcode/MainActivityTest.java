/*
 * Robolectric tests of MainActivity's shell. The tab container must hold the Home, Category,
 * ShopCar and Mine fragments and switch tabs on a page extra. A LogoutCodeEvent with code 12138
 * must clear the stored token and open login, and a second back press must finish the activity. A
 * privacy version newer than the stored one must show the update dialog, whose buttons either
 * store the version or close the app, and start-up must write the server's config and splash image
 * into the stores. Tests change server.state or the stores before opening the activity, because
 * start-up reads them.
 */
package com.example.shopcode;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.example.shopcode.activity.home.category.CategoryFragment;
import com.example.shopcode.activity.home.index.fragment.HomeFragment;
import com.example.shopcode.activity.home.mine.fragment.MineFragment;
import com.example.shopcode.activity.home.shopcar.ShopCarFragment;
import com.example.shopcode.activity.login.LoginActivity;
import com.example.shopcode.activity.home.index.fragment.PrivacyDialogUpdateFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ConfigManager;
import unnamed.GifFileEncoder;
import unnamed.LogoutCodeEvent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A3: the main shell with its four tabs; A4: the privacy-update prompt. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends AppTestSupport {

    /**
     * setup runs the activity through create, start and resume, so its start-up requests are
     * already under way when it is returned.
     */
    private MainActivity open(Intent intent) {
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    @Test
    public void mainScreenHostsFourTabsAndSwitches() throws Exception {
        MainActivity main = open(null);
        // Waits until all four tab boxes exist before reading fragments by index 0 to 3.
        settle(() -> main.tabContainer.tabBoxes.size() == 4);
        assertTrue(main.tabContainer.getFragment(0) instanceof HomeFragment);
        assertTrue(main.tabContainer.getFragment(1) instanceof CategoryFragment);
        assertTrue(main.tabContainer.getFragment(2) instanceof ShopCarFragment);
        assertTrue(main.tabContainer.getFragment(3) instanceof MineFragment);
        assertEquals(0, main.tabContainer.currentIndex);

        // The page extra of a new intent picks the tab by index; here 1 selects Category.
        main.onNewIntent(new Intent().putExtra("page", 1));
        settle(() -> main.tabContainer.currentIndex == 1);
        assertTrue(main.tabContainer.getFragment(1).isVisible());
    }

    @Test
    public void invalidTokenCodeClearsItAndOpensLogin() {
        MainActivity main = open(null);
        // The token is stored only after the activity has opened, so only the event handler can be
        // what clears it.
        GifFileEncoder.getInstance().putValue("ah_token", "old");
        EventBus.getDefault().post(new LogoutCodeEvent(12138));
        // Checked right after post without idling the looper, so the test requires the handler to
        // run on the posting thread.
        assertEquals("", GifFileEncoder.getInstance().getString("ah_token"));
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void secondBackPressWithinTwoSecondsExits() {
        MainActivity main = open(null);
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first press leaves the activity running. The second press comes at once, inside the
        // two-second window, so the activity finishes.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(main.isFinishing());
    }

    @Test
    public void newerPrivacyVersionAsksAgainAndAgreeingStoresIt() throws Exception {
        ConfigManager.getInstance().putValue("privacy_version", 1L);
        // A stored version of 1 against the server's 5 makes the server's version the newer one,
        // which is what brings up the prompt.
        server.state.privacyVersion = 5L;
        MainActivity main = open(null);
        // The prompt is found by its fragment tag, tag1, once start-up has shown it.
        settle(() -> main.getSupportFragmentManager().findFragmentByTag("tag1") != null);
        DialogFragment prompt = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("tag1");
        assertTrue(prompt instanceof PrivacyDialogUpdateFragment);
        View agree = prompt.getDialog().findViewById(R.id.btn_agree);
        agree.performClick();
        // Agreeing stores the server's version, 5, which is read straight from the store with 0 as
        // the default.
        assertEquals(5L, ConfigManager.getInstance().store.decodeLong("privacy_version", 0L));
    }

    @Test
    public void decliningTheNewPrivacyVersionClosesTheApp() throws Exception {
        ConfigManager.getInstance().putValue("privacy_version", 1L);
        // Version 6 against the stored 1 again brings up the prompt, this time to test the
        // disagree button.
        server.state.privacyVersion = 6L;
        MainActivity main = open(null);
        settle(() -> main.getSupportFragmentManager().findFragmentByTag("tag1") != null);
        DialogFragment prompt = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("tag1");
        prompt.getDialog().findViewById(R.id.btn_disagree).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void startUpCallsStoreTheServersConfigAndSplash() throws Exception {
        // Setting usagePower to 0 lets the test see the server's value stored rather than a
        // default; the finally block restores 1 even if an assertion fails.
        server.state.usagePower = 0;
        try {
            MainActivity main = open(null);
            // The splash path becoming non-empty marks that the start-up calls have been answered.
            settle(() -> !GifFileEncoder.getInstance().getString("local_splash_img").isEmpty());
            // The stored splash value must equal what server.state.image gives for the server's
            // splashImage.
            assertEquals(server.state.image(server.state.splashImage), GifFileEncoder.getInstance().getString("local_splash_img"));
            assertEquals(0, (int) GifFileEncoder.getInstance().getInt("usage_power"));
            assertEquals(server.state.privacyVersion, ConfigManager.getInstance().store.decodeLong("privacy_version", 0L));
            Intent next = shadowOf(main).getNextStartedActivity();
            // Passes when nothing was started, or when the started screen is not the upgrade
            // screen.
            assertTrue("no upgrade while the version is current", next == null || !next.getComponent().getClassName().contains("AppUpgrade"));
        } finally {
            server.state.usagePower = 1;
        }
    }
}
