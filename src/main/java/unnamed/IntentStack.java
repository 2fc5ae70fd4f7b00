/*
 * Keeps Intents in an ordered list together with a Context and exposes them for iteration. The
 * nested SupportParentProvider lets an activity supply its parent Intent.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Iterator;

public final class IntentStack implements Iterable<Intent> {
    public final ArrayList<Intent> intents = new ArrayList();
    public final Context context;

    public interface SupportParentProvider {
        Intent getSupportParentActivityIntent();
    }

    public IntentStack(Context context) {
        this.context = context;
    }

    @Override
    @Deprecated
    public Iterator<Intent> iterator() {
        // The iterator reads the live list, so changing intents during iteration can throw
        // ConcurrentModificationException.
        return this.intents.iterator();
    }
}
