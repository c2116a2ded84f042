/*
 * A controller whose q method handles the button.
 */
package turbo;

/** View controller; q() handles the button. */
public interface ViewController {
    void q();
}
