// Stand-in for ImmersionBar 3.0's ImmersionDelegate: holds the bar of one fragment.
package com.gyf.immersionbar;

import androidx.fragment.app.Fragment;

public class ImmersionDelegate {
    public final ImmersionBar mImmersionBar;

    public ImmersionDelegate(Fragment fragment) {
        this.mImmersionBar = new ImmersionBar(fragment);
    }
}
