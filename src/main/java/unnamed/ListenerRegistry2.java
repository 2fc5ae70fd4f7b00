/*
 * Holds a volatile Context and a copy-on-write set of listeners waiting for it; it has no methods.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerRegistry2 {

    public volatile Context context;

    public final Set<OnContextAvailableListener> listeners = new CopyOnWriteArraySet<OnContextAvailableListener>();

}
