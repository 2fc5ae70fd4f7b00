package com.example.shopcode.views.home_tab.tab_container;

import android.view.View;

/**
 * Listener types of the bottom tab bar.
 */
public final class TabItemListeners {
    private TabItemListeners() {
    }

    /** Called when a tab is tapped; returning false keeps the current tab. */
    public interface OnItemClickListener {
        boolean onItemClick(int position, View view);
    }
}
