// Stand-in for ImmersionBar 3.0's RequestManagerRetriever: finds or adds the headless fragment that keeps a page's bar delegate.
package com.gyf.immersionbar;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;


import java.util.HashMap;
import java.util.Map;

public class RequestManagerRetriever {
    /** Start of every headless fragment's tag. */
    public final String tagPrefix = ImmersionBar.class.getName() + ".";

    private final Handler handler = new Handler(Looper.getMainLooper());
    /** Fragments added but not yet findable by tag (the transaction runs later). */
    private final Map<String, SupportRequestManagerFragment> pending = new HashMap<>();

    public static class Holder {
        public static final RequestManagerRetriever INSTANCE = new RequestManagerRetriever();
    }

    /** The fragment under tag in fm; a new one is added (allowing state loss) if there is none. */
    public SupportRequestManagerFragment getFragment(FragmentManager fm, String tag) {
        Fragment found = fm.findFragmentByTag(tag);
        if (found instanceof SupportRequestManagerFragment) {
            return (SupportRequestManagerFragment) found;
        }
        final String key = System.identityHashCode(fm) + "/" + tag;
        SupportRequestManagerFragment fragment = pending.get(key);
        if (fragment == null) {
            fragment = new SupportRequestManagerFragment();
            pending.put(key, fragment);
            fm.beginTransaction().add(fragment, tag).commitAllowingStateLoss();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    pending.remove(key);
                }
            });
        }
        return fragment;
    }
}
