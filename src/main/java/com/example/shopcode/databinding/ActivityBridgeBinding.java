/*
 * Holds a list and five text views for a layout binding, all final once the constructor sets them,
 * plus a public listener field that the subclass fills in setClickListener and applies when it
 * binds.
 */
package com.example.shopcode.databinding;

import android.view.View;

public abstract class ActivityBridgeBinding extends androidx.databinding.ViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView bridgeList;

    public final android.widget.TextView bridgeTitle;

    public final android.widget.TextView bridgeSubtitle;

    public final android.widget.TextView bridgeStatus;

    public final android.widget.TextView bridgeAmount;

    public final android.widget.TextView bridgeFooter;

    public android.view.View.OnClickListener mClickListener;

    /**
     * The subclass passes its slots in exactly this parameter order, so adding or reordering a
     * parameter means changing that call to match; the views are stored without checks.
     */
    public ActivityBridgeBinding(Object bindingComponent, View root, int localFieldCount, androidx.recyclerview.widget.RecyclerView bridgeList, android.widget.TextView bridgeTitle, android.widget.TextView bridgeSubtitle, android.widget.TextView bridgeStatus, android.widget.TextView bridgeAmount, android.widget.TextView bridgeFooter) {
            super(bindingComponent, root, localFieldCount);
        this.bridgeList = bridgeList;
        this.bridgeTitle = bridgeTitle;
        this.bridgeSubtitle = bridgeSubtitle;
        this.bridgeStatus = bridgeStatus;
        this.bridgeAmount = bridgeAmount;
        this.bridgeFooter = bridgeFooter;
    }
    public abstract void setClickListener(android.view.View.OnClickListener ClickListener);

}
