package q5;

import java.util.Iterator;
import java.util.ListIterator;

/** Walks `X` backwards. */
public class w_2 implements Iterator {
    public final ListIterator X;

    public w_2(ListIterator X) {
        this.X = X;
    }

    @Override
    public boolean hasNext() {
        return X.hasPrevious();
    }

    @Override
    public Object next() {
        return X.previous();
    }
}
