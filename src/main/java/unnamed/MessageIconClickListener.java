package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.example.shopcode.activity.home.mine.fragment.MineFragment;

/**
 * Message icon of the Mine tab: opens the customer-service conversation for the signed-in user
 * (visitor "nickname_userId_android", nickname "游客" when none is saved), or login when signed
 * out.
 */
public class MessageIconClickListener implements View.OnClickListener {
    public final MineFragment fragment;

    public MessageIconClickListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (!fragment.loggedIn) {
            fragment.gotoLogin();
            return;
        }
        String nickname = UserPrefs.getInstance().prefs.getString("nickname", "");
        String userId = UserPrefs.getInstance().prefs.getString("userId", "");
        nickname = TextUtils.isEmpty(nickname) ? "游客" : nickname;
        userId = TextUtils.isEmpty(userId) ? "" : userId;
        new CustomerServiceLauncher().open(fragment.getActivity(), nickname + "_" + userId + "_android", userId, null, false);
    }
}
