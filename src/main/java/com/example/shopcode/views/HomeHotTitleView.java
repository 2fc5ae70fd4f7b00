/*
 * Inflates the home_hot_title_view layout into this LinearLayout when built, so the layout's views
 * become this view's content.
 */
package com.example.shopcode.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import com.example.shopcode.R;

/**
 * 首页推荐显示的商铺名
 */
public class HomeHotTitleView extends LinearLayout {
    public HomeHotTitleView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.home_hot_title_view, this);
    }
}
