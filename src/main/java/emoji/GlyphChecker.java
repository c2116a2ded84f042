/*
 * Declares an empty interface; PaintGlyphChecker implements it.
 */
package emoji;

public interface GlyphChecker {
}
