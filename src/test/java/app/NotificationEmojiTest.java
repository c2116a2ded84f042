package app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.*;
import android.graphics.Paint;
import android.os.Looper;
import android.text.Selection;
import android.text.SpannableStringBuilder;
import android.view.KeyEvent;
import app.dispatch.PayloadHolder;
import emoji.*;
import flatbuffer.MetadataTable;
import foreground.*;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import notifications.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotificationEmojiTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    private final NotificationManager nm = ctx.getSystemService(NotificationManager.class);

    private NotificationOptions options(String icon) {
        NotificationOptions o = new NotificationOptions();
        o.title = "t".repeat(6000);
        o.icon = new IconResource(icon, "mipmap");
        o.color = 5;
        o.ongoing = true;
        return o;
    }

    @Test
    public void buildsAndPostsNotification() {
        ComponentName main = new ComponentName(ctx, "app.roles.Main");
        IntentFilter f = new IntentFilter(Intent.ACTION_MAIN);
        f.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(ctx.getPackageManager()).addActivityIfNotPresent(main);
        shadowOf(ctx.getPackageManager()).addIntentFilterForActivity(main, f);
        NotificationOptions o = options("ic_launcher");
        PayloadHolder ph = new PayloadHolder(ctx, o);
        assertNull(shadowOf(nm).getNotification(75415));
        ph.showNotification(o, true);
        Notification n = shadowOf(nm).getNotification(75415);
        assertEquals("geolocator_channel_01", n.getChannelId());
        assertNotEquals(0, n.icon);
        assertEquals(ctx.getResources().getIdentifier("ic_launcher", "mipmap", "app.roles"), n.icon);
        assertEquals(5120, n.extras.getCharSequence(Notification.EXTRA_TITLE).length());
        assertEquals(main, shadowOf(n.contentIntent).getSavedIntent().getComponent());
        assertEquals(5, n.color);
        assertEquals(Notification.FLAG_ONGOING_EVENT, n.flags & Notification.FLAG_ONGOING_EVENT);
    }

    @Test
    public void unknownIconAndSideChannel() {
        NotificationOptions o = options("nope");
        PayloadHolder ph = new PayloadHolder(ctx, o);
        NotificationBuilder b = (NotificationBuilder) ph.handle;
        assertEquals(0, b.notification.icon);
        o.icon.name = "ic_launcher";
        o.ongoing = false;
        ph.showNotification(o, true);
        assertEquals(0, shadowOf(nm).getNotification(75415).flags & Notification.FLAG_ONGOING_EVENT);
        b.notification.extras.putBoolean("android.support.useSideChannel", true);
        ph.showNotification(o, true);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(nm).getAllNotifications().isEmpty());
        NotifyTask t = NotificationManagerHelper.sideChannel.delivered.get(0);
        assertEquals(75415, t.id);
        assertTrue(t.notification.extras.getBoolean("android.support.useSideChannel"));
    }

    private static boolean delete(int start, int end, boolean forward, int meta, String expect) {
        SpannableStringBuilder e = new SpannableStringBuilder("abXYZc");
        e.setSpan(new EmojiSpan(null), 2, 5, 33);
        Selection.setSelection(e, start, end);
        boolean done = PayloadHolder.deleteSpanAtCursor(e, new KeyEvent(0, 0, 0, 67, 0, meta), forward);
        assertEquals(expect, e.toString());
        return done;
    }

    @Test
    public void deletesWholeSpanAtCursor() {
        assertTrue(delete(2, 2, true, 0, "abc"));
        assertTrue(delete(5, 5, false, 0, "abc"));
        assertTrue(delete(3, 3, false, 0, "abc"));
    }

    @Test
    public void leavesTextWithModifierRangeOrNoSpan() {
        assertFalse(delete(3, 3, false, KeyEvent.META_SHIFT_ON, "abXYZc"));
        assertFalse(delete(2, 5, false, 0, "abXYZc"));
        assertFalse(delete(1, 1, false, 0, "abXYZc"));
    }

    @Test
    public void checksGlyphOncePerEntry() {
        // vtable at 0 (size 10, field 2 at +4); the table at 12 holds short 7 at +4.
        ByteBuffer buf = ByteBuffer.allocate(20).order(ByteOrder.LITTLE_ENDIAN);
        buf.putShort(0, (short) 10).putShort(8, (short) 4).putInt(12, 12).putShort(16, (short) 7);
        StringBuilder asked = new StringBuilder();
        Paint paint = new Paint() {
            @Override
            public boolean hasGlyph(String s) {
                asked.append(s).append(';');
                return true;
            }
        };
        PayloadHolder ph = new PayloadHolder(new core.TextSettings(), new Settings(), new PaintGlyphChecker(paint));
        EmojiEntry entry = new EmojiEntry(new MetadataTable(buf, 12));
        assertTrue(ph.hasGlyph("a:)b", 1, 3, entry));
        assertTrue(ph.hasGlyph("a:)b", 1, 3, entry));
        assertEquals(2, entry.glyphState);
        assertEquals(":);", asked.toString());
    }
}
