package unnamed;

import android.view.View;

import com.example.shopcode.activity.home.mine.fragment.MineFragment;

/**
 * "登录/注册" button of the Mine tab: opens the login screen.
 */
public class LoginButtonClickListener implements View.OnClickListener {
    public final MineFragment fragment;

    public LoginButtonClickListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.gotoLogin();
    }
}
