package com.example.shopcode.views.home_tab.tab_view;

import com.example.shopcode.R;

import java.io.Serializable;

/**
 * One bottom tab of the main screen: its title, the ARouter path of its page, whether it needs a
 * login, and its icon (a bundled selector, or two remote images set from the global config).
 */
public class MenuTabInfo implements Serializable {

    public String title;
    public String path;
    /** 1 if the tab can only be opened while logged in, else 0. */
    public int needLogin;
    /** Bundled icon; shown while imgUrl or imgCheckedUrl is empty. */
    public int iconResource;
    public String imgUrl;
    public String imgCheckedUrl;

    /**
     * An iconResource of 0 picks the app's bundled selector for the path (home, category, cart,
     * mine).
     */
    public MenuTabInfo(String title, String path, int needLogin, int iconResource) {
        this.title = title;
        this.path = path;
        this.needLogin = needLogin;
        this.iconResource = iconResource != 0 ? iconResource : defaultIcon(path);
    }

    public int needLogin() {
        return needLogin;
    }

    private static int defaultIcon(String path) {
        if ("/home/page/index".equals(path)) {
            return R.drawable.selector_home;
        } else if ("/home/page/category".equals(path)) {
            return R.drawable.selector_sort;
        } else if ("/home/page/cart".equals(path)) {
            return R.drawable.shopcart_selector;
        } else if ("/home/page/mine".equals(path)) {
            return R.drawable.selector_mine;
        }
        return 0;
    }
}
