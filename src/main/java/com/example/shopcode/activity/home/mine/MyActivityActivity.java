/*
 * Shows the user's activities in three swipeable tabs: "全部" (all), "已中奖" (won) and "未中奖" (not
 * won). A MagicIndicator CommonNavigator draws the tab titles and is bound to a ViewPager2. The
 * pager holds one MyActivityFragment per tab, created with index 0, 1 and 2 in the same order as
 * the titles. Page changes are reported to ActivityPageChangeCallback.
 */
package com.example.shopcode.activity.home.mine;

import androidx.viewpager2.widget.ViewPager2;

import com.example.shopcode.R;
import com.example.shopcode.activity.home.mine.fragment.MyActivityFragment;
import com.example.shopcode.adapter.BasePagerAdapter;
import com.example.shopcode.databinding.ActivityMyActivityBinding;
import com.soltenor.junelibrary.base.BaseActivity;
import com.soltenor.junelibrary.base.BaseFragment;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import unnamed.ActivityPageChangeCallback;
import unnamed.ActivityTabNavigatorAdapter;
import unnamed.ViewPagerIndicatorBinder;

public class MyActivityActivity extends BaseActivity<ActivityMyActivityBinding> {
    public static final int ZERO_INDEX = 0;


    @Override
    public void initView() {
        setToolbarVisible(true);
        setTitle("我的活动");

        final ArrayList<String> tabTitleList = new ArrayList<>();
        tabTitleList.add("全部");
        tabTitleList.add("已中奖");
        tabTitleList.add("未中奖");

        CommonNavigator commonNavigator = new CommonNavigator(this);
        // In adjust mode the tabs share the indicator's width equally instead of scrolling.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new ActivityTabNavigatorAdapter(this, tabTitleList));

        binding.indicator.setNavigator(commonNavigator);
        ViewPagerIndicatorBinder.bindIndicatorToPager(binding.indicator, binding.viewPager);

        final ArrayList<BaseFragment> fragments = new ArrayList<>();
        // Fragment indexes must match the order of tabTitleList: 0 is all, 1 is won, 2 is not won.
        fragments.add(MyActivityFragment.newInstance(ZERO_INDEX));
        fragments.add(MyActivityFragment.newInstance(ZERO_INDEX + 1));
        fragments.add(MyActivityFragment.newInstance(ZERO_INDEX + 2));
        binding.viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        // With saving disabled, the pager does not save or restore its own state when the activity
        // is recreated.
        binding.viewPager.setSaveEnabled(false);

        final BasePagerAdapter basePagerAdapter = new BasePagerAdapter(this, fragments);
        binding.viewPager.setAdapter(basePagerAdapter);
        // A limit of 1 keeps one page on each side of the current one. From the middle tab, both
        // other fragments stay alive.
        binding.viewPager.setOffscreenPageLimit(ZERO_INDEX + 1);


        binding.viewPager.registerOnPageChangeCallback(new ActivityPageChangeCallback(this));
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_activity;
    }


}
