/*
 * Robolectric tests of the Mine tab and the account screens reached from it, run against the fake
 * server. Helpers set up server.state directly: logIn creates a session and saves its token in the
 * app, addOrder adds orders with a chosen status, and PromoRoutes opens a group buy. The screens
 * are then driven by clicks, and next() builds whatever activity the previous screen started. The
 * mine field keeps the Mine tab created for the test, so later steps can check that tab after
 * other screens have acted on the account.
 */
package com.example.shopcode;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;

import com.example.shopcode.activity.home.mine.EditDataActivity;
import com.example.shopcode.activity.home.mine.PermissionManageActivity;
import com.example.shopcode.activity.home.mine.accountSafe.AccountSafeActivity;
import com.example.shopcode.activity.home.mine.accountSafe.DeleteAccountActivity;
import com.example.shopcode.activity.home.mine.accountSafe.SetLoginPasswordActivity;
import com.example.shopcode.activity.home.mine.coupon.MyCouponActivity;
import com.example.shopcode.activity.home.mine.fragment.MineFragment;
import com.example.shopcode.activity.login.LoginActivity;
import com.example.shopcode.activity.order.MyOrderActivity;
import com.example.shopcode.event.LogoutEvent;
import com.luck.picture.lib.entity.LocalMedia;
import com.soltenor.junelibrary.widget.NoMultiClickTextView;
import com.luck.picture.lib.config.SelectorProviders;

import org.greenrobot.eventbus.EventBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import shopserver.PromoRoutes;

import shopserver.ShopState;
import unnamed.GifFileEncoder;
import unnamed.LoginManager;
import unnamed.UserPrefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J1 Mine dashboard, J2 personal info, N1 login password, N2 delete account, N3 permissions. */
@RunWith(RobolectricTestRunner.class)
public class MineTest extends AppTestSupport {

    /** Logs the phone's user in on the server and keeps the token as the app's login does. */
    private String logIn(String phone) {
        // Creating the session on the server lets the app start as logged in, without going
        // through the login screens.
        String token = server.state.login(server.state.userOf(phone, true));
        // Saves the token through LoginManager, the same call the test treats as the app's own
        // login step.
        LoginManager.getInstance().saveToken(token);
        return token;
    }

    private static void idle() {
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private void addOrder(String phone, int status) {
        ShopState.Order order = new ShopState.Order();
        // Only the fields the order counts depend on are filled: a fresh id, the owner, the status
        // and the server's current time.
        order.id = server.state.newId();
        order.userId = server.state.userOf(phone, false).id;
        order.status = status;
        order.addTime = server.state.now();
        server.state.orders.add(order);
    }

    /**
     * Set by mineTabWithCounts. The deletion test reads it again after other activities have run.
     */
    private MineFragment mine;

    /** The Mine tab of the app's main screen, once the user's info and order counts have come. */
    private MineFragment mineTabWithCounts() throws Exception {
        mine = mineTab();
        // paidCount stays null until the order counts have arrived, so the tab is only returned
        // once its badges can be checked.
        settle(() -> mine.paidCount != null);
        return mine;
    }

    /** Starts the screen that this one asked for, as the system would. */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T next(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // The class named in the intent is loaded by name and built with that same intent, so its
        // extras are kept. The caller's T must match that class, or a ClassCastException is thrown
        // at the caller's assignment.
        return (T) Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
    }

    /** Personal info, opened from the Mine tab's settings entry. */
    private EditDataActivity personalInfo() throws Exception {
        mineTabWithCounts().settingsLayout.performClick();
        EditDataActivity edit = next(mine.getActivity());
        // phone is set once the user's data has loaded, so the returned screen can be read at
        // once.
        settle(() -> edit.phone != null);
        return edit;
    }

    @Test
    public void mineTabShowsTheUserOrdersAndGroupBuy() throws Exception {
        logIn("13900000001");
        // Six orders with statuses 2, 2, 1, 10, 10 and 5; below, these must show as badges 2, 1,
        // hidden and 1.
        addOrder("13900000001", 2);
        addOrder("13900000001", 2);
        addOrder("13900000001", 1);
        addOrder("13900000001", 10);
        addOrder("13900000001", 10);
        addOrder("13900000001", 5);
        // Opens a group buy for the same user, so the Mine tab has a running group-buy card to
        // show.
        PromoRoutes.of(server).openGroupBuy(server.state.userOf("13900000001", false), 6);
        mineTabWithCounts();
        // The countdown is filled only after the group-buy data arrives, so it is awaited on its
        // own.
        settle(() -> mine.countdownText.length() > 0);
        assertEquals("用户0001", mine.nicknameText.getText().toString());
        assertEquals(View.GONE, mine.loginButton.getVisibility());
        assertEquals("2", mine.paidBadge.getText().toString());
        assertEquals("1", mine.shippedBadge.getText().toString());
        assertFalse(mine.receivedBadge.isShown());
        assertEquals("1", mine.serviceBadge.getText().toString());
        assertEquals("the group-forming count sits on the group-buy card", mine.groupBuyLayout, mine.teamworkCountText.getParent());
        assertEquals("2", mine.teamworkCountText.getText().toString());
        assertEquals("还差1人拼成", mine.needNumText.getText().toString());
        // Only the start of the countdown is fixed, since the seconds depend on how long the test
        // has run.
        assertTrue(mine.countdownText.getText().toString().startsWith("23:59:"));
        // The nickname is also kept in UserPrefs; the logout below must empty it.
        assertEquals("用户0001", UserPrefs.getInstance().prefs.getString("nickname", ""));

        mine.getView().findViewById(R.id.rlPendingDelivery).performClick();
        Intent orders = shadowOf(mine.getActivity()).getNextStartedActivity();
        assertEquals(MyOrderActivity.class.getName(), orders.getComponent().getClassName());
        // The pending-delivery row opens the order list on tab position 1.
        assertEquals(1, orders.getIntExtra("pos", 0));
        mine.couponLayout.performClick();
        assertEquals(MyCouponActivity.class.getName(), shadowOf(mine.getActivity()).getNextStartedActivity().getComponent().getClassName());

        EventBus.getDefault().post(new LogoutEvent());
        // The looper is idled so any work the event schedules has run before the views are
        // checked.
        idle();
        assertTrue(mine.loginButton.isShown());
        assertFalse(mine.groupBuyLayout.isShown());
        assertEquals("", UserPrefs.getInstance().prefs.getString("nickname", ""));
        // Once logged out, the orders row leads to the login screen instead.
        mine.getView().findViewById(R.id.rlOrder).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(mine.getActivity()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void nicknameAndAvatarChangeThenLogout() throws Exception {
        String token = logIn("13900000002");
        EditDataActivity edit = personalInfo();
        assertEquals("用户0002", edit.binding.secondLabel.getText().toString());
        edit.nicknameLayout.performClick();
        idle();
        // Confirming with the field still empty only shows the enter-a-nickname toast.
        findInWindows(R.id.confirm_text).performClick();
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        ((EditText) findInWindows(R.id.edit_text)).setText("小明");
        findInWindows(R.id.confirm_text).performClick();
        // Both the label and the server's stored nickname must take the new value.
        settle(() -> "小明".contentEquals(edit.binding.secondLabel.getText()));
        assertEquals("小明", server.state.userOf("13900000002", false).nickname);

        edit.avatarLayout.performClick();
        // After the album option is chosen, the picker's result is delivered straight through the
        // selector config's result listener.
        edit.bottomSheetView.findViewById(R.id.text_view_album).performClick();
        // The crop path points at a small real file, so the upload has bytes to read.
        File photo = File.createTempFile("avatar", ".png");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setCutPath(photo.getPath());
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(Collections.singletonList(media)));
        // The avatar change is done once the server stores a URL starting with http.
        settle(() -> server.state.userOf("13900000002", false).avatar.startsWith("http"));

        edit.findViewById(R.id.text_view_logout_exit).performClick();
        idle();
        // Clicking the view with id s in the logout dialog confirms the logout.
        findInWindows(R.id.s).performClick();
        settle(edit::isFinishing);
        // Logout must end the session on the server and also clear the token in both of the app's
        // places.
        assertNull("the server dropped the session", server.state.user(token));
        assertEquals("the mine tab cleared the stored token", "", GifFileEncoder.getInstance().getString("ah_token"));
        assertFalse(LoginManager.getInstance().isLoggedIn());
    }

    @Test
    public void loginPasswordSetBySmsCodeThenPasswordLoginWorks() throws Exception {
        logIn("13900000003");
        EditDataActivity edit = personalInfo();
        edit.findViewById(R.id.cl_mobile).performClick();
        AccountSafeActivity safe = next(edit);
        // The confirm button on the account-safety screen leads to the set-password screen.
        safe.binding.confirmBtn.performClick();
        SetLoginPasswordActivity set = next(safe);
        // tvSubmit requests the SMS code, which the server records for the phone.
        set.binding.tvSubmit.performClick();
        settle(() -> server.state.smsCode("13900000003") != null);
        // The test types the SMS code into etPassword, the new password into etPhone and its
        // repeat into etOldPassword. Here abc124 differs from abc123 to trigger the mismatch
        // toast.
        set.binding.etPassword.setText(server.state.smsCode("13900000003"));
        set.binding.etPhone.setText("abc123");
        set.binding.etOldPassword.setText("abc124");
        set.binding.tvSave.performClick();
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        set.binding.etOldPassword.setText("abc123");
        ((NoMultiClickTextView) set.binding.tvSave).lastClickTime = 0; // the user waits out its 1.5 s guard
        set.binding.tvSave.performClick();
        // The server holds a password only after the save has succeeded.
        settle(() -> server.state.userOf("13900000003", false).password != null);

        // Saving an empty token logs the app out, so the new password is tested through a real
        // password login.
        LoginManager.getInstance().saveToken("");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.ll_switch_login_mode).performClick();
        login.mBinding.phoneEdit.setText("13900000003");
        login.mBinding.passwordEdit.setText("abc123");
        login.mBinding.agreementCheckBox.setChecked(true);
        login.mBinding.loginButton.performClick();
        settle(login::isFinishing);
        assertEquals("13900000003", server.state.user(GifFileEncoder.getInstance().getString("ah_token")).phone);
    }

    @Test
    public void deletingTheAccountEndsTheSessionAndGoesHome() throws Exception {
        String token = logIn("13900000004");
        EditDataActivity edit = personalInfo();
        edit.findViewById(R.id.cl_mobile).performClick();
        AccountSafeActivity safe = next(edit);
        safe.findViewById(R.id.delete_account_icon).performClick();
        DeleteAccountActivity delete = next(safe);
        delete.binding.btn.performClick();
        idle();
        // Clicking confirm_text in this dialog leaves both the screen and the server session in
        // place, as the two checks below require.
        findInWindows(R.id.confirm_text).performClick();
        idle();
        assertFalse(delete.isFinishing());
        assertTrue(server.state.user(token) != null);
        delete.binding.btn.performClick();
        idle();
        // The second attempt clicks the view with id s, which is the one that deletes the account.
        findInWindows(R.id.s).performClick();
        settle(delete::isFinishing);
        assertNull(server.state.user(token));
        assertEquals("", UserPrefs.getInstance().prefs.getString("nickname", ""));
        // mine is still the tab built by personalInfo, so the deletion must reach the running tab,
        // not only screens opened later.
        assertTrue("the Mine tab shows the login button again", mine.loginButton.isShown());
        // After deletion, the app goes back to the main screen.
        assertEquals(MainActivity.class.getName(), shadowOf(delete).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void permissionStatesAndClipboardSwitch() throws Exception {
        logIn("13900000005");
        // Only the camera permission is granted, so row 1 must read granted and row 0 must not.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        EditDataActivity edit = personalInfo();
        edit.findViewById(R.id.cl_permission).performClick();
        PermissionManageActivity manage = next(edit);
        assertEquals("剪切板读取权限", manage.clipBoardBinding.messageText.getText().toString());
        // Four permission rows come before the clipboard entry, which has its own binding.
        assertEquals(4, manage.permissions.size());
        assertTrue("camera granted", manage.permissions.get(1).isHasPermission());
        assertFalse("storage not granted", manage.permissions.get(0).isHasPermission());
        // Tapping a permission row opens the system's application-details settings page.
        AddressTest.row(manage.binding.permissionList, 0).performClick();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(manage).getNextStartedActivity().getAction());
        // Position 4 lies past the four rows, so scrolling there brings the clipboard entry into
        // view before its close view is clicked.
        manage.binding.permissionList.scrollToPosition(4);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        // The close view toggles clip_board_p_deny: the first click sets it to true and the second
        // sets it back to false.
        manage.clipBoardBinding.getRoot().findViewById(R.id.close).performClick();
        assertTrue(GifFileEncoder.getInstance().getBoolean("clip_board_p_deny"));
        manage.clipBoardBinding.getRoot().findViewById(R.id.close).performClick();
        assertFalse(GifFileEncoder.getInstance().getBoolean("clip_board_p_deny"));
    }
}
