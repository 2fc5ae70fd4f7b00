/*
 * Inflates home_miao_title_view into itself when constructed; it has only a Context constructor,
 * so it is created from code rather than XML.
 */
package com.example.shopcode.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import com.example.shopcode.R;

/**
 * 首页秒杀显示的商品名
 */
public class HomeMiaoTitleView extends LinearLayout {
    public HomeMiaoTitleView(Context context){
        super(context);
        LayoutInflater.from(context).inflate(R.layout.home_miao_title_view, this);
    }
}
