package app.dispatch;

import shared.Config;
import shared.ServiceLocator;
import shared.StateStore;
import shared.TaskUtils;

import platform.SharedComponents;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Parcel;
import android.os.PowerManager;
import android.text.Editable;
import android.text.Selection;
import android.util.Log;
import android.view.KeyEvent;

import app.bridge.TaggedDispatcher;

import com.google.android.gms.auth.api.identity.AuthorizationRequest;
import com.google.android.gms.auth.api.identity.ClearTokenRequest;
import com.google.android.gms.auth.api.identity.RevokeAccessRequest;
import com.google.android.gms.internal.play_billing.N0_2;
import com.google.android.gms.internal.play_billing.Q0_2;
import com.google.android.gms.internal.play_billing.T_2;
import com.google.android.gms.internal.play_billing.U0_2;
import com.google.android.gms.internal.play_billing.X0_2;
import com.google.android.gms.internal.play_billing.Y0_2;
import com.google.android.gms.internal.play_billing.d1;
import com.google.android.gms.internal.play_billing.e1_2;
import com.google.android.gms.internal.play_billing.h1_2;
import com.google.android.gms.internal.play_billing.i1_2;
import com.google.android.gms.internal.play_billing.s_2;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.measurement.api.AppMeasurementSdk;

import io.ably.lib.types.Callback;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

import model.Node;

/**
 * One class backs several unrelated roles; kind and the constructor used decide what handle and
 * inner hold and which methods apply.
 */
public final class PayloadHolder implements DispatchTarget, billinglog.LogTarget, calls.RemoteCall,
        player.PlayerBackend, tasks.DeferredStep, http.RequestAction {
    public Object handle;
    public Object inner;
    // Selects which of the merged behaviours this instance performs.
    public final int kind;

    public static boolean deleteSpanAtCursor(Editable editable, KeyEvent keyEvent, boolean forwardDelete) {
        // Any held modifier key leaves the event to the default handling.
        if (!KeyEvent.metaStateHasNoModifiers(keyEvent.getMetaState())) {
            return false;
        }
        int selectionStart = Selection.getSelectionStart(editable);
        int selectionEnd = Selection.getSelectionEnd(editable);
        // Only a collapsed cursor is handled; a missing or ranged selection returns false so the
        // default key handling applies.
        if (selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd) {
            return false;
        }
        emoji.EmojiSpan[] spans = editable.getSpans(selectionStart, selectionEnd, emoji.EmojiSpan.class);
        if (spans == null || spans.length <= 0) {
            return false;
        }
        for (emoji.EmojiSpan span : spans) {
            int spanStart = editable.getSpanStart(span);
            int spanEnd = editable.getSpanEnd(span);
            // The whole span is deleted when the cursor is strictly inside it, at its start for a
            // forward delete (forwardDelete true), or at its end for a backward delete
            // (forwardDelete false); only the first matching span is removed.
            if ((forwardDelete && spanStart == selectionStart) || ((!forwardDelete && spanEnd == selectionStart) || (selectionStart > spanStart && selectionStart < spanEnd))) {
                editable.delete(spanStart, spanEnd);
                return true;
            }
        }
        return false;
    }

    public static PayloadHolder createDefault() {
        return new PayloadHolder(new Config(0));
    }

    public PayloadHolder(core.TextSettings textSettings, foreground.Settings settingsValue, emoji.PaintGlyphChecker glyphChecker) {
        this.kind = 27;
        this.inner = textSettings;
        this.handle = glyphChecker;
    }

    public void showNotification(foreground.NotificationOptions options, boolean post) {
        foreground.IconResource icon = options.icon;
        String iconName = icon.name;
        String iconType = icon.type;
        Context context = (Context) this.inner;
        int identifier = context.getResources().getIdentifier(iconName, iconType, context.getPackageName());
        // getIdentifier returns 0 for an unknown resource; the launcher icon is used then.
        if (identifier == 0) {
            Context fallbackContext = (Context) this.inner;
            identifier = fallbackContext.getResources().getIdentifier("ic_launcher", "mipmap", fallbackContext.getPackageName());
        }
        notifications.NotificationBuilder builder = (notifications.NotificationBuilder) this.handle;
        builder.title = notifications.NotificationBuilder.limit(options.title);
        builder.notification.icon = identifier;
        builder.text = notifications.NotificationBuilder.limit(options.text);
        Context launchContext = (Context) this.inner;
        Intent launchIntentForPackage = launchContext.getPackageManager()
                .getLaunchIntentForPackage(launchContext.getPackageName());
        PendingIntent activity;
        if (launchIntentForPackage != null) {
            // Clearing the package removes the package restriction from the launch intent.
            launchIntentForPackage.setPackage(null);
            launchIntentForPackage.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            activity = PendingIntent.getActivity(launchContext, 0, launchIntentForPackage, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            activity = null;
        }
        builder.contentIntent = activity;
        builder.setFlag(Notification.FLAG_ONGOING_EVENT, options.ongoing);
        this.handle = builder;
        Integer color = options.color;
        if (color != null) {
            builder.color = color;
            this.handle = builder;
        }
        if (post) {
            Context notifyContext = (Context) this.inner;
            notifications.NotificationManagerHelper managerHelper = new notifications.NotificationManagerHelper(notifyContext);
            Notification notification = ((notifications.NotificationBuilder) this.handle).build();
            Bundle extras = notification.extras;
            // With the side-channel extra, the notification is queued on the shared side channel
            // and any copy posted directly under the same id is cancelled; otherwise it is posted
            // directly.
            if (extras != null && extras.getBoolean("android.support.useSideChannel")) {
                notifications.NotifyTask notifyTask = new notifications.NotifyTask(notifyContext.getPackageName(), 75415, notification);
                // The side channel is static and created lazily under the shared lock so only one
                // exists.
                synchronized (notifications.NotificationManagerHelper.lock) {
                    if (notifications.NotificationManagerHelper.sideChannel == null) {
                        notifications.NotificationManagerHelper.sideChannel = new notifications.SideChannelManager(notifyContext.getApplicationContext());
                    }
                    notifications.NotificationManagerHelper.sideChannel.handler.obtainMessage(0, notifyTask).sendToTarget();
                }
                managerHelper.manager.cancel(null, 75415);
                return;
            }
            // The fixed id 75415 means each post replaces the earlier notification.
            managerHelper.manager.notify(null, 75415, notification);
        }
    }

    public PayloadHolder(Context context, foreground.NotificationOptions options) {
        this.kind = 10;
        this.inner = context;
        notifications.NotificationBuilder builder = new notifications.NotificationBuilder(context, "geolocator_channel_01");
        builder.priority = Notification.PRIORITY_HIGH;
        this.handle = builder;
        // Builds the notification without posting it; the flag passed here is false.
        showNotification(options, false);
    }

    public PayloadHolder(Config config) {
        this.kind = 17;
        this.handle = new StateStore();
        this.inner = config;
        ServiceLocator.getInstance();
    }

    public PayloadHolder(receivers.EventSink eventSink) {
        this.kind = 21;
        this.handle = new StateStore();
        this.inner = eventSink;
        SharedComponents.getInstance();
    }

    public PayloadHolder(Context context, Y0_2 clientInfo) {
        this.kind = 1;
        billinglog.TransportLogger logger = new billinglog.TransportLogger();
        // A transport setup failure is recorded on the logger instead of thrown, so construction
        // always succeeds.
        try {
            runtime.TransportHub.initialize(context);
            logger.transport = runtime.TransportHub.getInstance().newFactory(backends.Backends.standard).getTransport("PLAY_BILLING_LIBRARY", new encoding.Encoding("proto"), new transform.ProtoTransformer(1));
        } catch (Throwable unused) {
            logger.failed = true;
        }
        this.handle = logger;
        this.inner = clientInfo;
    }

    public PayloadHolder(Context context) {
        this.kind = 18;
        this.inner = context;
        this.handle = null;
    }

    public PayloadHolder(AppMeasurementSdk appMeasurementSdk, PayloadHolder payloadHolder) {
        this.kind = 9;
        this.handle = payloadHolder;
        appMeasurementSdk.registerOnMeasurementEventListener(new listeners.MeasurementListener(0, this));
        this.inner = new HashSet();
    }

    public PayloadHolder(int kind) {
        this.kind = kind;
        // kind 28 gets the value 1 and a map; every other kind gets two counters.
        if (kind != 28) {
            this.inner = new AtomicInteger();
            this.handle = new AtomicInteger();
        } else {
            this.inner = 1;
            this.handle = new HashMap();
        }
    }

    public PayloadHolder(player.WrappedPlayer wrappedPlayer) {
        this.kind = 15;
        this.inner = wrappedPlayer;
        MediaPlayer mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(new player.PreparedListener(wrappedPlayer));
        mediaPlayer.setOnCompletionListener(new player.CompletionListener(wrappedPlayer));
        mediaPlayer.setOnSeekCompleteListener(new player.SeekCompleteListener(wrappedPlayer));
        mediaPlayer.setOnErrorListener(new player.ErrorListener(wrappedPlayer));
        mediaPlayer.setOnBufferingUpdateListener(new player.BufferingListener(wrappedPlayer));
        mediaPlayer.setAudioAttributes(wrappedPlayer.audioContext.toAttributes());
        this.handle = mediaPlayer;
    }

    public PayloadHolder(audio.AudioLogger logger) {
        this.kind = 16;
        this.inner = logger;
        this.handle = new HashMap();
    }

    public PayloadHolder(Object inner, Object handle, int kind, boolean z) {
        this.kind = kind;
        this.inner = inner;
        this.handle = handle;
    }

    public PayloadHolder(int kind, boolean z) {
        this.kind = kind;
    }

    public PayloadHolder(int kind, Object handle, Object inner) {
        this.kind = kind;
        this.handle = handle;
        this.inner = inner;
    }

    @Override // http.RequestAction
    public final void sendRequest(http.HttpCore httpCore, Callback callback) {
        http.RequestSpec spec = (http.RequestSpec) this.handle;
        // Always a GET built from the spec in handle; the spec in inner is passed along with it.
        httpCore.execute(spec.path, "GET", spec.headers, spec.params, null, (http.RequestSpec) this.inner, true, callback);
    }

    @Override // calls.RemoteCall
    public final void accept(Object remote, Object completion) {
        // kind picks the remote request; inner and handle hold the types cast in each case, and
        // each case writes its parcel in the order the remote side reads it.
        switch (this.kind) {
            case 2: {
                authclient.IdentityClient identityClient = (authclient.IdentityClient) this.inner;
                tasks.DeferredSource source = (tasks.DeferredSource) completion;
                clients.BaseClient connection = (authclient.AuthorizationConnection) remote;
                authclient.StatusCallback callback = new authclient.StatusCallback(1, source, identityClient);
                authclient.RemoteProxy proxy = (authclient.AuthorizationService) connection.getService();
                RevokeAccessRequest request = (RevokeAccessRequest) this.handle;
                metadata.ApiMetadata apiMetadata = authclient.MetadataFactory.create();
                Parcel parcel = proxy.obtainParcel();
                int marker = authclient.ParcelWriter.marker;
                parcel.writeStrongBinder(callback);
                authclient.ParcelWriter.write(parcel, request);
                authclient.ParcelWriter.write(parcel, apiMetadata);
                proxy.transact(parcel, 3);
                break;
            }
            case 3: {
                authclient.IdentityClient identityClient = (authclient.IdentityClient) this.inner;
                tasks.DeferredSource source = (tasks.DeferredSource) completion;
                clients.BaseClient connection = (authclient.AuthorizationConnection) remote;
                authclient.StatusCallback callback = new authclient.StatusCallback(2, source, identityClient);
                authclient.RemoteProxy proxy = (authclient.AuthorizationService) connection.getService();
                ClearTokenRequest request = (ClearTokenRequest) this.handle;
                metadata.ApiMetadata apiMetadata = authclient.MetadataFactory.create();
                Parcel parcel = proxy.obtainParcel();
                int marker = authclient.ParcelWriter.marker;
                parcel.writeStrongBinder(callback);
                authclient.ParcelWriter.write(parcel, request);
                authclient.ParcelWriter.write(parcel, apiMetadata);
                proxy.transact(parcel, 4);
                break;
            }
            case 4: {
                authclient.IdentityClient identityClient = (authclient.IdentityClient) this.inner;
                tasks.DeferredSource source = (tasks.DeferredSource) completion;
                clients.BaseClient connection = (authclient.AuthorizationConnection) remote;
                authclient.ResultCallback callback = new authclient.ResultCallback(identityClient, source);
                authclient.RemoteProxy proxy = (authclient.AuthorizationService) connection.getService();
                AuthorizationRequest request = (AuthorizationRequest) this.handle;
                metadata.ApiMetadata apiMetadata = authclient.MetadataFactory.create();
                Parcel parcel = proxy.obtainParcel();
                int marker = authclient.ParcelWriter.marker;
                parcel.writeStrongBinder(callback);
                authclient.ParcelWriter.write(parcel, request);
                authclient.ParcelWriter.write(parcel, apiMetadata);
                proxy.transact(parcel, 1);
                break;
            }
            case 5: {
                authclient.IdentityClient identityClient = (authclient.IdentityClient) this.inner;
                tasks.DeferredSource source = (tasks.DeferredSource) completion;
                clients.BaseClient connection = (authclient.CredentialConnection) remote;
                authclient.ResultCallback callback = new authclient.ResultCallback(identityClient, source, 1);
                authclient.RemoteProxy proxy = (authclient.CredentialService) connection.getService();
                com.google.android.gms.auth.api.identity.l_2 request = (com.google.android.gms.auth.api.identity.l_2) this.handle;
                metadata.ApiMetadata apiMetadata = authclient.MetadataFactory.create();
                Parcel parcel = proxy.obtainParcel();
                int marker = authclient.ParcelWriter.marker;
                parcel.writeStrongBinder(callback);
                authclient.ParcelWriter.write(parcel, request);
                authclient.ParcelWriter.write(parcel, apiMetadata);
                proxy.transact(parcel, 3);
                break;
            }
            case 6: {
                authclient.IdentityClient identityClient = (authclient.IdentityClient) this.inner;
                tasks.DeferredSource source = (tasks.DeferredSource) completion;
                clients.BaseClient connection = (authclient.CredentialConnection) remote;
                authclient.ResultCallback callback = new authclient.ResultCallback(identityClient, source, 0);
                authclient.RemoteProxy proxy = (authclient.CredentialService) connection.getService();
                com.google.android.gms.auth.api.identity.j_2 request = (com.google.android.gms.auth.api.identity.j_2) this.handle;
                metadata.ApiMetadata apiMetadata = authclient.MetadataFactory.create();
                Parcel parcel = proxy.obtainParcel();
                int marker = authclient.ParcelWriter.marker;
                parcel.writeStrongBinder(callback);
                authclient.ParcelWriter.write(parcel, request);
                authclient.ParcelWriter.write(parcel, apiMetadata);
                proxy.transact(parcel, 1);
                break;
            }
            case 7: {
                cloudmessaging.MessagingRpc rpc = (cloudmessaging.MessagingRpc) this.inner;
                tasks.DeferredSource source = (tasks.DeferredSource) completion;
                clients.BaseClient messagingClient = (cloudmessaging.MessagingClient) remote;
                authclient.StatusCallback callback = new authclient.StatusCallback(rpc, source);
                cloudmessaging.MessagingService service = (cloudmessaging.MessagingService) messagingClient.getService();
                metadata.Options options = new metadata.Options(-1, -1, 0, true);
                metadata.ApiMetadata apiMetadata = new metadata.ApiMetadata(options, false);
                apiMetadata.flag = false;
                messages.MessageData message = (messages.MessageData) this.handle;
                Parcel parcel = Parcel.obtain();
                parcel.writeInterfaceToken("com.google.android.gms.cloudmessaging.internal.ICloudMessagingService");
                int marker = cloudmessaging.MessagingParcels.marker;
                parcel.writeStrongBinder(callback);
                // The 1 written before each parcelable marks it as present; the message must
                // precede the metadata.
                parcel.writeInt(1);
                message.writeToParcel(parcel, 0);
                parcel.writeInt(1);
                apiMetadata.writeToParcel(parcel, 0);
                service.transact(parcel, 2);
                break;
            }
            case 8: {
                cloudmessaging.MessagingRpc rpc = (cloudmessaging.MessagingRpc) this.inner;
                tasks.DeferredSource source = (tasks.DeferredSource) completion;
                clients.BaseClient messagingClient = (cloudmessaging.MessagingClient) remote;
                cloudmessaging.MessagingCallback callback = new cloudmessaging.MessagingCallback(rpc, source);
                Context context = rpc.context;
                int versionCode = 0;
                try {
                    // If the package cannot be found, the request goes out with version code 0.
                    versionCode = wrappers.PackageWrappers.of(context).getPackageInfo(0, context.getPackageName()).versionCode;
                } catch (PackageManager.NameNotFoundException unused) {
                }
                messages.MessageRequest request = (messages.MessageRequest) this.handle;
                request.versionCode = versionCode;
                cloudmessaging.MessagingService service = (cloudmessaging.MessagingService) messagingClient.getService();
                metadata.Options options = new metadata.Options(-1, -1, 0, true);
                metadata.ApiMetadata apiMetadata = new metadata.ApiMetadata(options, true);
                apiMetadata.flag = false;
                Parcel parcel = Parcel.obtain();
                parcel.writeInterfaceToken("com.google.android.gms.cloudmessaging.internal.ICloudMessagingService");
                int marker = cloudmessaging.MessagingParcels.marker;
                parcel.writeStrongBinder(callback);
                parcel.writeInt(1);
                request.writeToParcel(parcel, 0);
                parcel.writeInt(1);
                apiMetadata.writeToParcel(parcel, 0);
                service.transact(parcel, 1);
                break;
            }
            default: {
                tasks.DeferredSource source = (tasks.DeferredSource) completion;
                locationclient.LocationClient locationClient = (locationclient.LocationClient) remote;
                core.ListenerReference reference = (core.ListenerReference) this.inner;
                LocationRequest locationRequest = (LocationRequest) this.handle;
                locationClient.getClass();
                api.ListenerHolder holder = reference.getHolder();
                calls.ListenerKey key = (calls.ListenerKey) holder.listener;
                // A null listener key throws here, before any state changes.
                Objects.requireNonNull(key);
                boolean supportsCallbacks = false;
                api.ApiFeature[] features = locationClient.getAvailableFeatures();
                if (features != null) {
                    int index = 0;
                    api.ApiFeature feature;
                    while (true) {
                        if (index >= features.length) {
                            feature = null;
                            break;
                        }
                        feature = features[index];
                        if ("location_updates_with_callback".equals(feature.name)) {
                            break;
                        }
                        index++;
                    }
                    // Callback registration needs the feature to be advertised with version 1 or
                    // higher; a missing feature list means no support.
                    if (feature != null && feature.getVersion() >= 1L) {
                        supportsCallbacks = true;
                    }
                }
                // Lookup, map update and the remote dispatch all happen under the listeners lock,
                // so two registrations for one key cannot interleave.
                synchronized (locationClient.listeners) {
                    locationclient.ListenerTransport existing = (locationclient.ListenerTransport) locationClient.listeners.get(key);
                    locationclient.ListenerTransport transport;
                    // An existing transport is reused only when the service lacks callback
                    // support; it is then pointed at the new holder, and the old holder's listener
                    // is cleared.
                    if (existing != null && !supportsCallbacks) {
                        core.ListenerReference existingReference = existing.holderRef;
                        synchronized (existingReference) {
                            api.ListenerHolder previous = (api.ListenerHolder) existingReference.holder;
                            if (previous != holder) {
                                previous.listener = null;
                                existingReference.holder = holder;
                            }
                            transport = existing;
                            existing = null;
                        }
                    } else {
                        transport = new locationclient.ListenerTransport(reference);
                        locationClient.listeners.put(key, transport);
                    }
                    if (supportsCallbacks) {
                        authclient.RemoteProxy proxy = (locationclient.LocationService) locationClient.getService();
                        String id = key.toIdString();
                        // On the callback path, any transport already registered for this key goes
                        // along as the previous one, and the map entry is replaced by the new
                        // transport.
                        locationclient.ListenerTransport previousTransport = existing == null ? null : existing;
                        locationclient.CallbackRegistration registration = new locationclient.CallbackRegistration(2, previousTransport, transport, null, id);
                        locationclient.LocationResultCallback callback = new locationclient.LocationResultCallback(null, source);
                        Parcel parcel = proxy.newParcel();
                        locationclient.LocationParcels.write(parcel, registration);
                        locationclient.LocationParcels.write(parcel, locationRequest);
                        parcel.writeStrongBinder(callback);
                        proxy.dispatch(parcel, 88);
                    } else {
                        authclient.RemoteProxy proxy = (locationclient.LocationService) locationClient.getService();
                        locationclient.RequestWrapper wrapper = new locationclient.RequestWrapper(locationRequest, null, false, false, false, false, Long.MAX_VALUE);
                        locationclient.UpdateCallback callback = new locationclient.UpdateCallback(source, transport);
                        String id = key.toIdString();
                        locationclient.UpdateRequest updateRequest = new locationclient.UpdateRequest(1, wrapper, null, transport, null, callback, id);
                        Parcel parcel = proxy.newParcel();
                        locationclient.LocationParcels.write(parcel, updateRequest);
                        proxy.dispatch(parcel, 59);
                    }
                }
                break;
            }
        }
    }

    @Override // player.PlayerBackend
    public final void applyAudioConfig(audio.AudioContext audioContext) {
        checks.Checks.checkParameter(this.handle, "player");
        ((MediaPlayer) this.handle).setAudioAttributes(audioContext.toAttributes());
        // The wake mode is set only when stayAwake is true; a later config without it does not
        // clear it.
        if (!audioContext.stayAwake) {
            return;
        }
        MediaPlayer mediaPlayer = (MediaPlayer) this.handle;
        Context context = ((player.WrappedPlayer) this.inner).owner.context;
        if (context != null) {
            Context applicationContext = context.getApplicationContext();
            checks.Checks.checkValue(applicationContext, "getApplicationContext(...)");
            mediaPlayer.setWakeMode(applicationContext, PowerManager.PARTIAL_WAKE_LOCK);
        } else {
            // throwUninitialized always throws, so the throw after it is never reached.
            checks.Checks.throwUninitialized("context");
            throw null;
        }
    }

    @Override // player.PlayerBackend
    public final Integer getCurrentPosition() {
        return Integer.valueOf(((MediaPlayer) this.handle).getCurrentPosition());
    }

    @Override // player.PlayerBackend
    public final Integer getDuration() {
        Integer duration = Integer.valueOf(((MediaPlayer) this.handle).getDuration());
        // MediaPlayer reports -1 when no duration is known, such as for streams; that becomes
        // null.
        if (duration.intValue() == -1) {
            return null;
        }
        return duration;
    }

    @Override // player.PlayerBackend
    public final boolean isZeroDuration() {
        Integer duration = getDuration();
        // An unknown duration counts as zero.
        return duration == null || duration.intValue() == 0;
    }

    @Override // player.PlayerBackend
    public final void pause() {
        ((MediaPlayer) this.handle).pause();
    }

    @Override // player.PlayerBackend
    public final void prepareAsync() {
        ((MediaPlayer) this.handle).prepareAsync();
    }

    @Override // player.PlayerBackend
    public final void release() {
        MediaPlayer mediaPlayer = (MediaPlayer) this.handle;
        // Resetting before release returns the player to idle before it is freed.
        mediaPlayer.reset();
        mediaPlayer.release();
    }

    @Override // player.PlayerBackend
    public final void reset() {
        ((MediaPlayer) this.handle).reset();
    }

    @Override // player.PlayerBackend
    public final void seekTo(int position) {
        ((MediaPlayer) this.handle).seekTo(position);
    }

    @Override // player.PlayerBackend
    public final void setLooping(boolean looping) {
        ((MediaPlayer) this.handle).setLooping(looping);
    }

    @Override // player.PlayerBackend
    public final void setSource(sources.Source source) {
        checks.Checks.checkParameter(source, "source");
        // MediaPlayer accepts a new data source only after reset, so the reset must come first.
        reset();
        source.applyTo((MediaPlayer) this.handle);
    }

    @Override // player.PlayerBackend
    public final void setSpeed(float speed) {
        MediaPlayer mediaPlayer = (MediaPlayer) this.handle;
        // A nonzero speed also starts playback on MediaPlayer, so this can resume a paused player.
        mediaPlayer.setPlaybackParams(mediaPlayer.getPlaybackParams().setSpeed(speed));
    }

    @Override // player.PlayerBackend
    public final void setVolume(float leftVolume, float rightVolume) {
        ((MediaPlayer) this.handle).setVolume(leftVolume, rightVolume);
    }

    // Playback starts by applying the player's current rate.
    @Override // player.PlayerBackend
    public final void start() {
        // Applying the current rate through setSpeed is what starts playback.
        setSpeed(((player.WrappedPlayer) this.inner).rate);
    }

    @Override // player.PlayerBackend
    public final void stop() {
        ((MediaPlayer) this.handle).stop();
    }

    public final boolean hasGlyph(CharSequence charSequence, int start, int end, emoji.EmojiEntry entry) {
        if (entry.glyphState == 0) {
            emoji.GlyphChecker glyphChecker = (emoji.GlyphChecker) this.handle;
            flatbuffer.MetadataTable table = entry.getMetadata();
            int offset = table.offset(8);
            if (offset != 0) {
                table.buffer.getShort(offset + table.position);
            }
            emoji.PaintGlyphChecker paintChecker = (emoji.PaintGlyphChecker) glyphChecker;
            paintChecker.getClass();
            // The builder is per thread and created on first use, so concurrent checks never share
            // one buffer.
            if (emoji.PaintGlyphChecker.builders.get() == null) {
                emoji.PaintGlyphChecker.builders.set(new StringBuilder());
            }
            StringBuilder sb = emoji.PaintGlyphChecker.builders.get();
            // The reused builder must be cleared before copying chars start up to end - 1.
            sb.setLength(0);
            while (start < end) {
                sb.append(charSequence.charAt(start));
                start++;
            }
            // glyphState 0 means not yet checked; the result is cached as 2 (has glyph) or 1 (no
            // glyph), so the paint is queried once per entry.
            entry.glyphState = paintChecker.paint.hasGlyph(sb.toString()) ? 2 : 1;
        }
        return entry.glyphState == 2;
    }

    public final void createMarkerFile() {
        String markerName = (String) this.inner;
        try {
            files.StorageHolder storage = (files.StorageHolder) this.handle;
            storage.getClass();
            new File(storage.directory, markerName).createNewFile();
        } catch (IOException e) {
            // A failure is logged rather than thrown.
            Log.e("FirebaseCrashlytics", "Error creating marker: ".concat(markerName), e);
        }
    }

    public final void createSoundPool(audio.AudioContext audioContext) {
        AudioAttributes attributes = audioContext.toAttributes();
        HashMap map = (HashMap) this.handle;
        // One SoundPool is kept per distinct audio attributes; a repeated request reuses it.
        if (map.containsKey(attributes)) {
            return;
        }
        SoundPool soundPool = new SoundPool.Builder().setAudioAttributes(attributes).setMaxStreams(32).build();
        ((audio.AudioLogger) this.inner).log("Create SoundPool with " + attributes);
        checks.Checks.checkNotNull(soundPool);
        player.SoundPoolEntry entry = new player.SoundPoolEntry(soundPool);
        // The load listener is attached before the entry is stored in the map.
        soundPool.setOnLoadCompleteListener(new player.LoadCompleteListener(this, entry));
        map.put(attributes, entry);
    }

    public final ArrayList discoverComponentRegistrars() {
        Bundle bundle;
        List registrarNames;
        ArrayList registrars = new ArrayList();
        TaggedDispatcher taggedDispatcher = (TaggedDispatcher) this.handle;
        Context context = (Context) this.inner;
        Class serviceClass = (Class) taggedDispatcher.payload;
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager == null) {
                Log.w("ComponentDiscovery", "Context has no PackageManager.");
                bundle = null;
            } else {
                ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context, serviceClass), PackageManager.GET_META_DATA);
                if (serviceInfo == null) {
                    Log.w("ComponentDiscovery", serviceClass + " has no service info.");
                    bundle = null;
                } else {
                    bundle = serviceInfo.metaData;
                }
            }
        } catch (PackageManager.NameNotFoundException unused) {
            Log.w("ComponentDiscovery", "Application info not found.");
            bundle = null;
        }
        // Every failure above ends here, so discovery returns an empty list and never throws.
        if (bundle == null) {
            Log.w("ComponentDiscovery", "Could not retrieve metadata, returning empty list of registrars.");
            registrarNames = Collections.EMPTY_LIST;
        } else {
            ArrayList foundNames = new ArrayList();
            registrarNames = foundNames;
            for (String key : bundle.keySet()) {
                // A key counts only when its value is the registrar marker and it has the expected
                // prefix; other metadata entries are ignored.
                if ("com.google.firebase.components.ComponentRegistrar".equals(bundle.get(key)) && key.startsWith("com.google.firebase.components:")) {
                    // Removes the 31-character "com.google.firebase.components:" prefix, so a key
                    // "com.google.firebase.components:x.Y" yields "x.Y".
                    foundNames.add(key.substring(31));
                }
            }
        }
        Iterator it = registrarNames.iterator();
        while (it.hasNext()) {
            registrars.add(new components.RegistrarEntry(0, (String) it.next()));
        }
        return registrars;
    }

    public final void logBillingEvent(N0_2 event) {
        try {
            Y0_2 clientInfo = (Y0_2) this.inner;
            if (event != null) {
                // A null event is ignored; every error is logged and never escapes.
                try {
                    d1 builder = e1_2.r();
                    builder.e(clientInfo);
                    builder.c();
                    e1_2.s((e1_2) builder.Y, event);
                    e1_2 logEvent = (e1_2) builder.a();
                    ((billinglog.TransportLogger) this.handle).log(logEvent);
                } catch (Throwable e) {
                    s_2.f("BillingLogger", "Unable to log.", e);
                }
            }
        } catch (Throwable e) {
            s_2.f("BillingLogger", "Unable to log.", e);
        }
    }

    public final void logBillingEventDetails(h1_2 details) {
        try {
            billinglog.TransportLogger logger = (billinglog.TransportLogger) this.handle;
            d1 builder = e1_2.r();
            builder.e((Y0_2) this.inner);
            builder.c();
            e1_2.w((e1_2) builder.Y, details);
            logger.log((e1_2) builder.a());
        } catch (Throwable e) {
            s_2.f("BillingLogger", "Unable to log.", e);
        }
    }

    public final void logBillingEventWithCount(N0_2 event, int count) {
        try {
            T_2 builder = (X0_2) ((Y0_2) this.inner).l();
            builder.c();
            Y0_2.D((Y0_2) builder.Y, count);
            // The updated client info replaces inner, so the count stays on every later log from
            // this holder.
            this.inner = (Y0_2) builder.a();
            logBillingEvent(event);
        } catch (Throwable e) {
            s_2.f("BillingLogger", "Unable to log.", e);
        }
    }

    public final void logBillingProduct(i1_2 product) {
        if (product == null) {
            return;
        }
        try {
            d1 builder = e1_2.r();
            builder.e((Y0_2) this.inner);
            builder.c();
            e1_2.q((e1_2) builder.Y, product);
            ((billinglog.TransportLogger) this.handle).log((e1_2) builder.a());
        } catch (Throwable e) {
            s_2.f("BillingLogger", "Unable to log.", e);
        }
    }

    /**
     * Uses the given client info rather than the one held in inner.
     */
    public final void logBillingPurchase(Q0_2 purchase, Y0_2 clientInfo) {
        if (purchase == null) {
            return;
        }
        try {
            d1 builder = e1_2.r();
            builder.e(clientInfo);
            builder.c();
            e1_2.t((e1_2) builder.Y, purchase);
            ((billinglog.TransportLogger) this.handle).log((e1_2) builder.a());
        } catch (Throwable e) {
            s_2.f("BillingLogger", "Unable to log.", e);
        }
    }

    public final void logBillingSetup(U0_2 setup) {
        try {
            d1 builder = e1_2.r();
            builder.e((Y0_2) this.inner);
            builder.c();
            e1_2.u((e1_2) builder.Y, setup);
            e1_2 logEvent = (e1_2) builder.a();
            ((billinglog.TransportLogger) this.handle).log(logEvent);
        } catch (Throwable e) {
            s_2.f("BillingLogger", "Unable to log.", e);
        }
    }

    public final void onAnalyticsMessage(int id, Bundle bundle) {
        Locale locale = Locale.US;
        String message = "Analytics listener received message. ID: " + id + ", Extras: " + bundle;
        if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
            Log.v("FirebaseCrashlytics", message, null);
        }
        String eventName = bundle.getString("name");
        // Messages without a name are ignored; missing params become an empty bundle.
        if (eventName == null) {
            return;
        }
        Bundle params = bundle.getBundle("params");
        if (params == null) {
            params = new Bundle();
        }
        analytics.EventReceiver receiver;
        // Events with origin "clx" go to the event sink in inner, all others to the dispatcher in
        // handle; a null receiver drops the event.
        if ("clx".equals(params.getString("_o"))) {
            receiver = (receivers.EventSink) this.inner;
        } else {
            receiver = (handlers.Dispatcher) this.handle;
        }
        if (receiver != null) {
            receiver.onEvent(eventName, params);
        }
    }

    public static PayloadHolder forNode(Node node) {
        // The node goes into handle and its converted value into inner, with kind 0.
        return new PayloadHolder(0, node, ValueConverter.convert(node.getValue()));
    }

    @Override // tasks.DeferredStep
    public final tasks.Deferred then(Object input) {
        String sessionId = null;
        switch (this.kind) {
            case 22: {
                settings.AppSettings appSettings = (settings.AppSettings) input;
                crash.CrashReportRequest request = (crash.CrashReportRequest) this.handle;
                crash.CrashController controller = request.controller;
                tasks.DeferredTask result;
                // Without settings nothing is sent and an already completed task is returned.
                if (appSettings == null) {
                    Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null);
                    result = TaskUtils.completed(null);
                } else {
                    tasks.DeferredTask pending = crash.CrashController.startPendingTask(controller);
                    files.StorageHolder reportStore = controller.reportStore;
                    concurrency.Worker worker = controller.executors.worker;
                    // The stored session id goes along only when the request asks for it;
                    // otherwise null is passed.
                    result = TaskUtils.whenAll(Arrays.asList(new tasks.Deferred[]{pending, reportStore.sendReports(request.includeSessionId ? (String) this.inner : sessionId, worker)}));
                }
                return result;
            }
            default: {
                Boolean send = (Boolean) input;
                crash.CrashController controller = (crash.CrashController) this.handle;
                tasks.DeferredTask result;
                // Declining deletes the cached session files and all three report folders, then
                // marks unsent reports as handled.
                if (!send) {
                    if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                        Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null);
                    }
                    files.StorageHolder fileStore = controller.fileStore;
                    crash.SessionFileFilter filter = crash.CrashController.sessionFilter;
                    for (File file : files.StorageHolder.toList(fileStore.directory.listFiles(filter))) {
                        file.delete();
                    }
                    files.StorageHolder storage = controller.reportStore.persistence.storage;
                    files.ReportPersistence.deleteFiles(files.StorageHolder.toList(storage.reportsDir.listFiles()));
                    files.ReportPersistence.deleteFiles(files.StorageHolder.toList(storage.priorityReportsDir.listFiles()));
                    files.ReportPersistence.deleteFiles(files.StorageHolder.toList(storage.nativeReportsDir.listFiles()));
                    controller.unsentHandled.complete(null);
                    result = TaskUtils.completed(null);
                } else {
                    if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                        Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null);
                    }
                    boolean booleanValue = send;
                    crash.DataCollectionArbiter arbiter = controller.dataCollection;
                    if (!booleanValue) {
                        arbiter.getClass();
                        throw new IllegalStateException("An invalid data collection token was used.");
                    }
                    // The grant must complete before the follow-up step runs on the worker
                    // executor.
                    arbiter.grantedTask.complete(null);
                    result = ((tasks.Deferred) this.inner).thenOn(controller.executors.worker, new handlers.Dispatcher(10, this));
                }
                return result;
            }
        }
    }
}
