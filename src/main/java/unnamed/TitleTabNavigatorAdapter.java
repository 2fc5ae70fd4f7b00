package unnamed;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.example.shopcode.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import java.util.List;

/**
 * Text tabs over a ViewPager2: one title per page, grey when idle and in the primary colour when
 * selected, with a line under the selected one; tapping a title shows that page. Subclasses say
 * where the titles and the pager are; both are read when needed.
 */
public abstract class TitleTabNavigatorAdapter extends CommonNavigatorAdapter {

    protected abstract List<String> titles();

    protected abstract ViewPager2 pager();

    @Override
    public int getCount() {
        return titles() == null ? 0 : titles().size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        SimplePagerTitleView titleView = new SimplePagerTitleView(context);
        titleView.setText(titles().get(index));
        titleView.setNormalColor(ContextCompat.getColor(context, R.color.color_666666));
        titleView.setSelectedColor(ContextCompat.getColor(context, R.color.primary_color));
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pager().setCurrentItem(index);
            }
        });
        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
        indicator.setColors(ContextCompat.getColor(context, R.color.color_red_fc));
        return indicator;
    }
}
