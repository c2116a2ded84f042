/*
 * Holds the Paint used for glyph checks and a per-thread StringBuilder slot, which stays null for
 * each thread until that thread sets it.
 */
package emoji;

import android.graphics.Paint;

public class PaintGlyphChecker implements GlyphChecker {
    public static final ThreadLocal<StringBuilder> builders = new ThreadLocal<>();
    public final Paint paint;

    public PaintGlyphChecker(Paint paint) {
        this.paint = paint;
    }
}
