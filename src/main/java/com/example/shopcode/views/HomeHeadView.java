/*
 * LinearLayout that inflates base_tab_layout into itself on creation; it has only the Context
 * constructor and no other logic.
 */
package com.example.shopcode.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.example.shopcode.R;

public class HomeHeadView extends LinearLayout {

    public HomeHeadView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.base_tab_layout, this);
    }
}
