/*
 * Holds two views, beianLink and beianLabel, for a layout binding, and leaves click handling to
 * the subclass through setClickListener and the mClickListener field.
 */
package com.example.shopcode.databinding;

import android.view.View;

public abstract class ActivityBeianBinding extends androidx.databinding.ViewDataBinding {

    public final com.soltenor.junelibrary.widget.NoMultiClickTextView beianLink;

    public final android.widget.TextView beianLabel;

    /**
     * Written by the subclass's setClickListener and read during its binding pass.
     */
    public android.view.View.OnClickListener mClickListener;

    public ActivityBeianBinding(Object bindingComponent, View root, int localFieldCount, com.soltenor.junelibrary.widget.NoMultiClickTextView beianLink, android.widget.TextView beianLabel) {
            super(bindingComponent, root, localFieldCount);
        this.beianLink = beianLink;
        this.beianLabel = beianLabel;
    }
    public abstract void setClickListener(android.view.View.OnClickListener ClickListener);

}
