package com.example.shopcode.views.home_tab.tab_data;

import androidx.fragment.app.Fragment;

import unnamed.ViewPagerItem;

/**
 * A tab that has been put on screen: its fragment tag, its page and its tab item.
 */
public class TabBox {

    public final String tag;
    public final Fragment fragment;
    public final ViewPagerItem tabItem;

    public TabBox(String tag, Fragment fragment, ViewPagerItem tabItem) {
        this.tag = tag;
        this.fragment = fragment;
        this.tabItem = tabItem;
    }
}
