/*
 * Routes many unrelated callbacks through one object: `type`, fixed at construction, picks the
 * branch in methods that switch on it, and `payload` holds the single object that branch works on.
 * Most methods just cast `payload` to the type they expect and forward to it: an image plane, a
 * location result, a raw response, a surface owner, a closeable resource or a byte array. Others
 * hold real logic, such as delivering activity results, setting a future's completer once, and
 * reconciling a camera presence provider's list with rollback. Static helpers build
 * settings-request headers, app metadata and network-type labels without touching any instance.
 */
package app.bridge;
import android.app.Activity;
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

import camera.CameraFactory;
import camera.CameraIdentifier;
import camera.CameraIdentifiers;
import camera.CameraIdsListener;
import camera.CameraPresenceProvider;
import camera.CameraRepository;
import camera.CameraRunnable;
import camera.CamerasInUse;
import camera.Logger;
import camera.MainThread;
import camera.PlaneProxy;
import camera.PresenceSource;
import camera.SurfaceOwner;

import checks.Checks;
import checks.Preconditions;
import checks.StateChecks;

import collections.ReversedIterator;
import collections.ReversedList;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.google.android.gms.internal.play_billing.S0_2;
import com.google.android.gms.internal.play_billing.s_2;
import com.google.android.gms.location.LocationResult;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import concurrency.DirectExecutor;
import concurrency.DispatchQueue;
import concurrency.TargetRunnable;
import concurrency.Updatable;

import crash.HttpGetRequest;
import crash.HttpResponse;
import crash.SettingsRequest;

import dagger.internal.Factory;

import fragments.Fragment;
import fragments.FragmentManager;
import fragments.LaunchedFragmentInfo;

import futures.CloseableResource;
import futures.Completer;
import futures.Consumer;
import futures.FutureCallback;
import futures.FutureChain;
import futures.ListFuture;
import futures.Resolver;

import geolocator.ErrorCallback;
import geolocator.ErrorCodes;
import geolocator.FusedLocationClient;
import geolocator.LocationCallback;
import geolocator.RemovalListeners;

import http.ClientOptions;
import http.Headers;
import http.ItemConverter;
import http.RawResponse;
import http.RawResponseListener;
import http.RequestBody;
import http.ResponseItem;

import io.ably.lib.http.HttpCore.BodyHandler;
import io.ably.lib.types.AblyException;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.view.TextureRegistry;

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
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Provider;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.SetsKt;

import locationclient.ListenerRegistry;
import locationclient.Notifier;
import locationclient.RegistrationKey;

import org.json.JSONObject;
import org.msgpack.core.MessageUnpacker;

import push.LocalBroadcastManager;
import push.PushMessageReceiver;

import results.ActivityResult;
import results.ActivityResultCallback;

import transport.ConnectionManager;
import transport.WebSocketHandler;
import transport.WebSocketTransport;

import turbo.ButtonHandler;
import turbo.TurboCallback;
import turbo.ViewController;

@SuppressWarnings("unchecked")
public class TaggedDispatcher implements ActivityResultCallback, Factory, PlaneProxy, FutureCallback, Notifier, TextureRegistry.SurfaceProducer.Callback, Resolver, BodyHandler, RawResponseListener, R1.b_2, TurboCallback, RequestBody {
    public static volatile TaggedDispatcher instance;
    public static TaggedDispatcher sharedInstance;
    /**
     * Fixed per instance and read only by the methods that switch on it. Methods without a switch
     * cast `payload` directly, so calling one meant for another case throws ClassCastException
     * when the payload has a different class.
     */
    public final int type;
    /**
     * Not final, so bindDelegate can set it after the (int, boolean) constructor left it null.
     * Every other constructor sets it once.
     */
    public Object payload;

    /**
     * Only the frame runnable is kept, as type 27. The controller is null-checked and then
     * dropped. onSuccess's default branch later reads this payload as a TargetRunnable whose
     * target is a ButtonHandler.
     */
    public TaggedDispatcher(ViewController turboViewController, TargetRunnable selectedFrame) {
        this.type = 27;
        this.payload = selectedFrame;
        Objects.requireNonNull(turboViewController);
    }

    /**
     * The boolean is ignored and `payload` stays null. That null is the precondition bindDelegate
     * checks before it stores a delegate.
     */
    public TaggedDispatcher(int type, boolean unused) {
        this.type = type;
    }

    /**
     * Type 11 starts with an AtomicInteger at zero; every other type starts with an empty HashSet.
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
     * Only the URL is kept, and the headers are ignored. parseSettingsResponse later casts
     * `payload` to String and uses it only to name the source in its log lines, so this
     * constructor must be the one used for that method.
     */
    public TaggedDispatcher(String authUrl, Headers authHeaders) {
        this.type = 26;
        if (authUrl == null) throw new IllegalArgumentException("url must not be null.");
        this.payload = authUrl;
    }

    /**
     * The receiver is registered with the local broadcast manager for the given context, listening
     * for the two push actions. It is then given the channel and kept as `payload`.
     */
    public TaggedDispatcher(Context context, MethodChannel channel) {
        this.type = 16;
        PushMessageReceiver receiver = new PushMessageReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("io.ably.ably_flutter.PUSH_ON_MESSAGE_RECEIVED");
        filter.addAction("io.ably.ably_flutter.PUSH_ON_BACKGROUND_MESSAGE_RECEIVED");
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, filter);
        receiver.channel = channel;
        this.payload = receiver;
    }

    /**
     * Neither the class argument nor anything but the options is kept.
     */
    public TaggedDispatcher(Class targetClass, ClientOptions options) {
        this.type = 29;
        this.payload = options;
    }

    /**
     * Reads every field from buildIdInfo and writes straight onto the request. The client-type,
     * client-version and Accept headers are always sent. Each optional header is added only when
     * its source value is non-null, so an absent value leaves the header out rather than sending
     * an empty one. The installation id is fetched from its provider on every call.
     */
    public static void addCrashlyticsHeaders(HttpGetRequest request, SettingsRequest buildIdInfo) {
        String appId = buildIdInfo.googleAppId;
        if (appId != null) request.header("X-CRASHLYTICS-GOOGLE-APP-ID", appId);
        request.header("X-CRASHLYTICS-API-CLIENT-TYPE", "android");
        request.header("X-CRASHLYTICS-API-CLIENT-VERSION", "20.0.6");
        request.header("Accept", "application/json");
        String deviceModel = buildIdInfo.deviceModel;
        if (deviceModel != null) request.header("X-CRASHLYTICS-DEVICE-MODEL", deviceModel);
        String osBuildVersion = buildIdInfo.osBuildVersion;
        if (osBuildVersion != null) request.header("X-CRASHLYTICS-OS-BUILD-VERSION", osBuildVersion);
        String osDisplayVersion = buildIdInfo.osDisplayVersion;
        if (osDisplayVersion != null) request.header("X-CRASHLYTICS-OS-DISPLAY-VERSION", osDisplayVersion);
        String installationId = buildIdInfo.installIdProvider.getId().value;
        if (installationId != null) request.header("X-CRASHLYTICS-INSTALLATION-ID", installationId);
    }

    /**
     * The result is never empty. A null capability object, or one lacking the internet capability,
     * gives exactly ["none"]. Several transports give several labels; for example Wi-Fi and VPN give
     * ["wifi", "vpn"].
     */
    public static ArrayList getNetworkTypes(NetworkCapabilities networkCapabilities) {
        ArrayList types = new ArrayList();
        if (networkCapabilities == null || !networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
            types.add("none");
            return types;
        }
        // Both Wi-Fi and Wi-Fi Aware map to one "wifi" label, so a network with both still yields
        // a single entry.
        if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE)) {
            types.add("wifi");
        }
        // Labels are appended in a fixed order regardless of which transport is primary: wifi,
        // ethernet, vpn, mobile, bluetooth, satellite. For example, cellular plus VPN gives
        // ["vpn", "mobile"].
        if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) types.add("ethernet");
        if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) types.add("vpn");
        if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) types.add("mobile");
        if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)) types.add("bluetooth");

        // The satellite transport is checked only on SDK 35 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM && networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_SATELLITE)) {
            types.add("satellite");
        }
        // The internet capability was already confirmed on entry. So a network with none of the listed
        // transports reports as "other".
        if (types.isEmpty()) {
            if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                types.add("other");
            }
        }
        if (types.isEmpty()) {
            types.add("none");
        }
        return types;
    }

    /**
     * Builds a plain map for the settings request. The numeric source is turned into its decimal
     * string, so a source of 4 is stored as "4".
     */
    public static HashMap getAppMetadata(SettingsRequest buildIdInfo) {
        HashMap metadata = new HashMap();
        metadata.put("build_version", buildIdInfo.buildVersion);
        metadata.put("display_version", buildIdInfo.displayVersion);
        metadata.put("source", Integer.toString(buildIdInfo.source));
        String installerPackageName = buildIdInfo.installerPackageName;
        // TextUtils.isEmpty is true for both null and "", so the "instance" key is present only
        // when an installer package name is really known.
        if (!TextUtils.isEmpty(installerPackageName)) {
            metadata.put("instance", installerPackageName);
        }
        return metadata;
    }

    /**
     * The delegate can be bound only once; a second call throws IllegalStateException. If the
     * destination's payload is not a Factory, the cast throws ClassCastException.
     */
    public static void bindDelegate(TaggedDispatcher destination, Factory source) {
        if (destination.payload != null) throw new IllegalStateException();
        destination.payload = source;
    }

    @Override
    public void a(Object attachObj) {
        // Type 2 finishes an external-offer billing activity. Every other type hands the result to
        // a fragment through the FragmentManager held in `payload`.
        switch (this.type) {
            case 2:
                // The billing activity is taken from `payload` and is finished at the end of this
                // branch whatever happened before.
                ProxyBillingActivityV2 activity = (ProxyBillingActivityV2) this.payload;
                ActivityResult result = (ActivityResult) attachObj;
                Intent data = result.data;
                int resultCode = result.resultCode;
                Bundle extras = (data == null) ? null : data.getExtras();
                // Any result code other than RESULT_OK is logged, and an error reason is added to
                // the extras, creating a bundle when the intent had none. With RESULT_OK the extras
                // may stay null and are sent as null.
                if (resultCode != Activity.RESULT_OK) {
                    if (extras == null) {
                        extras = new Bundle();
                    }
                    s_2.e("ProxyBillingActivityV2", "External offer flow finished with resultCode: " + resultCode);
                    extras.putInt("INTERNAL_LOG_ERROR_REASON", S0_2.ERROR_IN_ACTIVITY_RESULT.zza());
                    extras.putString("INTERNAL_LOG_ERROR_ADDITIONAL_DETAILS", "External offer flow finished with error resultCode: " + resultCode);
                }
                // The billing response code comes from the `b` field of what s_2.b returns for the
                // result intent. That code, not the activity resultCode, is what the receiver
                // gets.
                int responseCode = s_2.b(data, "ProxyBillingActivityV2").b;
                ResultReceiver receiver = activity.C0;
                // A missing receiver means the result is lost and only logged, but the activity
                // still finishes below.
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
                ActivityResult fragmentResult = (ActivityResult) attachObj;
                FragmentManager fm = (FragmentManager) this.payload;
                // pollLast removes the most recently launched entry, so results are matched to
                // launches last-in-first-out. The entry is consumed even when its fragment cannot
                // be found below.
                LaunchedFragmentInfo requestResult = (LaunchedFragmentInfo) fm.launchedFragments.pollLast();
                if (requestResult == null) {
                    Log.w("FragmentManager", "No Activities were started for result for " + this);
                    return;
                }
                String who = requestResult.who;
                int requestCode = requestResult.requestCode;
                // The fragment is looked up by its `who` key among active fragments only. One that
                // is no longer active makes the result get logged and dropped.
                Fragment fragment = fm.fragmentStore.findActiveFragment(who);
                if (fragment == null) {
                    Log.w("FragmentManager", "Activity result delivered for unknown Fragment " + who);
                } else {
                    fragment.onActivityResult(requestCode, fragmentResult.resultCode, fragmentResult.data);
                }
                return;
        }
    }

    @Override
    public ByteBuffer b() {
        // b, c and g all cast `payload` to Image.Plane, so these three accessors work only for an
        // instance built around a plane.
        return ((Image.Plane) this.payload).getBuffer();
    }

    @Override
    public int c() {
        return ((Image.Plane) this.payload).getRowStride();
    }

    @Override
    public void d(Object callbackObj) {
        // The location result being delivered is the payload, and the callback receiving it is the
        // argument.
        LocationCallback callback = (LocationCallback) callbackObj;
        LocationResult locationResult = (LocationResult) this.payload;
        // Locking on the callback serialises deliveries to the same callback, so the client's
        // fields are read consistently within one delivery.
        synchronized (callback) {
            // With no position callback registered, nothing is delivered. Instead the client's
            // location callback is unregistered, and the error callback, if any, gets
            // errorWhileAcquiringPosition.
            if (callback.client.positionChangedCallback == null) {
                Log.e("FlutterGeolocator", "LocationCallback was called with empty locationResult or no positionChangedCallback was registered.");
                FusedLocationClient client = callback.client;
                ListenerRegistry locationClient = client.providerClient;
                LocationCallback listener = client.locationCallback;
                // getClass() on a null reference throws NullPointerException, so this line fails
                // fast when the client has no provider client.
                locationClient.getClass();
                String simpleName = LocationCallback.class.getSimpleName();
                Preconditions.checkNotNull(listener, "Listener must not be null");
                Preconditions.checkNotEmpty(simpleName, "Listener type must not be empty");
                // Removal is keyed by the listener and its simple class name, and its completion
                // listener runs on the direct executor, so no thread switch is involved.
                locationClient.unregister(new RegistrationKey(listener, simpleName), 2418).addListener(DirectExecutor.INSTANCE, RemovalListeners.NONE);
                ErrorCallback onErrorCallback = callback.client.errorCallback;
                if (onErrorCallback != null) {
                    onErrorCallback.onError(ErrorCodes.errorWhileAcquiringPosition);
                }
            } else {
                List locations = locationResult.X;
                int size = locations.size();
                // Only the last entry of the result's list is delivered. An empty list gives null,
                // and nothing is sent to either client.
                Object location = size == 0 ? null : locations.get(size - 1);
                if (location != null) {
                    // The extras must be non-null before the altitude flag is written into them
                    // below.
                    if (((Location) location).getExtras() == null) {
                        ((Location) location).setExtras(Bundle.EMPTY);
                    }
                    // The flag is written only when the callback carries options. Otherwise the
                    // extras stay as they were.
                    if (callback.options != null) {
                        ((Location) location).getExtras().putBoolean("geolocator_use_mslAltitude", callback.options.useMslAltitude);
                    }
                    // The NMEA client receives the location before the position callback does.
                    callback.client.nmeaClient.onLocation((Location) location);
                    callback.client.positionChangedCallback.onPositionChanged((Location) location);
                }
            }
        }
    }

    @Override
    public String e() {
        // Fixed content type reported for this request body. The bytes come from getEncoded.
        return "application/x-msgpack";
    }

    @Override
    public void f(String text, int code, Throwable error, byte[] bytes, Map map) {
        ((RawResponse) this.payload).set(text, code, error, bytes, map);
    }

    @Override
    public int g() {
        return ((Image.Plane) this.payload).getPixelStride();
    }

    @Override
    public Object get() {
        // Type 3 acts as a delegating provider. It throws IllegalStateException until bindDelegate
        // has stored a factory, then returns whatever that factory's get() returns on each call.
        // Every other type returns the payload itself, for example the HashSet made by the
        // single-int constructor.
        switch (this.type) {
            case 3:
                Provider provider = (Factory) this.payload;
                if (provider == null) throw new IllegalStateException();
                return provider.get();
        }
        return this.payload;
    }

    @Override
    public Object i(Completer completer) {
        // Both branches store the completer at most once: a second call finds the field set and
        // fails the state check. The returned string is only a label. Type 17 names the chain
        // itself, while the default branch names this dispatcher.
        switch (this.type) {
            case 17:
                FutureChain futureChain = (FutureChain) this.payload;
                StateChecks.checkState("The result can only set once!", futureChain.completer == null);
                futureChain.completer = completer;
                return "FutureChain[" + futureChain + "]";

            default:
                ListFuture listFuture = (ListFuture) this.payload;
                StateChecks.checkState("The result can only set once!", listFuture.completer == null);
                listFuture.completer = completer;
                return "ListFuture[" + this + "]";
        }
    }

    public void postUpdate(Updatable environment) {
        // The payload must be a DispatchQueue. The environment is wrapped in a TargetRunnable and
        // handed to the queue's post method.
        DispatchQueue dispatchQueue = (DispatchQueue) this.payload;
        TargetRunnable runnable = new TargetRunnable(16, environment);
        dispatchQueue.post(runnable);
    }

    public JSONObject parseSettingsResponse(HttpResponse response) {
        String url = (String) this.payload;
        int statusCode = response.code;
        crash.Logger logger = crash.Logger.DEFAULT;
        // The code is logged at debug level before any check, so every response leaves a trace.
        logger.d("Settings response code was: " + statusCode);
        // Only 200 to 203 count as success. Any other code, such as 204 or 404, skips parsing,
        // logs a failure when ERROR is enabled and returns null.
        if (statusCode == 200 || statusCode == 201 || statusCode == 202 || statusCode == 203) {
            Object responseBody = response.body;
            try {
                // A body that is not a JSON object, or not a String, lands in the catch below.
                // That catch logs the URL and raw body and returns null instead of throwing.
                return new JSONObject((String) responseBody);
            } catch (Exception exception) {
                logger.e("Failed to parse settings JSON from " + url, exception);
                logger.e("Settings response " + ((String) responseBody), null);
                return null;
            }
        }
        String string = "Settings request failed; (status: " + statusCode + ") from " + url;
        // The error line is written only when the logger enables the ERROR level.
        if (logger.canLog(Log.ERROR)) {
            Log.e("FirebaseCrashlytics", string, null);
        }
        return null;
    }

    public void onTransportOpen() {
        // The payload must be the handler whose transport just opened. Its connection manager's
        // lock guards the active-transport check below.
        WebSocketHandler manager = (WebSocketHandler) this.payload;
        io.ably.lib.util.Log.d("U4.y", "onOpen()");
        WebSocketTransport transport = manager.transport;
        ConnectionManager connectionManager = transport.connectionManager;
        // A superseded transport is only logged; the open is handled either way.
        synchronized (connectionManager) {
            if (connectionManager.activeTransport != transport) {
                io.ably.lib.util.Log.v("U4.o", "onTransportAvailable: ignoring connection event from superseded transport");
            }
        }
        // markOpen runs after the lock is released and is not guarded by the superseded-transport
        // check above.
        manager.markOpen();
    }

    /**
     * For type 13 a refresh is posted only while the provider is active and a presence source is set. Other types only
     * log the error.
     */
    public void onPresenceError(Throwable error) {
        switch (this.type) {
            case 13:
                CameraPresenceProvider provider = (CameraPresenceProvider) this.payload;
                // A null error fails this parameter check before anything is logged or posted.
                Checks.checkParameter(error, "t");
                if (provider.active.get()) {
                    Logger.e("CameraPresencePrvdr", "Error from source camera presence observable. Triggering refresh.", error);
                    PresenceSource presenceSource = provider.presenceSource;
                    if (presenceSource != null) {
                        // The refresh is posted to the main thread rather than run on the thread
                        // that reported the error.
                        MainThread.post(new CameraRunnable(21, presenceSource));
                    }
                }
                return;
        }
        Logger.e("ObserverToConsumerAdapter", "Unexpected error in Observable", error);
    }

    /**
     * For type 13 the update runs only while the provider is active and its camera factory,
     * repository and in-use check are all set;
     * otherwise the camera list is ignored. A null list is treated as empty.
     */
    public void onCamerasUpdated(Object cameraStates) {
        switch (this.type) {
            case 13: {
                // The update list is cast to List here, so a non-list argument throws
                // ClassCastException for type 13.
                Iterable cameras = (List) cameraStates;
                if (((CameraPresenceProvider) this.payload).active.get()) {
                    CameraPresenceProvider provider = (CameraPresenceProvider) this.payload;
                    CameraFactory cameraFactory = provider.cameraFactory;
                    if (cameraFactory != null) {
                        CameraRepository cameraRepository = provider.cameraRepository;
                        if (cameraRepository != null) {
                            CamerasInUse camerasInUse = provider.camerasInUse;
                            if (camerasInUse != null) {
                                List cameraIds;
                                if (cameras != null) {
                                    // The given identifiers are reduced to their id strings. These
                                    // ids, not the identifier objects, are what the factory
                                    // receives.
                                    ArrayList givenIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(cameras, 10));
                                    cameraIds = givenIds;
                                    for (CameraIdentifier camera : (Iterable<CameraIdentifier>) cameras) {
                                        givenIds.add(camera.getId());
                                    }
                                } else {
                                    cameraIds = EmptyList.INSTANCE;
                                }
                                // This is a pre-check before anything changes. It finds current
                                // cameras that the factory would no longer report. If any exist
                                // and `camerasInUse` refuses their removal, the whole update is aborted.
                                // When the factory is closed, every current camera counts as
                                // removed.
                                try {
                                    Object currentCameras = ((CameraPresenceProvider) this.payload).cameras;
                                    Iterable availableIds;
                                    if (cameraFactory.closed.get()) {
                                        availableIds = EmptyList.INSTANCE;
                                    } else {
                                        // The factory is asked which of the new ids it would
                                        // report. For example, current cameras {A, B} with
                                        // available {A} give a removed set of {B} below.
                                        availableIds = CollectionsKt.toList(cameraFactory.availableOf(cameraIds));
                                    }
                                    ArrayList availableCameras = new ArrayList(CollectionsKt.collectionSizeOrDefault(availableIds, 10));
                                    for (String id : (Iterable<String>) availableIds) {
                                        Checks.checkNotNull(id);
                                        availableCameras.add(CameraIdentifiers.create(id, null, null));
                                    }
                                    // The set difference ignores order and duplicates, so it only
                                    // detects cameras that would disappear.
                                    Set removedCameras = SetsKt.minus(CollectionsKt.toSet((Iterable) currentCameras), CollectionsKt.toSet(availableCameras));
                                    if (!removedCameras.isEmpty() && camerasInUse.refusesRemoval(cameraRepository.getIds(), removedCameras)) {
                                        Logger.w("CameraPresencePrvdr", "Camera removal update invalid. Aborting.");
                                        return;
                                    }
                                } catch (Exception exception) {
                                    // A failure while asking the factory is logged, and the update
                                    // still goes on. Only a refusal from camerasInUse stops it
                                    // early.
                                    Logger.w("CameraPresencePrvdr", "Failed to interrogate camera factory. Falling back to full update.", exception);
                                }
                                try {
                                    // A factory update failure returns before any provider state,
                                    // repository or listener is touched. The old list stays in
                                    // place until the next update.
                                    cameraFactory.update(cameraIds);
                                } catch (Exception exception) {
                                    Logger.w("CameraPresencePrvdr", "CameraFactory failed to update. The camera list may be stale until the next update.", exception);
                                    return;
                                }

                                // The final list is read back from the factory instead of reusing
                                // the input ids, so the factory decides which cameras really exist
                                // after the update.
                                Iterable factoryIds = cameraFactory.getIds();
                                ArrayList updatedCameras = new ArrayList(CollectionsKt.collectionSizeOrDefault(factoryIds, 10));
                                for (String id : (Iterable<String>) factoryIds) {
                                    Checks.checkNotNull(id);
                                    updatedCameras.add(CameraIdentifiers.create(id, null, null));
                                }
                                // List equality is order-sensitive, so the same cameras in a
                                // different order still count as a change and go through the full
                                // update.
                                if (!updatedCameras.equals(((CameraPresenceProvider) this.payload).cameras)) {
                                    CameraPresenceProvider updating = (CameraPresenceProvider) this.payload;
                                    Iterable oldList = CollectionsKt.toList((Iterable) updating.cameras);
                                    if (!updatedCameras.equals(oldList)) {
                                        // A pending retry is cancelled under `lock` without
                                        // interrupting it, and the field is cleared so it is
                                        // cancelled only once.
                                        synchronized (updating.lock) {
                                            ScheduledFuture pendingRetry = updating.pendingRetry;
                                            if (pendingRetry != null) {
                                                Logger.d("CameraPresencePrvdr", "Camera list updated. Cancelling any pending retries.");
                                                Future scheduledFuture = updating.pendingRetry;
                                                Checks.checkNotNull(scheduledFuture);
                                                scheduledFuture.cancel(false);
                                                updating.pendingRetry = null;
                                            }
                                        }
                                        Set oldSet = CollectionsKt.toSet(oldList);
                                        Set newSet = CollectionsKt.toSet(updatedCameras);
                                        // Added and removed sets are plain set differences. For
                                        // example, old [A, B] and new [B, C] give added {C} and
                                        // removed {A}.
                                        Set addedSet = SetsKt.minus(newSet, oldSet);
                                        Set removedSet = SetsKt.minus(oldSet, newSet);

                                        ArrayList updatedModules = new ArrayList();
                                        // Repository and listeners receive the new list as id
                                        // strings in the factory's order.
                                        ArrayList updatedIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(updatedCameras, 10));
                                        int size = updatedCameras.size();
                                        for (int index = 0; index < size; index++) {
                                            updatedIds.add(((CameraIdentifier) updatedCameras.get(index)).getId());
                                        }
                                        // The forward order is: onCameraRemoved for removed cameras,
                                        // then the repository, then each listener, then storing
                                        // `cameras`, then onCameraAdded for added cameras, then
                                        // onCamerasChanged. Each module is recorded
                                        // in `updatedModules` only after its update returns, so a
                                        // rollback touches only modules that took the new list.
                                        try {
                                            Iterator removedIterator = removedSet.iterator();
                                            while (removedIterator.hasNext()) {
                                                updating.onCameraRemoved(((CameraIdentifier) removedIterator.next()).getId());
                                            }
                                            CameraRepository repository = updating.cameraRepository;
                                            if (repository != null) {
                                                Logger.d("CameraPresencePrvdr", "Updating CameraRepository...");
                                                repository.update(updatedIds);
                                                updatedModules.add(repository);
                                                Logger.d("CameraPresencePrvdr", "CameraRepository updated successfully.");
                                            }
                                            if (!updating.listeners.isEmpty()) {
                                                Logger.d("CameraPresencePrvdr", "Updating " + updating.listeners.size() + " dependent listeners...");
                                                for (CameraIdsListener listener : (CopyOnWriteArrayList<CameraIdsListener>) updating.listeners) {
                                                    listener.update(updatedIds);
                                                    updatedModules.add(listener);
                                                }
                                            }
                                            // The new list is stored only after the repository and
                                            // every listener have accepted it. A failure in those
                                            // steps leaves `cameras` unchanged.
                                            updating.cameras = updatedCameras;
                                            Iterator addedIterator = addedSet.iterator();
                                            while (addedIterator.hasNext()) {
                                                updating.onCameraAdded(((CameraIdentifier) addedIterator.next()).getId());
                                            }
                                            updating.onCamerasChanged(addedSet, removedSet);
                                        } catch (Exception exception) {
                                            Logger.e("CameraPresencePrvdr", "A core module failed to update. Rolling back changes.", exception);
                                            // The old list is turned back into ids so the modules
                                            // that took the new list can be given the previous
                                            // one.
                                            ArrayList previousIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(oldList, 10));
                                            for (CameraIdentifier camera : (Iterable<CameraIdentifier>) oldList) {
                                                previousIds.add(camera.getId());
                                            }
                                            // Restore the previous list on the already updated modules, last updated first.
                                            Iterator reversed = new ReversedList(updatedModules).iterator();
                                            while (true) {
                                                ReversedIterator reverseIterator = (ReversedIterator) reversed;
                                                // The loop reads the reversed wrapper's delegate
                                                // directly through hasPrevious and previous, so
                                                // modules are visited from the last recorded to the
                                                // first.
                                                if (!reverseIterator.delegate.hasPrevious()) {
                                                    break;
                                                }
                                                CameraIdsListener module = (CameraIdsListener) reverseIterator.delegate.previous();
                                                try {
                                                    // Each module is rolled back on its own. A failure
                                                    // is logged and the loop goes on, so one broken
                                                    // module does not stop the rest from being restored.
                                                    module.update(previousIds);
                                                } catch (Exception rollbackError) {
                                                    Logger.e("CameraPresencePrvdr", "Failed to rollback listener: " + module, rollbackError);
                                                }
                                            }
                                            // These calls undo the forward camera steps in the
                                            // opposite sense: removed cameras go back through
                                            // onCameraAdded, and added cameras go through onCameraRemoved.
                                            Iterator removedIterator = removedSet.iterator();
                                            while (removedIterator.hasNext()) {
                                                updating.onCameraAdded(((CameraIdentifier) removedIterator.next()).getId());
                                            }
                                            Iterator addedIterator = addedSet.iterator();
                                            while (addedIterator.hasNext()) {
                                                updating.onCameraRemoved(((CameraIdentifier) addedIterator.next()).getId());
                                            }
                                            // After a rollback the method returns without calling
                                            // onCamerasChanged, so listeners of that event see no
                                            // change.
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

            default:
                ((Consumer) this.payload).accept(cameraStates);
                return;
        }
    }

    @Override
    public void onSuccess(Object obj) {
        // Type 5 ignores the success. Every other type reaches the button handler through the
        // frame runnable kept as payload and calls its controller's q method, ignoring the result
        // value.
        switch (this.type) {
            case 5:
                break;
            default:
                TargetRunnable buttonHandler = (TargetRunnable) this.payload;
                ((ButtonHandler) buttonHandler.target).controller.q();
                break;
        }
    }

    @Override
    public void onSurfaceAvailable() {
    }

    /**
     * releaseSurface() runs before the owner's surface is cleared with null.
     */
    @Override
    public void onSurfaceCleanup() {
        SurfaceOwner owner = (SurfaceOwner) this.payload;
        owner.releaseSurface();
        owner.surface.set(null);
    }

    @Override
    public byte[] getEncoded() {
        // The stored array is returned as the same reference, so a caller writing into it changes
        // the body this instance will report next time.
        return (byte[]) this.payload;
    }

    @Override
    public void h(Throwable err) {
        // The error is not inspected: any failure just closes the resource held in `payload`.
        CloseableResource resource = (CloseableResource) this.payload;
        resource.close();
    }

    /**
     * JSON bodies are decoded as UTF-8 into a ResponseItem array, and an encoding failure returns null.
     * Msgpack bodies are unpacked to a JSON array, and each element is converted by the payload
     * when one is set. Any other content type throws AblyException naming that type.
     */
    @Override
    public Object[] handleResponseBody(String contentType, byte[] response) throws AblyException {
        if ("application/json".equals(contentType)) {
            try {
                // The whole body is decoded as UTF-8 and mapped straight to a ResponseItem array,
                // and the payload converter is not used for JSON.
                return io.ably.lib.util.Serialisation.gson.fromJson(new String(response, "UTF-8"), ResponseItem[].class);
            } catch (UnsupportedEncodingException unused) {
                return null;
            }
        }
        if ("application/x-msgpack".equals(contentType)) {
            MessageUnpacker unpacker = io.ably.lib.util.Serialisation.msgpackUnpackerConfig.newUnpacker(response);
            Object unpacked = null;
            try {
                unpacked = io.ably.lib.util.Serialisation.msgpackToGson(unpacker.unpackValue());
            } catch (IOException e) {
                // Unpacking errors are rethrown as AblyException, so callers see a single
                // exception type for both bad bodies and unknown content types.
                throw AblyException.fromThrowable(e);
            }
            // The unpacked value must be an array at the top level. Any other shape fails this
            // cast with ClassCastException.
            JsonArray items = (JsonArray) unpacked;
            // The array's length equals the number of unpacked items, and each item fills the next
            // slot in order; without a converter the items stay JSON elements.
            Object[] objects = (Object[]) Array.newInstance(this.payload != null ? ResponseItem.class : JsonElement.class, items.size());
            int i = 0;
            Iterator<JsonElement> it = items.iterator();
            while (it.hasNext()) {
                JsonElement obj = it.next();
                // With a converter each element becomes whatever fromJson returns, and without one
                // the raw JsonElement is stored, matching the element class picked for the array
                // above.
                objects[i] = this.payload != null ? ((ItemConverter) this.payload).fromJson(obj) : obj;
                i++;
            }
            return objects;
        } else {
            throw AblyException.fromThrowable(new Exception("unknown content type " + contentType));
        }
    }
}
