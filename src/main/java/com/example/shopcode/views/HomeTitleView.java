/*
 * Builds its content by inflating home_title_view with this view as root, attaching the inflated
 * layout beneath it.
 */
package com.example.shopcode.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import com.example.shopcode.R;

/**
 * 首页显示的商铺名
 */
public class HomeTitleView extends LinearLayout {
    public HomeTitleView(Context context) {
        super(context);

        LayoutInflater.from(context).inflate(R.layout.home_title_view, this);
    }
}
