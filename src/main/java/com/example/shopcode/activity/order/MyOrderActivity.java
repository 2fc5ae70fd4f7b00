package com.example.shopcode.activity.order;

import android.content.Context;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.example.shopcode.R;
import com.example.shopcode.activity.order.fragment.OrderFragment;
import com.example.shopcode.adapter.BasePagerAdapter;
import com.example.shopcode.databinding.ActivityMyorderBinding;
import com.soltenor.junelibrary.base.BaseActivity;
import com.soltenor.junelibrary.base.BaseFragment;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import java.util.ArrayList;
import java.util.List;

import unnamed.ViewPagerIndicatorBinder;

/**
 * 我的订单: one {@link OrderFragment} page per order state.
 * <p>
 * Extras: {@code pos} is the tab to open (MineFragment sends 1..6, see {@link #TAB_TYPES});
 * {@code type} is the fragment type of that tab and is only used when {@code pos} is absent.
 * Without extras the "全部" tab opens.
 */
public class MyOrderActivity extends BaseActivity<ActivityMyorderBinding> {

    /** Fragment type of each tab; OrderFragment maps the type to the status filter it sends. */
    public static final int[] TAB_TYPES = {0, 1, 10, 2, 3, 4, 5};
    /** Tab titles, same order as {@link #TAB_TYPES} (order states 2 待付款, 10 待拼成, 1 待发货, 3 待收货, 4 已收货, 5-7 售后). */
    public static final String[] TAB_TITLES = {"全部", "待付款", "待拼成", "待发货", "待收货", "已收货", "售后"};

    public List<BaseFragment> fragments;

    @Override
    public int getLayoutId() {
        return R.layout.activity_myorder;
    }

    @Override
    public void initView() {
        setTitle("我的订单");
        fragments = new ArrayList<>();
        for (int type : TAB_TYPES) {
            fragments.add(OrderFragment.newInstance(type));
        }
        CommonNavigator navigator = new CommonNavigator(this);
        navigator.setAdjustMode(false);
        navigator.setAdapter(new OrderTabAdapter());
        binding.indicator.setNavigator(navigator);
        ViewPagerIndicatorBinder.bindIndicatorToPager(binding.indicator, binding.viewPager);

        binding.viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        binding.viewPager.setSaveEnabled(false);
        binding.viewPager.setAdapter(new BasePagerAdapter(this, fragments));
        binding.viewPager.setOffscreenPageLimit(1);
        binding.viewPager.setCurrentItem(startTab(), false);
    }

    @Override
    public void initData() {
    }

    /** The tab to open: extra {@code pos}, else the tab whose type is extra {@code type}, else 0. */
    public int startTab() {
        int pos = getIntent().getIntExtra("pos", -1);
        if (pos >= 0 && pos < TAB_TYPES.length) {
            return pos;
        }
        int type = getIntent().getIntExtra("type", 0);
        for (int i = 0; i < TAB_TYPES.length; i++) {
            if (TAB_TYPES[i] == type) {
                return i;
            }
        }
        return 0;
    }

    /** Tab titles of the indicator; a tap selects that page. */
    public class OrderTabAdapter extends CommonNavigatorAdapter {

        @Override
        public int getCount() {
            return TAB_TITLES.length;
        }

        @Override
        public IPagerTitleView getTitleView(Context context, final int index) {
            SimplePagerTitleView titleView = new SimplePagerTitleView(context);
            titleView.setText(TAB_TITLES[index]);
            titleView.setNormalColor(getColor(R.color.color_666666));
            titleView.setSelectedColor(getColor(R.color.primary_color));
            titleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.viewPager.setCurrentItem(index);
                }
            });
            return titleView;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            LinePagerIndicator indicator = new LinePagerIndicator(context);
            indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
            indicator.setColors(getColor(R.color.color_red_fc));
            return indicator;
        }
    }
}
