package unnamed;

import androidx.viewpager2.widget.ViewPager2;

import com.example.shopcode.activity.home.mine.coupon.MyCouponActivity;

import java.util.List;

/**
 * Tabs of 我的券包 (MyCouponActivity): one title per coupon list; tapping a title shows that page.
 */
public class CouponNavigatorAdapter extends TitleTabNavigatorAdapter {
    public final MyCouponActivity activity;
    public final List<String> titles;

    public CouponNavigatorAdapter(MyCouponActivity activity, List<String> titles) {
        this.activity = activity;
        this.titles = titles;
    }

    @Override
    protected List<String> titles() {
        return titles;
    }

    @Override
    protected ViewPager2 pager() {
        return activity.binding.viewPager;
    }
}
