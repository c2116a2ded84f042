/*
 * Holds the ViewController that handles the button.
 */
package turbo;

/** Frame whose `controller` handles the button. */
public class ButtonHandler {
    public ViewController controller;
}
