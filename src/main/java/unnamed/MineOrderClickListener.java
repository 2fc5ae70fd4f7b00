/*
 * Opens the order list from the mine screen when the fragment reports a logged-in user, otherwise
 * sends the user to login.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.example.shopcode.activity.home.mine.fragment.MineFragment;
import com.example.shopcode.activity.order.MyOrderActivity;

public class MineOrderClickListener implements View.OnClickListener {
    public final MineFragment fragment;

    public MineOrderClickListener(MineFragment fragment){
        this.fragment=fragment;
    }

    @Override
    public void onClick(View v) {
        // loggedIn is read at click time, so a later login takes effect on the next tap.
        if(fragment.loggedIn){
            Intent intent = new Intent(fragment.getActivity(), MyOrderActivity.class);
            fragment.startActivity(intent);
        }else {
            fragment.gotoLogin();
        }
    }
}
