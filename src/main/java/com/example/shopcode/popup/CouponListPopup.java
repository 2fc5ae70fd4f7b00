/*
 * Shows a bottom popup with two tabs, "可用优惠券" and "不可用优惠券", each backed by a ConfirmCouponFragment
 * in a ViewPager2. The tabs are linked to a MagicIndicator through a CommonNavigator. Only the
 * first fragment gets a CouponCountUpdater and a CouponSelectListener. On dismissal the popup
 * reports couponId and couponPrice to CouponSelectCallback.
 */
package com.example.shopcode.popup;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.example.shopcode.R;
import com.example.shopcode.activity.order.ConfirmCouponFragment;
import com.example.shopcode.adapter.BasePagerAdapter;
import com.soltenor.junelibrary.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import razerdp.basepopup.BasePopupWindow;

import unnamed.CancelClickListener;
import unnamed.BindClickListener;
import unnamed.CouponCountUpdater;
import unnamed.CouponPageChangeCallback;
import unnamed.CouponSelectListener;
import unnamed.CouponTabAdapter;
import unnamed.ScreenUtils;
import unnamed.ViewPagerIndicatorBinder;

public class CouponListPopup extends BasePopupWindow implements View.OnClickListener {

    public static final int DEFAULT_FLAG = 0;

    public Activity activity;
    public String productId;
    public String couponId;
    public String couponPrice;
    public String couponKey;

    public CouponSelectCallback callback;

    public List<String> tabTitles;

    public MagicIndicator indicator;
    public CommonNavigator navigator;
    public ViewPager2 viewPager;

    public CouponListPopup(Activity activity, String productId, String couponId, String couponPrice, String couponKey, CouponSelectCallback callback) {
        super(activity, 0, 0);
        setContentView(R.layout.dialog_coupon_list);
        this.activity = activity;
        this.productId = productId;
        this.couponId = couponId;
        this.couponPrice = couponPrice;
        this.couponKey = couponKey;
        this.callback = callback;
        // Sets the height to two thirds of the screen. Multiplying before dividing keeps integer
        // precision: 1920 px gives 1280.
        setHeight(ScreenUtils.getDisplayMetrics(activity).heightPixels * 2 / 3);
        indicator = findViewById(R.id.indicator);
        viewPager = findViewById(R.id.view_pager);
        findViewById(R.id.coupon_list_close).setOnClickListener(new BindClickListener(this));
        findViewById(R.id.iv_close).setOnClickListener((new CancelClickListener(this)));
        // The title order must match the fragment order below, so that tab 0 lines up with the "1"
        // fragment.
        tabTitles = new ArrayList<>();
        tabTitles.add("可用优惠券");
        tabTitles.add("不可用优惠券");
        navigator = new CommonNavigator(this.activity);
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CouponTabAdapter(this));
        indicator.setNavigator(navigator);
        ViewPagerIndicatorBinder.bindIndicatorToPager(indicator, viewPager);
        ArrayList<BaseFragment> fragments = new ArrayList<>();
        // 可用优惠券
        ConfirmCouponFragment enableFragment = ConfirmCouponFragment.newInstance("1", true, this.productId, this.couponId, couponKey);
        enableFragment.couponCountCallback = new CouponCountUpdater(this);
        enableFragment.selectListener = new CouponSelectListener(this);
        fragments.add(enableFragment);
        // 不可用优惠券
        ConfirmCouponFragment disableFragment = ConfirmCouponFragment.newInstance("2", false, this.productId, this.couponId, couponKey);
        fragments.add(disableFragment);
        viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        // Turns off ViewPager2's own state saving, so the pages are not restored from saved state.
        viewPager.setSaveEnabled(false);
        BasePagerAdapter mAdapter = new BasePagerAdapter((FragmentActivity) this.activity, fragments);
        viewPager.setAdapter(mAdapter);
        // With only two pages, a limit of 1 keeps both fragments alive while either one is shown.
        viewPager.setOffscreenPageLimit(1);
        viewPager.registerOnPageChangeCallback(new CouponPageChangeCallback(this));
    }

    @Override
    public void onClick(View view) {
        view.getId();
    }

    /**
     * Runs on every dismissal, whatever caused it. It passes the couponId and couponPrice values
     * held at that moment, which start as the constructor arguments.
     */
    public void onDismiss() {
        super.onDismiss();
        if (this.callback != null) {
            this.callback.onSelect(this.couponId, this.couponPrice);
        }
    }

    // 回调接口
    public interface CouponSelectCallback {
        void onSelect(String couponId, String coupon_price);
    }
}
