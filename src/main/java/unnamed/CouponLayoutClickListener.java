package unnamed;

import android.content.Intent;
import android.view.View;

import com.example.shopcode.activity.home.mine.coupon.MyCouponActivity;
import com.example.shopcode.activity.home.mine.fragment.MineFragment;

/**
 * The coupon row of the Mine tab: opens MyCouponActivity, or login when signed out.
 */
public class CouponLayoutClickListener implements View.OnClickListener {
    public final MineFragment fragment;

    public CouponLayoutClickListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (!fragment.loggedIn) {
            fragment.gotoLogin();
            return;
        }
        fragment.startActivity(new Intent(fragment.getActivity(), MyCouponActivity.class));
    }
}
