/*
 * Gives the inherited title-tab adapter the two things it asks for: the title list passed in, and
 * the pager held by the activity's view binding.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

import com.example.shopcode.activity.home.mine.MyActivityActivity;

import java.util.List;

/**
 * Tabs of 我的活动 (MyActivityActivity): 全部, 已中奖, 未中奖; tapping a title shows that page.
 */
public class ActivityTabNavigatorAdapter extends TitleTabNavigatorAdapter {
    public final MyActivityActivity activity;
    public final List<String> titles;

    public ActivityTabNavigatorAdapter(MyActivityActivity activity, List<String> titles) {
        this.activity = activity;
        this.titles = titles;
    }

    @Override
    protected List<String> titles() {
        return titles;
    }

    @Override
    protected ViewPager2 pager() {
        // The pager is read from the binding on each call, so the binding must be set before the
        // base adapter asks for it.
        return activity.binding.viewPager;
    }
}
