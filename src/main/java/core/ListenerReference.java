/*
 * Keeps a listener holder in an untyped field; getHolder casts it back, so storing anything but a
 * ListenerHolder or null makes getHolder throw ClassCastException.
 */
package core;

/** Points at the current holder of a listener; a transport may be re-pointed. */
public class ListenerReference {
    public Object holder;

    public ListenerReference(api.ListenerHolder holder) {
        this.holder = holder;
    }

    public api.ListenerHolder getHolder() {
        return (api.ListenerHolder) holder;
    }
}
