package com.example.shopcode.views.home_tab.tab_view;

import androidx.fragment.app.Fragment;

/**
 * A tab's page class together with the tab's data. The page is created lazily by the tab view.
 */
public class FragmentPackage<T> {

    public final Class<? extends Fragment> fragmentClass;
    public final T data;

    public FragmentPackage(Class<? extends Fragment> fragmentClass, T data) {
        this.fragmentClass = fragmentClass;
        this.data = data;
    }
}
