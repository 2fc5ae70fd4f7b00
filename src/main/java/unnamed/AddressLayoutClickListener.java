package unnamed;

import android.content.Intent;
import android.view.View;

import com.example.shopcode.activity.home.mine.MyAddressActivity;
import com.example.shopcode.activity.home.mine.fragment.MineFragment;

/**
 * The address row of the Mine tab: opens MyAddressActivity, or login when signed out.
 */
public class AddressLayoutClickListener implements View.OnClickListener {
    public final MineFragment fragment;

    public AddressLayoutClickListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (!fragment.loggedIn) {
            fragment.gotoLogin();
            return;
        }
        fragment.startActivity(new Intent(fragment.getActivity(), MyAddressActivity.class));
    }
}
