/*
 * Tests TaggedDispatcher, whose constructor tag and wrapped object decide what each of its methods
 * does: image-plane accessors, binding a delegate once, storing a completer, posting work, cleanup
 * and failure hooks, and reconciling camera lists on a CameraPresenceProvider. The camera tests
 * share the ev list. state() builds a provider whose callbacks, repository and listener each
 * append a tagged string, so one assertion checks the exact order of side effects. Tag 13 with a
 * provider selects both the camera-update path and the presence-error path.
 */
package app;

import static org.junit.Assert.*;

import android.media.Image;
import app.bridge.TaggedDispatcher;
import camera.CameraIdentifier;
import camera.CameraPresenceProvider;
import java.nio.ByteBuffer;
import java.util.*;
import java.util.concurrent.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class CameraFuturesTest {
    /**
     * JUnit makes a new test instance for every test method, so each test starts with an empty ev.
     */
    final List ev = new ArrayList();

    static List cams(String... ids) {
        List l = new ArrayList();
        for (String id : ids) l.add(new CameraIdentifier(id));
        return l;
    }

    static List ids(Collection c) {
        List l = new ArrayList();
        for (Object o : c) l.add(((CameraIdentifier) o).getId());
        return l;
    }

    CameraPresenceProvider state() {
        CameraPresenceProvider r = new CameraPresenceProvider() {
            // Each callback also records the provider's camera list at that moment. So "-A[A, B]"
            // shows that the removal of A is reported while the old list is still in place.
            public void onCameraAdded(String id) { ev.add("+" + id + ids(cameras)); }
            public void onCameraRemoved(String id) { ev.add("-" + id + ids(cameras)); }
            public void onCamerasChanged(Set a, Set rm) { ev.add("b" + ids(a) + ids(rm)); }
        };
        r.active.set(true);
        r.cameraFactory = new camera.CameraFactory();
        // The factory ids start equal to the provider's cameras. That lets the refused-removal
        // test check that nothing moved away from A, B.
        r.cameraFactory.ids = List.of("A", "B");
        r.cameraRepository = new camera.CameraRepository() { public void update(List l) { ev.add("R" + l); super.update(l); } };
        r.camerasInUse = new camera.CamerasInUse();
        r.cameras = cams("A", "B");
        r.listeners.add((camera.CameraIdsListener) l -> ev.add("L" + l));
        return r;
    }

    /**
     * Moving from {A, B} to {B, C} removes A, adds C and leaves B alone, so one call exercises
     * both the removal and the addition branches.
     */
    void update(CameraPresenceProvider r) {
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
        // With tag 0, the accessors b, c and g return the plane's buffer, its row stride 8 and its
        // pixel stride 2, in that order.
        assertEquals(List.of(buf, 8, 2), List.of(td.b(), td.c(), td.g()));
    }

    @Test
    public void delegateBindsOnce() {
        var td = new TaggedDispatcher(3, false);
        // get throws until a delegate is bound. A second bind throws even when the new delegate is
        // different, so binding happens at most once.
        assertThrows(IllegalStateException.class, td::get);
        TaggedDispatcher.bindDelegate(td, () -> "v");
        assertEquals("v", td.get());
        assertThrows(IllegalStateException.class, () -> TaggedDispatcher.bindDelegate(td, td));
    }

    @Test
    public void completerStoredOnce() {
        var chain = new futures.FutureChain();
        var done = new futures.Completer();
        var td = new TaggedDispatcher(17, chain);
        // i stores the completer in the chain and returns a description. A second call throws
        // because the completer is stored only once. For a ListFuture, the description names the
        // dispatcher itself, not the list.
        assertEquals("FutureChain[" + chain + "]", td.i(done));
        assertSame(done, chain.completer);
        assertThrows(IllegalStateException.class, () -> td.i(done));
        var list = new futures.ListFuture();
        var lf = new TaggedDispatcher(0, list);
        assertEquals("ListFuture[" + lf + "]", lf.i(done));
        assertSame(done, list.completer);
    }

    @Test
    public void postUpdateQueues() {
        var queue = new ArrayList<Runnable>();
        // postUpdate only hands the runnable to the queue's executor. Nothing is recorded until
        // the test runs the queued item itself.
        new TaggedDispatcher(0, new concurrency.DispatchQueue(queue::add)).postUpdate(() -> ev.add("update"));
        queue.remove(0).run();
        assertEquals(List.of("update"), ev);
    }

    @Test
    public void successCallsHandlerExceptType5() {
        var frame = new turbo.ButtonHandler();
        frame.controller = () -> ev.add("q");
        var handler = new concurrency.TargetRunnable(0, frame);
        // Tag 5 does not call the handler, and the controller-based constructor does. That is why
        // exactly one "q" is expected.
        new TaggedDispatcher(5, handler).onSuccess(null);
        new TaggedDispatcher(frame.controller, handler).onSuccess(null);
        assertEquals(List.of("q"), ev);
    }

    @Test
    public void surfaceCleanup() {
        var owner = new camera.SurfaceOwner() { public void releaseSurface() { ev.add(surface.value); } };
        owner.surface.set("surface");
        // releaseSurface reads the value before the dispatcher clears it, so release must happen
        // before the reference is nulled.
        new TaggedDispatcher(0, owner).onSurfaceCleanup();
        assertEquals(List.of("surface"), ev);
        assertNull(owner.surface.value);
    }

    @Test
    public void failureClosesResource() {
        // h acts as the failure callback here: it closes the wrapped resource and ignores the null
        // argument.
        new TaggedDispatcher(0, (futures.CloseableResource) () -> ev.add("closed")).h(null);
        assertEquals(List.of("closed"), ev);
    }

    @Test
    public void changedListUpdatesInOrder() {
        CameraPresenceProvider r = state();
        var x = Executors.newSingleThreadScheduledExecutor();
        // A successful update must cancel the pending retry and also clear the field, so the stale
        // future is not kept.
        var retry = r.pendingRetry = x.schedule(() -> {}, 1, TimeUnit.HOURS);
        update(r);
        x.shutdownNow();
        assertTrue(retry.isCancelled());
        assertNull(r.pendingRetry);
        // The expected order is: remove A (old list still visible), then the repository update,
        // then the listeners, then add C with the new list, and last one batch event with added
        // [C] and removed [A].
        assertEquals(List.of("-A[A, B]", "R[B, C]", "L[B, C]", "+C[B, C]", "b[C][A]"), ev);
        ev.clear();
        // Repeating the same update changes nothing, so it records no events. The only entry then
        // comes from the Consumer-wrapping dispatcher, which forwards its argument.
        update(r);
        new TaggedDispatcher(0, (futures.Consumer) ev::add).onCamerasUpdated("x");
        assertEquals(List.of("x"), ev);
    }

    @Test
    public void refusedRemovalOrFactoryFailureChangesNothing() {
        CameraPresenceProvider r = state(), s = state();
        // Camera A is in use, so its removal is refused. The factory of s throws instead. Neither
        // case records an event, and both keep A, B.
        r.camerasInUse.inUse.add(new CameraIdentifier("A"));
        s.cameraFactory = new camera.CameraFactory() { public void update(List l) { throw new RuntimeException(); } };
        update(r);
        update(s);
        List ab = List.of("A", "B");
        assertEquals(List.of(List.of(), ab, ab, ab), List.of(ev, r.cameraFactory.ids, ids(r.cameras), ids(s.cameras)));
    }

    @Test
    public void failingModuleRollsBackLastFirst() {
        CameraPresenceProvider r = state();
        // This listener throws after the first listener has run. The completed steps are then
        // undone in reverse: listeners with the old list, the repository, re-adding A, and
        // removing C. No batch event is sent.
        r.listeners.add((camera.CameraIdsListener) l -> { throw new RuntimeException(); });
        update(r);
        assertEquals(List.of("-A[A, B]", "R[B, C]", "L[B, C]",
                "L[A, B]", "R[A, B]", "+A[A, B]", "-C[A, B]"), ev);
    }

    @Test
    public void presenceErrorRefreshesOnlyWhileActive() {
        CameraPresenceProvider r = state();
        r.presenceSource = () -> ev.add("refresh");
        // When inactive, the error is ignored. When active, a refresh is posted to the main
        // looper, and idling that looper makes it run, which gives exactly one "refresh".
        for (boolean active : new boolean[] {false, true}) {
            r.active.set(active);
            new TaggedDispatcher(13, r).onPresenceError(new Exception());
            ShadowLooper.idleMainLooper();
        }
        assertEquals(List.of("refresh"), ev);
    }
}
