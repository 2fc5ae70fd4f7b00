/*
 * Forwards a ViewPager2's scroll-state, scroll and selection callbacks to a MagicIndicator's
 * navigator, so the indicator follows paging. Each callback checks the navigator when it fires,
 * not at binding time.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ViewPagerIndicatorBinder {
    public static void bindIndicatorToPager(final MagicIndicator indicator, ViewPager2 viewPager) {
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                // The navigator is read on each event, so one set after binding still receives
                // later events.
                if (indicator.mNavigator != null) indicator.mNavigator.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                if (indicator.mNavigator != null)
                    indicator.mNavigator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if (indicator.mNavigator != null) indicator.mNavigator.onPageSelected(position);
            }
        });
    }
}
