package unnamed;

import android.view.View;

import com.example.shopcode.activity.login.LoginActivity;
import com.example.shopcode.activity.login.PasswordLoginConsumer;

/**
 * "OK" of the register hint shown when a password login finds no account: the login screen
 * switches to SMS-code login, which creates the account on first login.
 */
public class RegisterHintListener implements View.OnClickListener {
    public final PasswordLoginConsumer consumer;

    public RegisterHintListener(PasswordLoginConsumer consumer) {
        this.consumer = consumer;
    }

    @Override
    public void onClick(View v) {
        LoginActivity activity = consumer.activity;
        if (activity.passwordLogin) {
            activity.passwordLogin = false;
            activity.refreshLoginMode();
            activity.updateLoginButton();
        }
    }
}
