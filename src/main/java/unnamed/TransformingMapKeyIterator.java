/*
 * Iterator over a Map's entries that yields each entry's key in place of the entry.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public class TransformingMapKeyIterator extends TransformedIterator {

    public TransformingMapKeyIterator(Iterator backingIterator) {
        super(backingIterator);
    }

    @Override
    public Object transform(Object from) {
        return ((Map.Entry) from).getKey();
    }

}
