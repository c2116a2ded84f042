/*
 * Tests PayloadHolder's remote-call roles by sending parcels to in-process Binder fakes. svc()
 * checks the interface descriptor, logs the transaction code, and then reads fields in the order
 * given by its spec string. Each expected log therefore spells out the call code and the order of
 * its arguments. The tests cover identity calls, cloud messaging with the package version,
 * registering location updates on newer and older service versions, and dispatching location
 * results.
 */
package app;

import static org.junit.Assert.*;

import android.location.Location;
import android.os.*;
import api.*;
import app.dispatch.PayloadHolder;
import authclient.*;
import cloudmessaging.*;
import com.google.android.gms.auth.api.identity.*;
import com.google.android.gms.location.*;
import java.util.*;
import locationclient.*;
import messages.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class RemoteCallsTest {
    final StringBuilder log = new StringBuilder();
    final tasks.DeferredSource source = new tasks.DeferredSource();

    // The service: logs each code and what its spec reads.
    Binder svc(String descriptor, String spec) {
        return new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel p, Parcel reply, int flags) {
                p.enforceInterface(descriptor);
                log.append(";" + code);
                // Spec letters: i reads an int, l a long, s a string, and m reads the bundle's "k"
                // for code 2 and an int otherwise. Any other letter reads a strong binder, which
                // is logged as its callback kind when it is a CallbackBinder.
                for (char c : spec.toCharArray()) {
                    Object v = switch (c) {
                        case 'i' -> p.readInt();
                        case 'l' -> p.readLong();
                        case 's' -> p.readString();
                        case 'm' -> code == 2 ? p.readBundle().getString("k") : p.readInt();
                        default -> p.readStrongBinder();
                    };
                    log.append(" ").append(v instanceof CallbackBinder b ? b.kind : v);
                }
                return true;
            }
        };
    }

    @Test
    public void identityCalls() {
        Binder svc = svc("id", "bisi");
        Object[] requests = {new RevokeAccessRequest("a"), new ClearTokenRequest("b"), new AuthorizationRequest("c"), new l_2("d"), new j_2("e")};
        // Kinds 2 to 4 go through AuthorizationConnection and kinds 5 to 6 through
        // CredentialConnection. Each call appends one segment; for example, kind 2 (revoke "a") is
        // sent with code 3.
        for (int kind = 2; kind < 7; kind++) {
            new PayloadHolder(kind, requests[kind - 2], new IdentityClient()).accept(kind < 5 ? new AuthorizationConnection(new AuthorizationService(svc, "id")) : new CredentialConnection(new CredentialService(svc, "id")), source);
        }
        assertEquals(";3 1 1 a 1;4 2 1 b 1;1 -1 1 c 1;3 1 1 d 1;1 0 1 e 1", log.toString());
    }

    @Test
    public void messagingKnownAndUnknownPackage() {
        var app = RuntimeEnvironment.getApplication();
        var pm = Shadows.shadowOf(app.getPackageManager());
        // The version sent is the installed package's versionCode, 42. After the package is
        // removed it is 0. The request's own versionCode of 5 is never sent.
        pm.getInternalMutablePackageInfo("app.roles").versionCode = 42;
        var client = new MessagingClient(new MessagingService(svc("com.google.android.gms.cloudmessaging.internal.ICloudMessagingService", "bimi")));
        Bundle data = new Bundle();
        data.putString("k", "v");
        for (int version : new int[] {42, 0}) {
            log.setLength(0);
            var rpc = new MessagingRpc(app);
            new PayloadHolder(7, new MessageData(data), rpc).accept(client, source);
            var request = new MessageRequest();
            request.versionCode = 5;
            new PayloadHolder(8, request, rpc).accept(client, source);
            // The message data goes out with code 2, carrying the bundle value v. The request goes
            // out with code 1, carrying the package version.
            assertEquals(";2 0 1 v 1;1 0 1 " + version + " 1", log.toString());
            pm.removePackage("app.roles");
        }
    }

    final calls.ListenerKey key = new calls.ListenerKey(this, "L");

    LocationClient client(long version) {
        // A nonzero feature version selects the newer registration call, and 0 selects the older
        // one. Each has its own parcel layout, so each gets its own spec.
        return new LocationClient(new LocationService(svc("loc", version > 0 ? "iibbisilb" : "iiiiliiiiiilibibs"), "loc"), new ApiFeature[] {new ApiFeature("location_updates_with_callback", version)});
    }

    void register(LocationClient client, ListenerHolder holder) {
        new PayloadHolder(1, new LocationRequest(500), new core.ListenerReference(holder)).accept(client, source);
    }

    @Test
    public void locationUpdatesReplaceOrReuseTransport() {
        var client = client(1);
        register(client, new ListenerHolder(key));
        var first = client.listeners.get(key);
        register(client, new ListenerHolder(key));
        var second = client.listeners.get(key);
        String end = " -1 " + key.toIdString() + " 1 500 0";
        // On the newer path, re-registering the same key sends code 88 again. This time it passes
        // the first transport together with a new one.
        assertEquals(";88 1 2 null " + first + end + ";88 1 2 " + first + " " + second + end, log.toString());
        log.setLength(0);
        client = client(0);
        ListenerHolder old = new ListenerHolder(key), holder = new ListenerHolder(key);
        register(client, old);
        var t = (ListenerTransport) client.listeners.get(key);
        register(client, holder);
        // On the older path the transport is reused: its holder is replaced, the old holder's
        // listener is cleared, and the same code 59 parcel is sent twice.
        assertSame(holder, t.holderRef.holder);
        assertNull(old.listener);
        String sent = ";59 1 1 1 1 500 -1 4 0 0 0 0 " + Long.MAX_VALUE + " -1 " + t + " -1 0 " + key.toIdString();
        assertEquals(sent + sent, log.toString());
    }

    @Test
    public void lastLocationOrMissingCallbackError() {
        List<Object> got = new ArrayList<>();
        var f = new geolocator.LocationCallback();
        f.client = new geolocator.FusedLocationClient();
        f.options = new geolocator.LocationOptions();
        f.options.useMslAltitude = true;
        f.client.nmeaClient = got::add;
        f.client.positionChangedCallback = l -> got.add(l.getExtras().getBoolean("geolocator_use_mslAltitude"));
        var last = new Location("b");
        var td = new app.bridge.TaggedDispatcher(0, new LocationResult(Arrays.asList(new Location("a"), last)));
        // With a position callback set, d records the last of the two locations, then true read
        // from the extras flag set from useMslAltitude.
        td.d(f);
        f.client.positionChangedCallback = null;
        f.client.locationCallback = f;
        f.client.errorCallback = got::add;
        f.client.providerClient = new locationclient.ListenerRegistry();
        f.client.providerClient.registrations.put(new locationclient.RegistrationKey(f, "LocationCallback"), f);
        // Without a position callback, d reports errorWhileAcquiringPosition and removes this
        // callback's registration.
        td.d(f);
        assertTrue(f.client.providerClient.registrations.isEmpty());
        assertEquals(Arrays.asList(last, true, geolocator.ErrorCodes.errorWhileAcquiringPosition), got);
    }
}
