package unnamed;

import androidx.viewpager2.widget.ViewPager2;

import com.example.shopcode.activity.home.mine.MyActivityActivity;

/**
 * Page changes of the my-activities pager. The indicator already follows the pager
 * (ViewPagerIndicatorBinder) and each page loads itself, so a page change needs nothing more here.
 */
public final class ActivityPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final MyActivityActivity activity;

    public ActivityPageChangeCallback(MyActivityActivity activity) {
        this.activity = activity;
    }
}
