/*
 * Tests notification building and posting through a PayloadHolder that wraps a
 * NotificationBuilder, plus emoji support: deleting a whole EmojiSpan at the cursor, and caching
 * glyph checks on an EmojiEntry. Notifications are read back from the shadow NotificationManager
 * under id 75415.
 */
package app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.graphics.Paint;
import android.os.Looper;
import android.text.*;
import android.view.KeyEvent;
import app.dispatch.PayloadHolder;
import emoji.*;
import flatbuffer.MetadataTable;
import foreground.*;
import java.nio.*;
import notifications.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class NotificationEmojiTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    private final NotificationManager nm = ctx.getSystemService(NotificationManager.class);

    private NotificationOptions options(String icon) {
        var o = new NotificationOptions();
        // A 6000-character title checks that the builder cuts titles down to 5120 characters.
        o.title = "t".repeat(6000);
        o.icon = new IconResource(icon, "mipmap");
        o.color = 0xff0000ff;
        o.ongoing = true;
        return o;
    }

    @Test
    public void buildsAndPostsNotification() {
        // A launcher activity is registered so that the content intent resolves to Main.
        var main = new ComponentName(ctx, "Main");
        var f = new IntentFilter(Intent.ACTION_MAIN);
        f.addCategory(Intent.CATEGORY_LAUNCHER);
        var pm = shadowOf(ctx.getPackageManager());
        pm.addActivityIfNotPresent(main);
        pm.addIntentFilterForActivity(main, f);
        var o = options("ic_launcher");
        var ph = new PayloadHolder(ctx, o);
        // Nothing is posted under id 75415 before showNotification.
        assertNull(shadowOf(nm).getNotification(75415));
        ph.showNotification(o, true);
        var n = shadowOf(nm).getNotification(75415);
        assertEquals("geolocator_channel_01", n.getChannelId());
        assertNotEquals(0, n.icon);
        assertEquals(ctx.getApplicationInfo().icon, n.icon);
        assertEquals(5120, ((NotificationBuilder) ph.handle).title.length());
        assertEquals(main, shadowOf(n.contentIntent).getSavedIntent().getComponent());
        assertEquals(0xff0000ff, n.color);
        // Setting ongoing turns on flag bit 2. The next test shows it cleared when ongoing is
        // false.
        assertEquals(2, n.flags & 2);
    }

    @Test
    public void unknownIconAndSideChannel() {
        var o = options("nope");
        var ph = new PayloadHolder(ctx, o);
        var b = (NotificationBuilder) ph.handle;
        // An unknown icon name falls back to the application icon, and this already happens when
        // the builder is constructed.
        assertEquals(ctx.getApplicationInfo().icon, b.notification.icon);
        o.icon.name = "ic_launcher";
        o.ongoing = false;
        ph.showNotification(o, true);
        assertEquals(0, shadowOf(nm).getNotification(75415).flags & 2);
        // With the side-channel extra set, the notification bypasses the manager. It is delivered
        // through NotificationManagerHelper's side channel once the looper idles.
        b.notification.extras.putBoolean("android.support.useSideChannel", true);
        ph.showNotification(o, true);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(nm).getAllNotifications().isEmpty());
        assertEquals(75415, NotificationManagerHelper.sideChannel.delivered.get(0).id);
    }

    // Span on "XYZ"; gives result + text.
    private static String delete(int start, int end, boolean forward, int meta) {
        var e = new SpannableStringBuilder("abXYZc");
        e.setSpan(new EmojiSpan(null), 2, 5, 33);
        Selection.setSelection(e, start, end);
        // The result is deleteSpanAtCursor's boolean followed by the text left over, for example
        // "trueabc" when XYZ is gone.
        return PayloadHolder.deleteSpanAtCursor(e, new KeyEvent(0, 0, 0, 67, 0, meta), forward) + "" + e;
    }

    @Test
    public void deletesWholeSpanAtCursor() {
        // The whole span is removed with a cursor at its start going forward, at its end going
        // backward, or inside it going backward.
        assertEquals("trueabc", delete(2, 2, true, 0));
        assertEquals("trueabc", delete(5, 5, false, 0));
        assertEquals("trueabc", delete(3, 3, false, 0));
    }

    @Test
    public void leavesTextWithModifierRangeOrNoSpan() {
        // A shift modifier, a selected range, or a cursor outside the span leaves the text
        // unchanged and returns false.
        assertEquals("falseabXYZc", delete(3, 3, false, KeyEvent.META_SHIFT_ON));
        assertEquals("falseabXYZc", delete(2, 5, false, 0));
        assertEquals("falseabXYZc", delete(1, 1, false, 0));
    }

    @Test
    public void checksGlyphOncePerEntry() {
        // vtable at 0: size 10, field 2 at +4; table at 12: short 7 at +4.
        var buf = ByteBuffer.allocate(20).order(ByteOrder.LITTLE_ENDIAN).putShort(0, (short) 10)
                .putShort(8, (short) 4).putInt(12, 12).putShort(16, (short) 7);
        var asked = new StringBuilder();
        var paint = new Paint() {
            // The paint reports every glyph as present and records each string it is asked about.
            public boolean hasGlyph(String s) {
                return asked.append(s) != null;
            }
        };
        var ph = new PayloadHolder(new core.TextSettings(), new Settings(), new PaintGlyphChecker(paint));
        var entry = new EmojiEntry(new MetadataTable(buf, 12));
        // The first call asks the paint about ":)", the characters from 1 to 3. The answer is
        // cached in glyphState as 2, so the second call never asks again.
        assertTrue(ph.hasGlyph("a:)b", 1, 3, entry));
        assertTrue(ph.hasGlyph("a:)b", 1, 3, entry));
        assertEquals(2, entry.glyphState);
        assertEquals(":)", asked.toString());
    }
}
