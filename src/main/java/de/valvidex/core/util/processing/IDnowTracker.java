/*
 * Wraps a native tracker reached through a JNI handle. The constructor creates the handle, and
 * setTarget gives the native side a target image and corners and switches tracking on. Frames then
 * arrive through dataCenterNotify in most states, or through onSecurityFrameAvailable in
 * FRONT_SECURITY_FEATURE. Each frame is tracked on its Y plane, and the result goes to every
 * listener. lock guards the tracking flag and all native calls, busyLock guards the busy flag, and
 * lockListeners guards the listener list.
 */
package de.valvidex.core.util.processing;

import androidx.annotation.Keep;

import de.valvidex.ai.websocket.SessionState;
import de.valvidex.core.data.model.IDnowCorners;
import de.valvidex.core.data.model.IDnowImageBuffer;
import de.valvidex.core.domain.storage.IDnowDataCenter;
import de.valvidex.core.domain.storage.IDnowDataCenterListener;
import de.valvidex.core.util.AnalyticsTracker;
import de.valvidex.core.util.SecurityFrameListener;

import java.util.ArrayList;
import java.util.List;

public class IDnowTracker implements Runnable, IDnowTrackerInterface, SecurityFrameListener, IDnowDataCenterListener {

    private static final String TAG = "IDnowTracker";
    /**
     * Type code passed with every buffer to the native calls; it carries the value of OpenCV's
     * CV_8U.
     */
    private static final int CV_8U = 0;
    private final List<IDnowOnTrackingListener> listeners;

    /**
     * Read and written only under lock.
     */
    private boolean tracking = false;

    private final Object lock;

    /**
     * Set while dataCenterNotify is tracking a frame; guarded by busyLock only.
     */
    private boolean busy = false;

    private final Object busyLock = new Object();

    /**
     * Native tracker handle; stays 0 if newTracker fails to link.
     */
    private long handle;
    private int targetWidth;
    private final Object lockListeners;
    private int targetHeight;
    /**
     * Decides which of the two entry points tracks frames.
     */
    private SessionState currentState;

    private IDnowDataCenter mDataCenter;
    private long mCurrentImageId;

    public IDnowTracker(IDnowDataCenter dataCenter) {
        mDataCenter = dataCenter;
        listeners = new ArrayList<>();
        lock = new Object();
        lockListeners = new Object();
        // If the native library is missing, an analytics event is recorded and construction still
        // succeeds.
        try {
            handle = newTracker();
        } catch (UnsatisfiedLinkError error) {
            AnalyticsTracker.recordSimpleEvent("IDnowTracker - tracking SO library file not found - continue without tracking");
        }

    }

    /**
     * Create the JNI tracker.
     * @return the native handle of the JNI tracker.
     */
    @Keep
    private native long newTracker();

    @Override
    public void run() {
    }

    private IDnowTrackingResult track(IDnowImageBuffer imageBuffer) {
        // Sends the handle plus the buffer's width, height and raw bytes to the native tracker.
        return track(handle, imageBuffer.getWidth(), imageBuffer.getHeight(), imageBuffer.bytes(), CV_8U);

    }

    @Keep
    private native IDnowTrackingResult track(long handle, int width, int height, byte[] buffer, int type);


    @Override
    public void addOnTrackingListener(IDnowOnTrackingListener listener) {
        // No duplicate check, so a listener added twice is called twice per frame.
        synchronized (lockListeners) {
            if (listeners != null) {
                listeners.add(listener);
            }
        }
    }

    @Override
    public void dataCenterNotify() {

        // In FRONT_SECURITY_FEATURE, frames are handled by onSecurityFrameAvailable instead.
        if (isTracking() && currentState != SessionState.FRONT_SECURITY_FEATURE) {
            IDnowImageBuffer yPlane = mDataCenter.getLastPlane(false);
            IDnowImageBuffer image = mDataCenter.getLastImage(true);
            if (image != null) {
                mCurrentImageId = image.getId();
                tryTrack(image, yPlane);
            }
        }
    }

    @Override
    public int getTargetHeight() {
        return targetHeight;
    }

    @Override
    public int getTargetWidth() {
        return targetWidth;
    }

    @Override
    public boolean isTracking() {
        // Taking lock means this waits while a native setTarget or track call holds it.
        synchronized (lock) {
            return tracking;
        }
    }

    @Override
    public void releaseListener() {
        synchronized (lockListeners) {
            listeners.clear();
        }
    }

    @Override
    public void releaseLockedThread() {
        synchronized (lock) {
            lock.notifyAll();
        }
    }

    @Override
    public void setCurrentState(SessionState currentState) {
        this.currentState = currentState;
    }

    @Override
    public boolean setTarget(IDnowImageBuffer imageBuffer, IDnowCorners targetCorners, int targetWidth, int targetHeight) {
        boolean result;
        // Runs under lock so that no track call uses the handle while the target changes.
        synchronized (lock) {
            try {
                result = setTarget(handle, imageBuffer.getWidth(), imageBuffer.getHeight(), imageBuffer.bytes(), CV_8U, targetCorners.getData(), targetWidth, targetHeight);
            }
            catch (UnsatisfiedLinkError error) {
                AnalyticsTracker.recordSimpleEvent("IDnowTracker - tracking SO library file not found - continue without tracking");
                // A missing library counts as success, so tracking turns on and later track calls
                // deliver null results.
                result = true;
            }
            // On false, the previous target size and tracking state stay as they were.
            if (result) {
                this.targetWidth = targetWidth;
                this.targetHeight = targetHeight;
                tracking = true;
            }
        }
        return result;
    }

    @Keep
    private native boolean setTarget(long handle, int width, int height, byte[] buffer, int type, float[] corners, int targetWidth, int targetHeight);


    @Override
    public void stopTracking() {
        synchronized (lock) {
            tracking = false;
        }
    }

    private void tryTrack(IDnowImageBuffer imageBuffer, IDnowImageBuffer yPlane) {

        boolean doTracking = false;
        // busyLock is held only briefly, so a frame arriving during a native track is dropped at
        // once instead of blocking on lock.
        synchronized (busyLock) {
            if (!busy) {
                doTracking = true;
                busy = true;
            }
        }

        if (doTracking) {


            IDnowTrackingResult lkTrackingResult = null;
            synchronized (lock) {
                try {
                    // Tracking uses the Y plane; the result stays null if the library is missing,
                    // and listeners then get null.
                    lkTrackingResult = track(yPlane);
                } catch (UnsatisfiedLinkError error) {
                    AnalyticsTracker.recordSimpleEvent("IDnowTracker - tracking SO library file not found - continue without tracking");
                }
            }
            // busy is cleared before listeners run, so the next frame can start while they are
            // still being notified.
            synchronized (busyLock) {
                busy = false;
            }
            synchronized (lockListeners) {
                // The image is removed from the data center by its id before listeners get the
                // buffer object.
                mDataCenter.deleteImageById(imageBuffer.getId());
                if (listeners != null) {
                    for (int i = 0; i < listeners.size(); i++) {
                        listeners.get(i).onTracking(imageBuffer, lkTrackingResult);
                    }
                }
            }
        }
    }

    @Override
    public void onSecurityFrameAvailable(IDnowImageBuffer imageBuffer, IDnowImageBuffer yPlain) {


        // Unlike tryTrack, this path has no busy guard and deletes nothing, so concurrent calls
        // queue on lock.
        if (isTracking() && currentState == SessionState.FRONT_SECURITY_FEATURE) {

            if (imageBuffer != null) {
                mCurrentImageId = imageBuffer.getId();

                IDnowTrackingResult lkTrackingResult = null;
                synchronized (lock) {
                    try {
                        lkTrackingResult = track(yPlain);
                    } catch (UnsatisfiedLinkError error) {
                        AnalyticsTracker.recordSimpleEvent("IDnowTracker - tracking SO library file not found - continue without tracking");
                    }
                }
                synchronized (lockListeners) {
                    if (listeners != null) {
                        for (int i = 0; i < listeners.size(); i++) {
                            listeners.get(i).onTracking(imageBuffer, lkTrackingResult);
                        }
                    }
                }
            }
        }
    }
}
