/*
 * Declares an empty class with no fields or behavior of its own.
 */
package core;

public class TextSettings {
}
