package unnamed;

import android.content.Intent;
import android.view.View;

import com.example.shopcode.activity.home.mine.fragment.MineFragment;
import com.example.shopcode.activity.order.MyOrderActivity;

/**
 * "待付款" row of the Mine tab: opens the order list on that tab, or login when signed out.
 */
public class PaidLayoutClickListener implements View.OnClickListener {
    public final MineFragment fragment;

    public PaidLayoutClickListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (!fragment.loggedIn) {
            fragment.gotoLogin();
            return;
        }
        Intent intent = new Intent(fragment.getActivity(), MyOrderActivity.class);
        intent.putExtra("type", 1);
        intent.putExtra("pos", 1);
        fragment.startActivity(intent);
    }
}
