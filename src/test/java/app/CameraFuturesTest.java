package app;

import static org.junit.Assert.*;

import D.s_2;
import J.L_2;
import android.media.Image;
import app.bridge.TaggedDispatcher;
import java.nio.ByteBuffer;
import java.util.*;
import java.util.concurrent.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class CameraFuturesTest {
    final List ev = new ArrayList();

    static List cams(String... ids) {
        List l = new ArrayList();
        for (String id : ids) l.add(new s_2(id));
        return l;
    }

    static List ids(Collection c) {
        List l = new ArrayList();
        for (Object o : c) l.add(((s_2) o).a());
        return l;
    }

    L_2 state() {
        L_2 r = new L_2() {
            public void a(String id) { ev.add("+" + id + ids(k)); }
            public void c(String id) { ev.add("-" + id + ids(k)); }
            public void b(Set a, Set rm) { ev.add("b" + ids(a) + ids(rm)); }
        };
        r.l.set(true);
        r.f = new P1.h();
        r.f.ids = List.of("A", "B");
        r.g = new J.P_2() { public void a(List l) { ev.add("R" + l); super.a(l); } };
        r.i = new A1.u_2();
        r.k = cams("A", "B");
        r.m.add((J.k0) l -> ev.add("L" + l));
        return r;
    }

    void update(L_2 r) {
        new TaggedDispatcher(13, r).onCamerasUpdated(cams("B", "C"));
    }

    @Test
    public void imagePlane() {
        var buf = ByteBuffer.allocate(4);
        var td = new TaggedDispatcher(0, new Image.Plane() {
            public int getRowStride() { return 8; }
            public int getPixelStride() { return 2; }
            public ByteBuffer getBuffer() { return buf; }
        });
        assertEquals(List.of(buf, 8, 2), List.of(td.b(), td.c(), td.g()));
    }

    @Test
    public void delegateBindsOnce() {
        var td = new TaggedDispatcher(3, false);
        assertThrows(IllegalStateException.class, td::get);
        TaggedDispatcher.bindDelegate(td, () -> "v");
        assertEquals("v", td.get());
        assertThrows(IllegalStateException.class, () -> TaggedDispatcher.bindDelegate(td, td));
    }

    @Test
    public void completerStoredOnce() {
        var chain = new O.d();
        var done = new c0.h();
        var td = new TaggedDispatcher(17, chain);
        assertEquals("FutureChain[" + chain + "]", td.i(done));
        assertSame(done, chain.Y);
        assertThrows(IllegalStateException.class, () -> td.i(done));
        var list = new O.j_2();
        var lf = new TaggedDispatcher(0, list);
        assertEquals("ListFuture[" + lf + "]", lf.i(done));
        assertSame(done, list.i0);
    }

    @Test
    public void postUpdateQueues() {
        var queue = new ArrayList<Runnable>();
        new TaggedDispatcher(0, new O4.j_2(queue::add)).postUpdate(() -> ev.add("update"));
        queue.remove(0).run();
        assertEquals(List.of("update"), ev);
    }

    @Test
    public void successCallsHandlerExceptType5() {
        var frame = new T2.k_2();
        frame.a = () -> ev.add("q");
        var handler = new d2.i_2(0, frame);
        new TaggedDispatcher(5, handler).onSuccess(null);
        new TaggedDispatcher(frame.a, handler).onSuccess(null);
        assertEquals(List.of("q"), ev);
    }

    @Test
    public void surfaceCleanup() {
        var owner = new D.J0() { public void b() { ev.add(h.X); } };
        owner.h.a("surface");
        new TaggedDispatcher(0, owner).onSurfaceCleanup();
        assertEquals(List.of("surface"), ev);
        assertNull(owner.h.X);
    }

    @Test
    public void failureClosesResource() {
        new TaggedDispatcher(0, (D.X_2) () -> ev.add("closed")).h(null);
        assertEquals(List.of("closed"), ev);
    }

    @Test
    public void changedListUpdatesInOrder() {
        L_2 r = state();
        var x = Executors.newSingleThreadScheduledExecutor();
        var retry = r.e = x.schedule(() -> {}, 1, TimeUnit.HOURS);
        update(r);
        x.shutdownNow();
        assertTrue(retry.isCancelled());
        assertNull(r.e);
        assertEquals(List.of("-A[A, B]", "R[B, C]", "L[B, C]", "+C[B, C]", "b[C][A]"), ev);
        ev.clear();
        update(r);
        new TaggedDispatcher(0, (o0.a_2) ev::add).onCamerasUpdated("x");
        assertEquals(List.of("x"), ev);
    }

    @Test
    public void refusedRemovalOrFactoryFailureChangesNothing() {
        L_2 r = state(), s = state();
        r.i.inUse.add(new s_2("A"));
        s.f = new P1.h() { public void f(List l) { throw new RuntimeException(); } };
        update(r);
        update(s);
        List ab = List.of("A", "B");
        assertEquals(List.of(List.of(), ab, ab, ab), List.of(ev, r.f.ids, ids(r.k), ids(s.k)));
    }

    @Test
    public void failingModuleRollsBackLastFirst() {
        L_2 r = state();
        r.m.add((J.k0) l -> { throw new RuntimeException(); });
        update(r);
        assertEquals(List.of("-A[A, B]", "R[B, C]", "L[B, C]",
                "L[A, B]", "R[A, B]", "+A[A, B]", "-C[A, B]"), ev);
    }

    @Test
    public void presenceErrorRefreshesOnlyWhileActive() {
        L_2 r = state();
        r.h = () -> ev.add("refresh");
        for (boolean active : new boolean[] {false, true}) {
            r.l.set(active);
            new TaggedDispatcher(13, r).onPresenceError(new Exception());
            ShadowLooper.idleMainLooper();
        }
        assertEquals(List.of("refresh"), ev);
    }
}
