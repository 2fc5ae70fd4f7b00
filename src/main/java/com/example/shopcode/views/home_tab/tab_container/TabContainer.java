package com.example.shopcode.views.home_tab.tab_container;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.example.shopcode.views.home_tab.tab_data.TabBox;

import java.util.ArrayList;
import java.util.List;

import unnamed.TabSelectListener;
import unnamed.ViewPagerItem;

/**
 * Switches the main screen's pages: one fragment per tab box, added on first selection and then
 * shown or hidden. Tapping a tab asks onItemClickListener (if set) and tabSelectListener before
 * switching.
 */
public class TabContainer {

    public final FragmentActivity activity;
    public final BottomTabContainerView tabBar;
    public final List<TabBox> tabBoxes = new ArrayList<>();

    public TabSelectListener tabSelectListener;
    public TabItemListeners.OnItemClickListener onItemClickListener;

    /** Index of the tab on screen, -1 before the first switch. */
    public int currentIndex = -1;

    public TabContainer(FragmentActivity activity, BottomTabContainerView tabBar) {
        this.activity = activity;
        this.tabBar = tabBar;
        tabBar.onTabClickListener = new TabItemListeners.OnItemClickListener() {
            @Override
            public boolean onItemClick(int position, View view) {
                if (onItemClickListener == null || onItemClickListener.onItemClick(position, view)) {
                    switchTab(position, null);
                    return true;
                }
                return false;
            }
        };
    }

    /**
     * Shows the page at index. A negative index means "no particular tab": the current one, or the
     * first. Indices past the last box and tabs refused by tabSelectListener change nothing.
     * message is passed to the page as the "message" argument when it is not null.
     */
    public void switchTab(int index, String message) {
        if (index < 0) {
            index = currentIndex >= 0 ? currentIndex : 0;
        }
        if (index >= tabBoxes.size()) {
            return;
        }
        TabBox box = tabBoxes.get(index);
        if (tabSelectListener != null && !tabSelectListener.onTabSelect(index, box.tabItem)) {
            return;
        }
        if (message != null && box.fragment.getArguments() != null && !box.fragment.isAdded()) {
            box.fragment.getArguments().putString("message", message);
        }
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        for (TabBox other : tabBoxes) {
            if (other != box) {
                if (other.fragment.isAdded()) {
                    transaction.hide(other.fragment);
                }
                other.tabItem.setSelected(false);
                other.tabItem.getView().setSelected(false);
            }
        }
        if (box.fragment.isAdded()) {
            transaction.show(box.fragment);
        } else {
            transaction.add(tabBar.getContentId(), box.fragment, box.tag);
        }
        transaction.commitAllowingStateLoss();
        box.tabItem.setSelected(true);
        box.tabItem.getView().setSelected(true);
        currentIndex = index;
    }

    /** The page of the tab at index, or null. */
    public Fragment getFragment(int index) {
        return index >= 0 && index < tabBoxes.size() ? tabBoxes.get(index).fragment : null;
    }

    /** The tab item at index, or null. */
    public ViewPagerItem getTabItem(int index) {
        return index >= 0 && index < tabBoxes.size() ? tabBoxes.get(index).tabItem : null;
    }

    /** Same as {@link #getTabItem(int)}. */
    public ViewPagerItem getItem(int index) {
        return getTabItem(index);
    }

    /** Same as {@link #getTabItem(int)}. */
    public ViewPagerItem getTab(int index) {
        return getTabItem(index);
    }
}
