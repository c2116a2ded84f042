package J;

import H2.G_2;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicBoolean;

/** Camera presence state: the current cameras and the modules told of changes; `l` is active. */
public class L_2 {
    public final Object d = new Object();
    public ScheduledFuture e;
    public P1.h f;
    public P_2 g;
    public o.A_2 h;
    public A1.u_2 i;
    public List k = new ArrayList();
    public final AtomicBoolean l = new AtomicBoolean();
    public final CopyOnWriteArrayList m = new CopyOnWriteArrayList();

    public void a(String id) {
        G_2.a("CameraPresencePrvdr", "Camera added: " + id);
    }

    public void c(String id) {
        G_2.a("CameraPresencePrvdr", "Camera removed: " + id);
    }

    public void b(Set added, Set removed) {
        G_2.a("CameraPresencePrvdr", "Cameras changed: " + added.size() + " added, " + removed.size() + " removed");
    }
}
