// Stand-in for ImmersionBar 3.0's SupportRequestManagerFragment (the served 3.2.2 AAR renamed it): a headless fragment that keeps a page's bar delegate.
package com.gyf.immersionbar;

import androidx.fragment.app.Fragment;


public class SupportRequestManagerFragment extends Fragment {
    public ImmersionDelegate mDelegate;
}
