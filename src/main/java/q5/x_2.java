package q5;

import java.util.Iterator;
import java.util.List;

/** `a` in reverse order. */
public class x_2 implements Iterable {
    final List a;

    public x_2(List a) {
        this.a = a;
    }

    @Override
    public Iterator iterator() {
        return new w_2(a.listIterator(a.size()));
    }
}
