/*
 * Declares an empty class with no fields or methods.
 */
package foreground;

public class Settings {
}
