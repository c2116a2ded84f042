/*
 * Turns a ListIterator into a forward Iterator that steps backwards; the delegate has to start at
 * the end of the list for every element to be visited.
 */
package collections;

import java.util.Iterator;
import java.util.ListIterator;

/** Walks `delegate` backwards. */
public class ReversedIterator implements Iterator {
    public final ListIterator delegate;

    public ReversedIterator(ListIterator delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean hasNext() {
        return delegate.hasPrevious();
    }

    @Override
    public Object next() {
        // At the front of the list this throws NoSuchElementException, just as previous() does.
        return delegate.previous();
    }
}
