/*
 * Shows the coupon wallet as five tabs, one MyCouponFragment per coupon type, paged by a
 * horizontal ViewPager2 with a magic-indicator tab strip above it. initView builds the label list
 * and the fragment list in the same order, because tab i of the navigator is bound to page i of
 * the pager. A title-bar action opens a centered rule popup. initData is empty, since each
 * fragment loads its own list.
 */
package com.example.shopcode.activity.home.mine.coupon;

import android.view.Gravity;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.shopcode.R;
import com.example.shopcode.adapter.BasePagerAdapter;
import com.example.shopcode.databinding.ActivityMyCouponBinding;
import com.example.shopcode.views.CommonRulePopup;
import com.soltenor.junelibrary.base.BaseActivity;
import com.soltenor.junelibrary.base.BaseFragment;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;

import razerdp.basepopup.BasePopupWindow;

import unnamed.CouponNavigatorAdapter;
import unnamed.CouponPageChangeCallback;
import unnamed.ViewPagerIndicatorBinder;

@Route(path = "/my/coupon")
public class MyCouponActivity extends BaseActivity<ActivityMyCouponBinding> {

    public static final int INITIAL_POSITION = 0;

    /**
     * 获取布局ID
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_my_coupon;
    }

    @Override
    public void initView() {
        setTitle("我的券包");
        // The right action builds a new CommonRulePopup on every tap and shows it centered.
        setRightAction("使用说明", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BasePopupWindow popupWindow = new CommonRulePopup(MyCouponActivity.this,1);
                popupWindow.setPopupGravity(Gravity.CENTER);
                popupWindow.showPopupWindow();
            }
        }, getColor(R.color.right_text_color));

        // Label order here must match the order of the fragments list below, since the indicator
        // and the pager are paired by position.
        ArrayList<String> strings = new ArrayList<>();
        strings.add("全部");
        strings.add("待使用");
        strings.add("待解锁");
        strings.add("已使用");
        strings.add("过期/失效");
        CommonNavigator navigator = new CommonNavigator(this);
        CommonNavigatorAdapter commonNavigatorAdapter = new CouponNavigatorAdapter(this, strings);
        navigator.setAdapter(commonNavigatorAdapter);
        binding.indicator.setNavigator(navigator);
        // Called after the navigator is set on the indicator, so the binder works with the
        // navigator already in place.
        ViewPagerIndicatorBinder.bindIndicatorToPager(binding.indicator, binding.viewPager);

        ArrayList<BaseFragment> fragments = new ArrayList<>();
        // Types follow the label order using the mapping in MyCouponFragment.newInstance: all
        // (-1), to use (1), to unlock (0), used (2), expired or invalid (3).
        fragments.add(MyCouponFragment.newInstance(-1));
        fragments.add(MyCouponFragment.newInstance(1));
        fragments.add(MyCouponFragment.newInstance(0));
        fragments.add(MyCouponFragment.newInstance(2));
        fragments.add(MyCouponFragment.newInstance(3));

        binding.viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        // With saving disabled, the pager does not write its own instance state, so the selected
        // page is not restored when the activity is recreated.
        binding.viewPager.setSaveEnabled(false);
        BasePagerAdapter orderPagerAdapter = new BasePagerAdapter(this, fragments);
        binding.viewPager.setAdapter(orderPagerAdapter);
        // Keeps one page on each side of the current one alive, so neighbouring fragments are not
        // rebuilt on every swipe.
        binding.viewPager.setOffscreenPageLimit(1);
        binding.viewPager.registerOnPageChangeCallback(new CouponPageChangeCallback(this,fragments));
    }

    @Override
    public void initData() {
    }
}
