/*
 * Holds the state of camera presence tracking: collaborators that list, store and refresh camera
 * ids, the check for cameras in use, the current camera list, a pending retry and the registered
 * listeners. All fields are public and mutable; lock is a dedicated monitor object, and the
 * callback methods only write debug log lines.
 */
package camera;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicBoolean;

/** Camera presence state: the current cameras and the modules told of changes; `active` says whether updates are taken. */
public class CameraPresenceProvider {
    public final Object lock = new Object();
    public ScheduledFuture pendingRetry;
    public CameraFactory cameraFactory;
    public CameraRepository cameraRepository;
    public PresenceSource presenceSource;
    public CamerasInUse camerasInUse;
    public List cameras = new ArrayList();
    public final AtomicBoolean active = new AtomicBoolean();
    /**
     * Copy-on-write, so iterating the listeners while another thread adds or removes one never
     * throws ConcurrentModificationException.
     */
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();

    public void onCameraAdded(String id) {
        Logger.d("CameraPresencePrvdr", "Camera added: " + id);
    }

    public void onCameraRemoved(String id) {
        Logger.d("CameraPresencePrvdr", "Camera removed: " + id);
    }

    /**
     * Logs only the sizes; for example, 2 added and 0 removed logs "Cameras changed: 2 added, 0
     * removed".
     */
    public void onCamerasChanged(Set added, Set removed) {
        Logger.d("CameraPresencePrvdr", "Cameras changed: " + added.size() + " added, " + removed.size() + " removed");
    }
}
