package app.bridge;

import C.k_2;

import D.J0;
import D.X_2;
import D.j0_2;

import E1.f_2;
import E1.h;

import H2.E5_2;
import H2.G_2;

import J.L_2;
import J.P_2;
import J.k0;

import J4.E_2;

import M3.m;

import O.d;

import O4.p_2;
import O4.q_2;

import P2.O1_2;
import P2.W_2;
import P2.z_2;

import S0.M_2;
import S0.Q_2;
import S0.v_2;

import S3.e_2;

import S4.x_2;

import T2.g_2;

import V4.o_2;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.media.Image;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.text.TextUtils;
import android.util.Log;

import c0.i_2;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.google.android.gms.internal.play_billing.S0_2;
import com.google.android.gms.internal.play_billing.s_2;
import com.google.android.gms.location.LocationResult;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import i2.j_2;

import io.ably.lib.types.AblyException;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.view.u_2;

import j2.D_2;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Array;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import o.A_2;

import org.json.JSONObject;
import org.msgpack.core.MessageUnpacker;

import q5.l_2;
import q5.r_2;
import q5.w_2;
import q5.y_2;

/**
 * One class serves many roles. `type` picks the role and `payload` holds that role's state. Each
 * method casts `payload` to the class its role expects, so calling a method on an instance built
 * for another role throws ClassCastException.
 */
@SuppressWarnings("unchecked")
public class TaggedDispatcher implements e.b_2, B4.b_2, j0_2, O.c_2, j_2, u_2, i_2, q_2, W_2, R1.b_2, g_2, p_2 {
    public static volatile TaggedDispatcher instance;
    public static TaggedDispatcher sharedInstance;
    public final int type;
    public Object payload;

    /**
     * This fixes type 27 and keeps the frame as the payload. The controller is only checked for
     * null and is not stored.
     */
    public TaggedDispatcher(T2.o_2 turboViewController, d2.i_2 selectedFrame) {
        this.type = 27;
        this.payload = selectedFrame;
        Objects.requireNonNull(turboViewController);
    }

    /**
     * The payload stays null here. bindDelegate requires a null payload and fills it later.
     */
    public TaggedDispatcher(int type, boolean unused) {
        this.type = type;
    }

    /**
     * Type 11 starts with a counter at zero. Every other type starts with an empty set.
     */
    public TaggedDispatcher(int type) {
        this.type = type;
        switch (type) {
            case 11:
                this.payload = new AtomicInteger(0);
                break;
            default:
                this.payload = new HashSet();
                break;
        }
    }

    public TaggedDispatcher(int type, Object payload) {
        this.type = type;
        this.payload = payload;
    }

    /**
     * For type 26 the url becomes the payload that parseSettingsResponse names in its log lines. A
     * null url fails here, and the headers are not kept.
     */
    public TaggedDispatcher(String authUrl, z_2 authHeaders) {
        this.type = 26;
        if (authUrl == null) throw new IllegalArgumentException("url must not be null.");
        this.payload = authUrl;
    }

    /**
     * For type 16 the receiver is registered for both the foreground and the background push
     * action. The payload keeps that receiver.
     */
    public TaggedDispatcher(Context context, MethodChannel channel) {
        this.type = 16;
        L4.g_2 receiver = new L4.g_2();
        IntentFilter filter = new IntentFilter();
        filter.addAction("io.ably.ably_flutter.PUSH_ON_MESSAGE_RECEIVED");
        filter.addAction("io.ably.ably_flutter.PUSH_ON_BACKGROUND_MESSAGE_RECEIVED");
        Z0.c_2.a(context).b(receiver, filter);
        receiver.a = channel;
        this.payload = receiver;
    }

    /**
     * For type 29 only the options are kept; the class argument is not stored.
     */
    public TaggedDispatcher(Class targetClass, P2.y_2 options) {
        this.type = 29;
        this.payload = options;
    }

    /**
     * The client type, client version and Accept headers are always sent. Each optional header is
     * added only when its value is non-null.
     */
    public static void addCrashlyticsHeaders(k_2 request, e_2 buildIdInfo) {
        String appId = buildIdInfo.a;
        if (appId != null) request.t("X-CRASHLYTICS-GOOGLE-APP-ID", appId);
        request.t("X-CRASHLYTICS-API-CLIENT-TYPE", "android");
        request.t("X-CRASHLYTICS-API-CLIENT-VERSION", "20.0.6");
        request.t("Accept", "application/json");
        String deviceModel = buildIdInfo.b;
        if (deviceModel != null) request.t("X-CRASHLYTICS-DEVICE-MODEL", deviceModel);
        String osBuildVersion = buildIdInfo.c;
        if (osBuildVersion != null) request.t("X-CRASHLYTICS-OS-BUILD-VERSION", osBuildVersion);
        String osDisplayVersion = buildIdInfo.d;
        if (osDisplayVersion != null) request.t("X-CRASHLYTICS-OS-DISPLAY-VERSION", osDisplayVersion);
        String installationId = buildIdInfo.e.c().a;
        if (installationId != null) request.t("X-CRASHLYTICS-INSTALLATION-ID", installationId);
    }

    /**
     * The result is never empty. A null capability object, or one lacking capability 12, gives
     * exactly ["none"]. Several transports give several labels; for example transports 1 and 4
     * give ["wifi", "vpn"].
     */
    public static ArrayList getNetworkTypes(NetworkCapabilities networkCapabilities) {
        ArrayList types = new ArrayList();
        if (networkCapabilities == null || !networkCapabilities.hasCapability(12)) {
            types.add("none");
            return types;
        }
        if (networkCapabilities.hasTransport(1) || networkCapabilities.hasTransport(5)) {
            types.add("wifi");
        }
        if (networkCapabilities.hasTransport(3)) types.add("ethernet");
        if (networkCapabilities.hasTransport(4)) types.add("vpn");
        if (networkCapabilities.hasTransport(0)) types.add("mobile");
        if (networkCapabilities.hasTransport(2)) types.add("bluetooth");

        // Transport 10 is checked only on SDK 35 and above.
        if (Build.VERSION.SDK_INT >= 35 && networkCapabilities.hasTransport(10)) {
            types.add("satellite");
        }
        // Capability 12 was already confirmed on entry. So a network with none of the listed
        // transports reports as "other".
        if (types.isEmpty()) {
            if (networkCapabilities.hasCapability(12)) {
                types.add("other");
            }
        }
        if (types.isEmpty()) {
            types.add("none");
        }
        return types;
    }

    /**
     * `source` is stored as a decimal string. `instance` is added only when the installer package
     * name is neither null nor empty.
     */
    public static HashMap getAppMetadata(e_2 buildIdInfo) {
        HashMap metadata = new HashMap();
        metadata.put("build_version", buildIdInfo.h);
        metadata.put("display_version", buildIdInfo.g);
        metadata.put("source", Integer.toString(buildIdInfo.i));
        String installerPackageName = buildIdInfo.f;
        if (!TextUtils.isEmpty(installerPackageName)) {
            metadata.put("instance", installerPackageName);
        }
        return metadata;
    }

    /**
     * The delegate can be bound only once; a second call throws IllegalStateException. If the
     * destination's payload is not a B4.b_2, the cast throws ClassCastException.
     */
    public static void bindDelegate(TaggedDispatcher destination, B4.b_2 source) {
        if ((B4.b_2) destination.payload != null) throw new IllegalStateException();
        destination.payload = source;
    }

    @Override
    public void a(Object attachObj) {
        switch (this.type) {
            case 2:
                ProxyBillingActivityV2 activity = (ProxyBillingActivityV2) this.payload;
                e.a_2 result = (e.a_2) attachObj;
                Intent data = result.Y;
                int resultCode = result.X;
                Bundle extras = (data == null) ? null : data.getExtras();
                // Any result code other than -1 is logged, and an error reason is added to the
                // extras, creating a bundle when the intent had none. With -1 the extras may stay
                // null and are sent as null.
                if (resultCode != -1) {
                    if (extras == null) {
                        extras = new Bundle();
                    }
                    s_2.e("ProxyBillingActivityV2", "External offer flow finished with resultCode: " + resultCode);
                    extras.putInt("INTERNAL_LOG_ERROR_REASON", S0_2.ERROR_IN_ACTIVITY_RESULT.zza());
                    extras.putString("INTERNAL_LOG_ERROR_ADDITIONAL_DETAILS", "External offer flow finished with error resultCode: " + resultCode);
                }
                // The billing response code is always read from the intent and sent. The activity
                // always finishes, even when no receiver is set.
                int responseCode = s_2.b(data, "ProxyBillingActivityV2").b;
                ResultReceiver receiver = activity.C0;
                if (receiver != null) {
                    receiver.send(responseCode, extras);
                } else {
                    s_2.e("ProxyBillingActivityV2", "External offer flow result receiver is null");
                }
                if (responseCode != 0) {
                    s_2.e("ProxyBillingActivityV2", "External offer flow finished with billing responseCode: " + responseCode);
                }
                activity.finish();
                return;

            default:
                e.a_2 result2 = (e.a_2) attachObj;
                Q_2 fm = (Q_2) this.payload;
                // This takes the most recently started request. If none was recorded, the result
                // is dropped with a warning. The request is removed before the fragment lookup, so
                // a result for an unknown fragment still consumes it.
                M_2 requestResult = (M_2) fm.E.pollLast();
                if (requestResult == null) {
                    Log.w("FragmentManager", "No Activities were started for result for " + this);
                    return;
                }
                String str = requestResult.X;
                int i = requestResult.Y;
                v_2 f = fm.c.r(str);
                if (f == null) {
                    Log.w("FragmentManager", "Activity result delivered for unknown Fragment " + str);
                } else {
                    f.u(i, result2.X, result2.Y);
                }
                return;
        }
    }

    @Override
    public ByteBuffer b() {
        return ((Image.Plane) this.payload).getBuffer();
    }

    @Override
    public int c() {
        return ((Image.Plane) this.payload).getRowStride();
    }

    /**
     * Everything runs under the callback's lock. With no position callback registered, the
     * listener's updates are removed and any error callback gets errorWhileAcquiringPosition.
     */
    @Override
    public void d(Object callbackObj) {
        f_2 callback = (f_2) callbackObj;
        LocationResult locationResult = (LocationResult) this.payload;
        synchronized (callback) {
            if (callback.c.h_2 == null) {
                Log.e("FlutterGeolocator", "LocationCallback was called with empty locationResult or no positionChangedCallback was registered.");
                h client = callback.c;
                h2.i_2 locationClient = client.c;
                f_2 listener = client.b;
                locationClient.getClass();
                String simpleName = f_2.class.getSimpleName();
                D_2.i(listener, "Listener must not be null");
                D_2.f(simpleName, "Listener type must not be empty");
                locationClient.c(new i2.i_2(listener, simpleName), 2418).e(N.a_2.g0, E1.k_2.Z);
                D1.a_2 onErrorCallback = callback.c.g;
                if (onErrorCallback != null) {
                    onErrorCallback.a(D1.b_2.errorWhileAcquiringPosition);
                }
            } else {
                // Only the last location in the result is delivered. An empty list delivers
                // nothing.
                List locations = locationResult.X;
                int size = locations.size();
                Object location = size == 0 ? null : locations.get(size - 1);
                if (location != null) {
                    // This makes sure `getExtras()` is non-null before the altitude flag is
                    // written.
                    if (((Location) location).getExtras() == null) {
                        ((Location) location).setExtras(Bundle.EMPTY);
                    }
                    if (callback.a != null) {
                        ((Location) location).getExtras().putBoolean("geolocator_use_mslAltitude", callback.a.b);
                    }
                    // `d` receives the location before the position callback does.
                    callback.c.d.a((Location) location);
                    callback.c.h_2.b((Location) location);
                }
            }
        }
    }

    /**
     * This content type matches the msgpack branch of handleResponseBody.
     */
    @Override
    public String e() {
        return "application/x-msgpack";
    }

    @Override
    public void f(String text, int code, Throwable error, byte[] bytes, Map map) {
        ((O1_2) this.payload).B(text, code, error, bytes, map);
    }

    @Override
    public int g() {
        return ((Image.Plane) this.payload).getPixelStride();
    }

    /**
     * For type 3 this reads through the bound provider and throws IllegalStateException while
     * nothing is bound. Every other type returns the payload itself.
     */
    @Override
    public Object get() {
        switch (this.type) {
            case 3:
                o5.a_2 provider = (B4.b_2) this.payload;
                if (provider == null) throw new IllegalStateException();
                return provider.get();
        }
        return this.payload;
    }

    /**
     * The completer can be stored only once; a second call fails the check. The returned string
     * labels the future: type 17 embeds the chain, and other types embed this instance.
     */
    @Override
    public Object i(c0.h completer) {
        switch (this.type) {
            case 17:
                d futureChain = (d) this.payload;
                o0.d.g("The result can only set once!", futureChain.Y == null);
                futureChain.Y = completer;
                return "FutureChain[" + futureChain + "]";

            default:
                O.j_2 listFuture = (O.j_2) this.payload;
                o0.d.g("The result can only set once!", listFuture.i0 == null);
                listFuture.i0 = completer;
                return "ListFuture[" + this + "]";
        }
    }

    public void postUpdate(E_2 environment) {
        O4.j_2 dispatchQueue = (O4.j_2) this.payload;
        d2.i_2 runnable = new d2.i_2(16, environment);
        dispatchQueue.a(runnable);
    }

    /**
     * Only statuses 200 to 203 are parsed. Any other status, or a body that is not valid JSON,
     * returns null, so callers must handle null.
     */
    public JSONObject parseSettingsResponse(m outer) {
        String url = (String) this.payload;
        int statusCode = outer.Y;
        H3.c_2 logger = H3.c_2.a;
        logger.e("Settings response code was: " + statusCode);
        if (statusCode == 200 || statusCode == 201 || statusCode == 202 || statusCode == 203) {
            Object responseBody = outer.Z;
            try {
                return new JSONObject((String) responseBody);
            } catch (Exception exception) {
                logger.f("Failed to parse settings JSON from " + url, exception);
                logger.f("Settings response " + ((String) responseBody), null);
                return null;
            }
        }
        String string = "Settings request failed; (status: " + statusCode + ") from " + url;
        // The error line is written only when the logger enables level 6.
        if (logger.a(6)) {
            Log.e("FirebaseCrashlytics", string, null);
        }
        return null;
    }

    public void onTransportOpen() {
        U4.x_2 manager = (U4.x_2) this.payload;
        V4.m.c("U4.y", "onOpen()");
        U4.y_2 transport = manager.f;
        U4.o_2 connectionManager = (U4.o_2) transport.f;
        // A superseded transport is only logged; the open is handled either way.
        synchronized (connectionManager) {
            if (connectionManager.t != transport) {
                V4.m.l("U4.o", "onTransportAvailable: ignoring connection event from superseded transport");
            }
        }
        manager.b();
    }

    /**
     * For type 13 a refresh is posted only while `l` is true and a camera is set. Other types only
     * log the error.
     */
    public void onPresenceError(Throwable error) {
        switch (this.type) {
            case 13:
                L_2 appActiveSource = (L_2) this.payload;
                E5.k_2.e(error, "t");
                if (appActiveSource.l.get()) {
                    G_2.c("CameraPresencePrvdr", "Error from source camera presence observable. Triggering refresh.", error);
                    A_2 camera = appActiveSource.h;
                    if (camera != null) {
                        E5_2.a(new T.m(21, camera));
                    }
                }
                return;
        }
        G_2.c("ObserverToConsumerAdapter", "Unexpected error in Observable", error);
    }

    /**
     * For type 13 the update runs only while `l` is true and `f`, `g` and `i` are all set;
     * otherwise the camera list is ignored. A null list is treated as empty.
     */
    public void onCamerasUpdated(Object cameraStates) {
        switch (this.type) {
            case 13: {
                Iterable cameras = (List) cameraStates;
                if (((L_2) this.payload).l.get()) {
                    L_2 baseRepo = (L_2) this.payload;
                    P1.h cameraFactory = baseRepo.f;
                    if (cameraFactory != null) {
                        P_2 latestRepo = baseRepo.g;
                        if (latestRepo != null) {
                            A1.u_2 homeRepo = baseRepo.i;
                            if (homeRepo != null) {
                                List cameraIds;
                                if (cameras != null) {
                                    ArrayList existingRough = new ArrayList(l_2.i(cameras, 10));
                                    cameraIds = existingRough;
                                    for (D.s_2 camera : (Iterable<D.s_2>) cameras) {
                                        existingRough.add(camera.a());
                                    }
                                } else {
                                    cameraIds = r_2.X;
                                }
                                // This is a pre-check before anything changes. It finds current
                                // cameras that the factory would no longer report. If any exist
                                // and `homeRepo.d` returns true, the whole update is aborted. When
                                // the factory's `j` flag is set, every current camera counts as
                                // removed.
                                try {
                                    Object currentCameras = ((L_2) this.payload).k;
                                    Iterable availableIds;
                                    if (((AtomicBoolean) cameraFactory.j).get()) {
                                        availableIds = r_2.X;
                                    } else {
                                        availableIds = q5.j_2.E(cameraFactory.c(cameraIds));
                                    }
                                    ArrayList availableCameras = new ArrayList(l_2.i(availableIds, 10));
                                    for (String id : (Iterable<String>) availableIds) {
                                        E5.k_2.b(id);
                                        availableCameras.add(H2.E_2.a(id, null, null));
                                    }
                                    Set removedCameras = y_2.a(q5.j_2.I((Iterable) currentCameras), q5.j_2.I(availableCameras));
                                    if (!removedCameras.isEmpty() && homeRepo.d(latestRepo.c(), removedCameras)) {
                                        G_2.k("CameraPresencePrvdr", "Camera removal update invalid. Aborting.");
                                        return;
                                    }
                                } catch (Exception exception) {
                                    G_2.l("CameraPresencePrvdr", "Failed to interrogate camera factory. Falling back to full update.", exception);
                                }
                                // If the factory update fails, the method returns before any
                                // repository, listener or stored list is touched.
                                try {
                                    cameraFactory.f(cameraIds);
                                } catch (Exception exception) {
                                    G_2.l("CameraPresencePrvdr", "CameraFactory failed to update. The camera list may be stale until the next update.", exception);
                                    return;
                                }

                                Iterable factoryIds = cameraFactory.d();
                                ArrayList updatedCameras = new ArrayList(l_2.i(factoryIds, 10));
                                for (String id : (Iterable<String>) factoryIds) {
                                    E5.k_2.b(id);
                                    updatedCameras.add(H2.E_2.a(id, null, null));
                                }
                                if (!updatedCameras.equals(((L_2) this.payload).k)) {
                                    L_2 baseRepo1 = (L_2) this.payload;
                                    // The update goes ahead only when the factory's list differs
                                    // from the stored one.
                                    Iterable oldList = q5.j_2.E((Iterable) baseRepo1.k);
                                    if (!updatedCameras.equals(oldList)) {
                                        // A pending retry is cancelled under lock `d` without
                                        // interrupting it, and the field is cleared so it is
                                        // cancelled only once.
                                        synchronized (baseRepo1.d) {
                                            ScheduledFuture pendingRetry = baseRepo1.e;
                                            if (pendingRetry != null) {
                                                G_2.a("CameraPresencePrvdr", "Camera list updated. Cancelling any pending retries.");
                                                Future scheduledFuture = baseRepo1.e;
                                                E5.k_2.b(scheduledFuture);
                                                scheduledFuture.cancel(false);
                                                baseRepo1.e = null;
                                            }
                                        }
                                        Set oldSet = q5.j_2.I(oldList);
                                        Set newSet = q5.j_2.I(updatedCameras);
                                        // `addedSet` is new minus old and `removedSet` is old
                                        // minus new. For example, old {A, B} and new {B, C} give
                                        // added {C} and removed {A}.
                                        Set addedSet = y_2.a(newSet, oldSet);
                                        Set removedSet = y_2.a(oldSet, newSet);

                                        ArrayList updatedModules = new ArrayList();
                                        ArrayList updatedIds = new ArrayList(l_2.i(updatedCameras, 10));
                                        int size = updatedCameras.size();
                                        for (int index = 0; index < size; index++) {
                                            updatedIds.add(((D.s_2) updatedCameras.get(index)).a());
                                        }
                                        // The forward order is: `c` for removed cameras, then the
                                        // repository, then each listener, then storing `k`, then
                                        // `a` for added cameras, then `b`. Each module is recorded
                                        // in `updatedModules` only after its update returns, so a
                                        // rollback touches only modules that took the new list.
                                        try {
                                            Iterator removedIterator = removedSet.iterator();
                                            while (removedIterator.hasNext()) {
                                                baseRepo1.c(((D.s_2) removedIterator.next()).a());
                                            }
                                            P_2 repository = baseRepo1.g;
                                            if (repository != null) {
                                                G_2.a("CameraPresencePrvdr", "Updating CameraRepository...");
                                                repository.a(updatedIds);
                                                updatedModules.add(repository);
                                                G_2.a("CameraPresencePrvdr", "CameraRepository updated successfully.");
                                            }
                                            if (!baseRepo1.m.isEmpty()) {
                                                G_2.a("CameraPresencePrvdr", "Updating " + baseRepo1.m.size() + " dependent listeners...");
                                                for (k0 listener : (CopyOnWriteArrayList<k0>) baseRepo1.m) {
                                                    listener.a(updatedIds);
                                                    updatedModules.add(listener);
                                                }
                                            }
                                            baseRepo1.k = updatedCameras;
                                            Iterator addedIterator = addedSet.iterator();
                                            while (addedIterator.hasNext()) {
                                                baseRepo1.a(((D.s_2) addedIterator.next()).a());
                                            }
                                            baseRepo1.b(addedSet, removedSet);
                                        } catch (Exception exception) {
                                            G_2.c("CameraPresencePrvdr", "A core module failed to update. Rolling back changes.", exception);
                                            // On failure, the previous ids are rebuilt from the
                                            // old list so the rollback can push them back.
                                            ArrayList previousIds = new ArrayList(l_2.i(oldList, 10));
                                            for (D.s_2 camera : (Iterable<D.s_2>) oldList) {
                                                previousIds.add(camera.a());
                                            }
                                            // Restore the previous list on the already updated modules, last updated first.
                                            Iterator reversed = new q5.x_2(updatedModules).iterator();
                                            while (true) {
                                                w_2 reverseIterator = (w_2) reversed;
                                                if (!reverseIterator.X.hasPrevious()) {
                                                    break;
                                                }
                                                k0 module = (k0) reverseIterator.X.previous();
                                                try {
                                                    module.a(previousIds);
                                                } catch (Exception rollbackError) {
                                                    G_2.c("CameraPresencePrvdr", "Failed to rollback listener: " + module, rollbackError);
                                                }
                                            }
                                            // These calls undo the forward camera steps in the
                                            // opposite sense: removed cameras go back through `a`,
                                            // and added cameras go through `c`.
                                            Iterator removedIterator = removedSet.iterator();
                                            while (removedIterator.hasNext()) {
                                                baseRepo1.a(((D.s_2) removedIterator.next()).a());
                                            }
                                            Iterator addedIterator = addedSet.iterator();
                                            while (addedIterator.hasNext()) {
                                                baseRepo1.c(((D.s_2) addedIterator.next()).a());
                                            }
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return;
            }

            // Other types pass the value straight to the payload consumer.
            default:
                ((o0.a_2) this.payload).accept(cameraStates);
                return;
        }
    }

    /**
     * Type 5 ignores success. Other types call `q()` on the handler's target.
     */
    @Override
    public void onSuccess(Object obj) {
        switch (this.type) {
            case 5:
                break;
            default:
                d2.i_2 buttonHandler = (d2.i_2) this.payload;
                ((T2.k_2) buttonHandler.Y).a.q();
                break;
        }
    }

    @Override
    public void onSurfaceAvailable() {
    }

    /**
     * `b()` runs before the owner's `h` is cleared with null.
     */
    @Override
    public void onSurfaceCleanup() {
        J0 owner = (J0) this.payload;
        owner.b();
        owner.h.a(null);
    }

    @Override
    public byte[] getEncoded() {
        return (byte[]) this.payload;
    }

    /**
     * Any error closes the resource, and the error itself is not inspected.
     */
    @Override
    public void h(Throwable err) {
        X_2 resource = (X_2) this.payload;
        resource.close();
    }

    /**
     * JSON bodies are decoded as UTF-8 into an x_2 array, and an encoding failure returns null.
     * Msgpack bodies are unpacked to a JSON array, and each element is converted by the payload
     * when one is set. Any other content type throws AblyException naming that type.
     */
    @Override
    public Object[] handleResponseBody(String contentType, byte[] response) throws AblyException {
        if ("application/json".equals(contentType)) {
            try {
                return V4.p_2.b.fromJson(new String(response, "UTF-8"), x_2[].class);
            } catch (UnsupportedEncodingException unused) {
                return null;
            }
        }
        if ("application/x-msgpack".equals(contentType)) {
            MessageUnpacker unpacker = V4.p_2.d.newUnpacker(response);
            Object unpacked = null;
            try {
                unpacked = V4.p_2.b(unpacker.unpackValue());
            } catch (IOException e) {
                throw AblyException.fromThrowable(e);
            }
            JsonArray items = (JsonArray) unpacked;
            // The array's length equals the number of unpacked items, and each item fills the next
            // slot in order; without a converter the items stay JSON elements.
            Object[] objects = (Object[]) Array.newInstance(((o_2) this.payload) != null ? x_2[].class.getComponentType() : JsonElement.class, items.size());
            int i = 0;
            Iterator<JsonElement> it = items.iterator();
            while (it.hasNext()) {
                JsonElement obj = it.next();
                objects[i] = ((o_2) this.payload) != null ? ((o_2) this.payload).f(obj) : obj;
                i++;
            }
            return objects;
        } else {
            throw AblyException.fromThrowable(new Exception(io.flutter.plugins.firebase.analytics.h.l("unknown content type ", contentType)));
        }
    }
}
