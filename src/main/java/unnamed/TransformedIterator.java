package unnamed;

import java.util.Iterator;

/**
 * An iterator that hands out {@link #transform} of each element of a backing iterator; removal
 * goes to the backing iterator.
 */
public abstract class TransformedIterator implements Iterator {
    public final Iterator backingIterator;

    public TransformedIterator(Iterator backingIterator) {
        if (backingIterator == null) {
            throw new NullPointerException();
        }
        this.backingIterator = backingIterator;
    }

    public abstract Object transform(Object from);

    @Override
    public final boolean hasNext() {
        return backingIterator.hasNext();
    }

    @Override
    public final Object next() {
        return transform(backingIterator.next());
    }

    @Override
    public final void remove() {
        backingIterator.remove();
    }
}
