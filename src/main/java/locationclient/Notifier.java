/*
 * Something that is notified with a listener object.
 */
package locationclient;

public interface Notifier {
    void d(Object listener);
}
