/*
 * Holds a change callback and a copy-on-write listener list, whose iterators see a snapshot while
 * others add or remove.
 */
package unnamed;

import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class ObserverList {
  public final Runnable onChange;

  public final CopyOnWriteArrayList<Observer> listeners = new CopyOnWriteArrayList<>();

  public ObserverList(Runnable onChange) {
    new HashMap<>();
    this.onChange = onChange;
  }
}
