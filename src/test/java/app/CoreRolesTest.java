/*
 * Checks that each PayloadHolder constructor sets kind, handle and inner differently depending on
 * its argument, and that TaggedDispatcher.getNetworkTypes turns network capabilities into names.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.NetworkCapabilities;
import app.bridge.TaggedDispatcher;
import app.dispatch.PayloadHolder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;
import model.Node;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import shared.Config;
import shared.StateStore;

@RunWith(RobolectricTestRunner.class)
public class CoreRolesTest {
    @Test
    public void forNodeKeepsNodeAndItsConvertedValue() {
        // forNode keeps the outer node as handle and stores the converted value of its child,
        // "leaf", as inner.
        Node node = new Node(new Node("leaf"));
        PayloadHolder holder = PayloadHolder.forNode(node);
        assertSame(node, holder.handle);
        assertEquals("leaf", holder.inner);
    }

    @Test
    public void defaultCounterAndMapRoles() {
        PayloadHolder state = PayloadHolder.createDefault();
        assertEquals(17, state.kind);
        assertTrue(state.handle instanceof StateStore);
        assertEquals(0, ((Config) state.inner).value);
        receivers.EventSink sink = new receivers.EventSink();
        PayloadHolder events = new PayloadHolder(sink);
        assertTrue(events.kind == 21 && events.inner == sink && events.handle instanceof StateStore);
        // A Context argument gives kind 18 with no handle. An EventSink gives kind 21 and a
        // StateStore handle.
        PayloadHolder context = new PayloadHolder(RuntimeEnvironment.getApplication());
        assertTrue(context.kind == 18 && context.handle == null);
        // The int argument chooses the role: 4 gives a pair of atomic counters, while 28 gives
        // inner 1 with a HashMap handle.
        PayloadHolder counters = new PayloadHolder(4);
        assertTrue(counters.inner instanceof AtomicInteger && counters.handle instanceof AtomicInteger);
        PayloadHolder map = new PayloadHolder(28);
        assertEquals(1, map.inner);
        assertTrue(map.handle instanceof HashMap);
    }

    @Test
    public void networkTypes() {
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        // Empty capabilities and null both give "none". Capability 12 on its own gives "other".
        // Transport types 1 and 4 are reported as wifi then vpn, in that order.
        assertEquals(Arrays.asList("none"), TaggedDispatcher.getNetworkTypes(capabilities));
        shadowOf(capabilities).addCapability(12);
        assertEquals(Arrays.asList("other"), TaggedDispatcher.getNetworkTypes(capabilities));
        shadowOf(capabilities).addTransportType(1);
        shadowOf(capabilities).addTransportType(4);
        assertEquals(Arrays.asList("wifi", "vpn"), TaggedDispatcher.getNetworkTypes(capabilities));
        assertEquals(Arrays.asList("none"), TaggedDispatcher.getNetworkTypes(null));
    }
}
