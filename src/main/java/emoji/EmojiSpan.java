/*
 * Wraps one EmojiEntry in an immutable field.
 */
package emoji;

public class EmojiSpan {
    public final EmojiEntry entry;

    public EmojiSpan(EmojiEntry entry) {
        this.entry = entry;
    }
}
