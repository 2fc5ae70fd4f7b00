/*
 * Runs f.m on a given cache on its own named thread while holding the cache's monitor. The
 * ConditionVariable is opened as soon as that lock is held.
 */
package unnamed;

import android.os.ConditionVariable;

import com.google.android.exoplayer2.upstream.cache.f;

import java.util.Objects;

/**
 * Initializes the cache.
 */
public class CacheInitThread extends Thread {

    public final f cache;
    public final ConditionVariable initialized;

    public CacheInitThread(f cache, String threadName, ConditionVariable initialized) {
        super(threadName);
        this.cache = cache;
        this.initialized = initialized;
    }

    @Override
    public void run() {
        synchronized (cache) {
            // The condition opens inside the synchronized block, so a released waiter that then
            // synchronizes on the cache blocks until m has returned.
            initialized.open();
            f.m(cache);
            // Throws NullPointerException if cache.b is still null after m.
            Objects.requireNonNull(cache.b);
        }
    }

}
