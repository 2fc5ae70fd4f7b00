/*
 * Declares a binding whose constructor accepts four image views and four text views but stores
 * none of them and declares no click-listener method, so only what ViewDataBinding provides is
 * exposed.
 */
package com.example.shopcode.databinding;

import android.view.View;

public abstract class ActivityDetailMoreInfoBinding extends androidx.databinding.ViewDataBinding {

    public ActivityDetailMoreInfoBinding(Object bindingComponent, View root, int localFieldCount, android.widget.ImageView credit1, android.widget.ImageView credit2, android.widget.ImageView credit3, android.widget.ImageView credit4, android.widget.TextView goodsMore1, android.widget.TextView goodsMore2, android.widget.TextView goodsMore3, android.widget.TextView goodsMore4) {
            super(bindingComponent, root, localFieldCount);
    }

}
