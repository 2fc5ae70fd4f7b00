package unnamed;

import androidx.viewpager2.widget.ViewPager2;

import com.example.shopcode.activity.home.mine.coupon.MyCouponActivity;
import com.example.shopcode.activity.home.mine.coupon.MyCouponFragment;
import com.example.shopcode.popup.CouponListPopup;
import com.soltenor.junelibrary.base.BaseFragment;

import java.util.List;

/**
 * Page changes of a coupon pager (the indicator follows through ViewPagerIndicatorBinder). On the
 * my-coupons page a tab that was already loaded is reloaded from its first page when it is shown
 * again, since using or unlocking a coupon in one tab changes the others. The confirm-order coupon
 * popup needs nothing more.
 */
public final class CouponPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final Object host;
    public final List<BaseFragment> fragments;

    public CouponPageChangeCallback(MyCouponActivity activity, List<BaseFragment> fragments) {
        this.host = activity;
        this.fragments = fragments;
    }

    public CouponPageChangeCallback(CouponListPopup popup) {
        this.host = popup;
        this.fragments = null;
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        if (fragments == null || position < 0 || position >= fragments.size()) {
            return;
        }
        BaseFragment fragment = fragments.get(position);
        if (fragment instanceof MyCouponFragment && ((MyCouponFragment) fragment).loaded) {
            MyCouponFragment couponFragment = (MyCouponFragment) fragment;
            couponFragment.pageNum = 0;
            couponFragment.loadCoupons();
        }
    }
}
