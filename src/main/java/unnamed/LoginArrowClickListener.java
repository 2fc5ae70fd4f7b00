package unnamed;

import android.content.Intent;
import android.view.View;

import com.example.shopcode.activity.home.mine.EditDataActivity;
import com.example.shopcode.activity.home.mine.fragment.MineFragment;

/**
 * The arrow beside the user name of the Mine tab: opens EditDataActivity, or login when signed out.
 */
public class LoginArrowClickListener implements View.OnClickListener {
    public final MineFragment fragment;

    public LoginArrowClickListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (!fragment.loggedIn) {
            fragment.gotoLogin();
            return;
        }
        fragment.startActivity(new Intent(fragment.getActivity(), EditDataActivity.class));
    }
}
