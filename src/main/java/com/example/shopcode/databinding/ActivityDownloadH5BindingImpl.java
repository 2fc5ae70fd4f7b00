package com.example.shopcode.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;


public class ActivityDownloadH5BindingImpl extends ActivityDownloadH5Binding {

    public ActivityDownloadH5BindingImpl(DataBindingComponent bindingComponent, View root) {
        // With no id map and a count of 1, only slot 0 is read and cast to WebView. That same view
        // is the one whose tag is cleared below.
        super(bindingComponent, root, 0
            , (android.webkit.WebView) mapBindings(bindingComponent, root, 1, null)[0]
            );
        this.webView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // 0x2 is the only bit this class sets. It stays nonzero, so d() returns true,
                // until a() clears it.
                mDirtyFlags = 0x2L;
        }
        // schedule the first bind
        requestRebind();
    }

    // reports whether a bind is still pending
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // this layout has no bound expressions, so applying bindings only clears the flags
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // nonzero while a bind is pending
    public long mDirtyFlags = 0xffffffffffffffffL;
}
