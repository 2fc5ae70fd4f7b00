package com.example.shopcode;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.example.shopcode.activity.home.mine.EditDataActivity;
import com.example.shopcode.activity.home.mine.PermissionManageActivity;
import com.example.shopcode.activity.home.mine.accountSafe.AccountSafeActivity;
import com.example.shopcode.activity.home.mine.accountSafe.DeleteAccountActivity;
import com.example.shopcode.activity.home.mine.accountSafe.SetLoginPasswordActivity;
import com.example.shopcode.activity.home.mine.fragment.MineFragment;
import com.example.shopcode.activity.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;

import shopserver.ShopState;
import unnamed.GifFileEncoder;
import unnamed.LoginManager;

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
        String token = server.state.login(server.state.userOf(phone, true));
        LoginManager.getInstance().saveToken(token);
        return token;
    }

    private static void idle() {
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private void addOrder(String phone, int status) {
        ShopState.Order order = new ShopState.Order();
        order.id = server.state.newId();
        order.userId = server.state.userOf(phone, false).id;
        order.status = status;
        order.addTime = server.state.now();
        server.state.orders.add(order);
    }

    @Test
    public void mineTabShowsTheUserAndOrderBadges() throws Exception {
        logIn("13900000001");
        addOrder("13900000001", 2);
        addOrder("13900000001", 2);
        addOrder("13900000001", 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.onNewIntent(new Intent().putExtra("page", 3));
        MineFragment mine = (MineFragment) main.tabContainer.getFragment(3);
        settle(() -> mine.loggedIn && mine.paidBadge.isShown());
        assertEquals("用户0001", mine.nicknameText.getText().toString());
        assertEquals(View.GONE, mine.loginButton.getVisibility());
        assertEquals("2", mine.paidBadge.getText().toString());
        assertEquals("1", mine.shippedBadge.getText().toString());
        assertFalse(mine.receivedBadge.isShown());
    }

    @Test
    public void nicknameChangeAndLogout() throws Exception {
        String token = logIn("13900000002");
        EditDataActivity edit = Robolectric.buildActivity(EditDataActivity.class).setup().get();
        settle(() -> "用户0002".contentEquals(edit.binding.secondLabel.getText()));
        edit.nicknameLayout.performClick();
        idle();
        ((EditText) findInWindows(R.id.edit_text)).setText("小明");
        findInWindows(R.id.confirm_text).performClick();
        settle(() -> "小明".contentEquals(edit.binding.secondLabel.getText()));
        assertEquals("小明", server.state.userOf("13900000002", false).nickname);

        edit.findViewById(R.id.text_view_logout_exit).performClick();
        idle();
        findInWindows(R.id.s).performClick();
        settle(edit::isFinishing);
        assertNull("the server dropped the session", server.state.user(token));
    }

    @Test
    public void loginPasswordSetBySmsCodeThenPasswordLoginWorks() throws Exception {
        logIn("13900000003");
        AccountSafeActivity safe = Robolectric.buildActivity(AccountSafeActivity.class,
                new Intent().putExtra("phone", "13900000003")).setup().get();
        safe.binding.confirmBtn.performClick();
        Intent next = shadowOf(safe).getNextStartedActivity();
        SetLoginPasswordActivity set = Robolectric.buildActivity(SetLoginPasswordActivity.class, next).setup().get();
        set.binding.tvSubmit.performClick();
        settle(() -> server.state.smsCode("13900000003") != null);
        set.binding.etPassword.setText(server.state.smsCode("13900000003"));
        set.binding.etPhone.setText("abc123");
        set.binding.etOldPassword.setText("abc123");
        set.binding.tvSave.performClick();
        settle(() -> server.state.userOf("13900000003", false).password != null);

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
        DeleteAccountActivity delete = Robolectric.buildActivity(DeleteAccountActivity.class).setup().get();
        delete.binding.btn.performClick();
        idle();
        findInWindows(R.id.s).performClick();
        settle(delete::isFinishing);
        assertNull(server.state.user(token));
        assertEquals(MainActivity.class.getName(), shadowOf(delete).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void clipboardReadingCanBeTurnedOff() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        PermissionManageActivity manage = Robolectric.buildActivity(PermissionManageActivity.class).setup().get();
        assertEquals("剪切板读取权限", manage.clipBoardBinding.messageText.getText().toString());
        assertEquals(4, manage.permissions.size());
        assertTrue("camera granted", manage.permissions.get(1).isHasPermission());
        assertFalse("storage not granted", manage.permissions.get(0).isHasPermission());
        manage.binding.permissionList.scrollToPosition(4);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        manage.clipBoardBinding.getRoot().findViewById(R.id.close).performClick();
        assertTrue(GifFileEncoder.getInstance().getBoolean("clip_board_p_deny"));
        manage.clipBoardBinding.getRoot().findViewById(R.id.close).performClick();
        assertFalse(GifFileEncoder.getInstance().getBoolean("clip_board_p_deny"));
    }
}
