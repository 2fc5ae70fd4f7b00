package com.example.shopcode.views.home_tab.tab_container;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import com.example.shopcode.R;

/**
 * Main screen body: the page area on top and the bottom tab bar under it. Tab views are added in
 * order and share the bar's width equally; a tap is reported with the tab's index.
 */
public class BottomTabContainerView extends LinearLayout {

    /** Id of the tab bar (the row of tab views). */
    public static final int TAB_BAR_ID = R.id.tab_bar;

    /** Holds the pages; its id is generated. */
    public final FrameLayout contentView;
    /** The row of tab views. */
    public final LinearLayout tabLayout;

    public TabItemListeners.OnItemClickListener onTabClickListener;

    public BottomTabContainerView(Context context) {
        this(context, null);
    }

    public BottomTabContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        contentView = new FrameLayout(context);
        contentView.setId(View.generateViewId());
        addView(contentView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        tabLayout = new LinearLayout(context);
        tabLayout.setId(TAB_BAR_ID);
        tabLayout.setOrientation(HORIZONTAL);
        tabLayout.setBackgroundColor(Color.WHITE);
        addView(tabLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public int getContentId() {
        return contentView.getId();
    }

    public void removeAllTabs() {
        tabLayout.removeAllViews();
    }

    /** Appends a tab view; taps on it report its index to onTabClickListener. */
    public void addTab(final View tabView) {
        if (tabView.getParent() instanceof ViewGroup) {
            ((ViewGroup) tabView.getParent()).removeView(tabView);
        }
        tabLayout.addView(tabView, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        tabView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = tabLayout.indexOfChild(v);
                if (onTabClickListener != null && index >= 0) {
                    onTabClickListener.onItemClick(index, v);
                }
            }
        });
    }
}
