package unnamed;

import androidx.viewpager2.widget.ViewPager2;

import com.example.shopcode.popup.CouponListPopup;

import java.util.List;

/**
 * Tabs of the coupon list popup (可用优惠券 / 不可用优惠券), read from the popup's tabTitles;
 * tapping a title shows that page of the popup's pager.
 */
public class CouponTabAdapter extends TitleTabNavigatorAdapter {
    public final CouponListPopup popup;

    public CouponTabAdapter(CouponListPopup popup) {
        this.popup = popup;
    }

    @Override
    protected List<String> titles() {
        return popup.tabTitles;
    }

    @Override
    protected ViewPager2 pager() {
        return popup.viewPager;
    }
}
