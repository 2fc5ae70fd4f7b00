/*
 * Checks what MyApplication sets up at process start and what it holds back until privacy consent:
 * pingFangFont is set at once, while wxApi and the login SDK appear only when the consent callback
 * runs, and the login SDK also depends on the stored gt_login_power value. It also checks that the
 * push message handler stores the client id, and that the customer-service store gives a string
 * set back unchanged.
 */
package com.example.shopcode;

import android.os.Message;

import com.m7.imkfsdk.utils.MMKVUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import unnamed.GifFileEncoder;
import unnamed.PrivacyInitManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** A1: process init in MyApplication. */
@RunWith(RobolectricTestRunner.class)
public class StartUpTest extends AppTestSupport {

    @Test
    public void firstLaunchHoldsTheSdksUntilConsent() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        assertNotNull(app.pingFangFont);
        assertNull("no SDK starts before consent", app.wxApi);

        // The switch is stored before onInit runs, so the callback reads the value set here.
        GifFileEncoder.getInstance().putValue("gt_login_power", 1);
        PrivacyInitManager.INSTANCE.initCallback.onInit();
        assertNotNull(app.wxApi);
        assertTrue(app.gtLoginInitialized);
    }

    @Test
    public void loginSdkStaysOffWhenTheServerSwitchIsZero() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        GifFileEncoder.getInstance().putValue("gt_login_power", 0);
        // With the switch at 0, onInit leaves gtLoginInitialized false.
        PrivacyInitManager.INSTANCE.initCallback.onInit();
        assertFalse(app.gtLoginInitialized);
    }

    @Test
    public void pushClientIdIsStored() {
        // The message carries the client id as its obj, and the id is kept both in the static
        // pushCid and in the preference store under push_cid.
        MyApplication.messageHandler.handleMessage(Message.obtain(null, 1, "cid-42"));
        assertEquals("cid-42", MyApplication.pushCid);
        assertEquals("cid-42", GifFileEncoder.getInstance().getString("push_cid"));
    }

    @Test
    public void customerServiceStoreReadsBackAStringSet() {
        Set<String> ids = new HashSet<>(Arrays.asList("kf-1", "kf-2"));
        MMKVUtil.getInstance().encode("kf_ids", ids);
        assertEquals(ids, MMKVUtil.getInstance().decodeStringSet("kf_ids"));
    }
}
