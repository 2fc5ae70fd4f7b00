package unnamed;

import android.content.Intent;
import android.view.View;

import com.example.shopcode.activity.home.mine.fragment.MineFragment;
import com.example.shopcode.activity.order.MyOrderActivity;

/**
 * "售后" row of the Mine tab: opens the order list on that tab, or login when signed out.
 */
public class ServiceLayoutClickListener implements View.OnClickListener {
    public final MineFragment fragment;

    public ServiceLayoutClickListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (!fragment.loggedIn) {
            fragment.gotoLogin();
            return;
        }
        Intent intent = new Intent(fragment.getActivity(), MyOrderActivity.class);
        intent.putExtra("type", 5);
        intent.putExtra("pos", 6);
        fragment.startActivity(intent);
    }
}
