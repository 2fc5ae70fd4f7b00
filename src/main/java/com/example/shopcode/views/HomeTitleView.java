package com.example.shopcode.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

/**
 * 首页显示的商铺名
 */
public class HomeTitleView extends LinearLayout {
    public HomeTitleView(Context context) {
        super(context);

        // Passing this as root attaches the inflated layout as children.
        LayoutInflater.from(context).inflate(2131558631, this);
    }
}
