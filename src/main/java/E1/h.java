package E1;

import android.location.Location;

/** Location client state: its listener, callbacks and the service client. */
public class h {
    public PositionCallback h_2;
    public h2.i_2 c;
    public f_2 b;
    public D1.a_2 g;
    public LocationSink d;

    public interface PositionCallback {
        void b(Location location);
    }

    public interface LocationSink {
        void a(Location location);
    }
}
