package unnamed;

import android.content.Context;

import com.example.shopcode.views.home_tab.tab_view.FragmentPackage;
import com.example.shopcode.views.home_tab.tab_view.MenuTabInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Makes one tab item (a MenuTabView) per tab package, in order.
 */
public class TabManager {

    /** The tab items of the last setupTabs call. */
    public final List<ViewPagerItem> tabItems;
    /** Same list as tabItems. */
    public final List<ViewPagerItem> items;

    public TabManager(int capacity) {
        tabItems = new ArrayList<>(capacity);
        items = tabItems;
    }

    /** Replaces the tab items with new ones built from packages. */
    public void setupTabs(Context context, List<FragmentPackage<MenuTabInfo>> packages) {
        tabItems.clear();
        for (FragmentPackage<MenuTabInfo> tabPackage : packages) {
            if (tabPackage != null) {
                tabItems.add(new MenuTabView(context, tabPackage));
            }
        }
    }
}
