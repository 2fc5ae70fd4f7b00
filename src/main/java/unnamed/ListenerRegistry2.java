package unnamed;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerRegistry2 {

    public volatile Context context;

    public final Set<Listener> listeners = new CopyOnWriteArraySet<Listener>();

}
