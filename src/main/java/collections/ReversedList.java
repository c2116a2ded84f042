/*
 * Reversed iterable view over a list held by reference; each iterator starts at list.size(), so
 * [a,b,c] yields c, b, a.
 */
package collections;

import java.util.Iterator;
import java.util.List;

/** `list` in reverse order. */
public class ReversedList implements Iterable {
    final List list;

    public ReversedList(List list) {
        this.list = list;
    }

    @Override
    public Iterator iterator() {
        return new ReversedIterator(list.listIterator(list.size()));
    }
}
