package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.example.shopcode.activity.login.LoginActivity;

/**
 * Input watcher of the login screen's 密码 field: every change re-evaluates whether the login button
 * shows as ready.
 */
public class PasswordTextWatcher implements TextWatcher {
    public final LoginActivity activity;

    public PasswordTextWatcher(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.updateLoginButton();
    }
}
