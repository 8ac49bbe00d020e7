/*
 * Stands in for the native tracker. setTarget turns tracking on, and dataCenterNotify then takes
 * the newest image from the data center. tryTrack hands every listener a fixed result built from
 * constant matrices. The busy flag, guarded by lock, makes a frame that arrives during another run
 * be skipped, and stopTracking turns frame handling off again.
 */
package de.valvidex.core.util.processing;

import de.valvidex.ai.websocket.SessionState;
import de.valvidex.core.data.model.IDnowCorners;
import de.valvidex.core.data.model.IDnowImageBuffer;
import de.valvidex.core.domain.storage.IDnowDataCenter;
import de.valvidex.core.domain.storage.IDnowDataCenterListener;
import de.valvidex.core.util.SecurityFrameListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Fake implementation of a tracker that always returns a fixed tracking result
 */
public class IDnowFakeTracker implements IDnowTrackerInterface, SecurityFrameListener, IDnowDataCenterListener {

    /**
     * Listeners are called in the order they were added.
     */
    private List<IDnowOnTrackingListener> listeners = new ArrayList<>();
    private boolean isTracking = false;

    private final Object lock;

    /**
     * True while one frame is being processed; read and written only under lock.
     */
    private boolean busy = false;

    private final Object lockListeners;

    private IDnowDataCenter mDataCenter;
    private long mCurrentImageId;

    public IDnowFakeTracker(IDnowDataCenter dataCenter) {

        mDataCenter = dataCenter;
        lock = new Object();
        lockListeners = new Object();
    }

    private IDnowTrackingResult generateTrackingResult() {

        System.currentTimeMillis();
        // The nine values fill a 3x3 matrix in row-major order and serve as both homography and
        // inverse, with algorithm LK; because the array is non-null, successful() returns true.
        float[] res = {10, 100, 100, 10, 10, 100, 100, 10, 100};
        return new IDnowTrackingResult(res, res, "LK");
    }


    @Override
    public void addOnTrackingListener(IDnowOnTrackingListener listener) {
        // A listener already in the list is ignored, so each instance is called once per frame.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public void dataCenterNotify() {

        // Frames are handled only between setTarget and stopTracking; if the data center has no
        // image, nothing happens.
        if (isTracking()) {
            IDnowImageBuffer yPlane = mDataCenter.getLastPlane(false);
            IDnowImageBuffer image = mDataCenter.getLastImage(true);
            if (image != null) {
                mCurrentImageId = image.getId();
                tryTrack(image, yPlane);
            }
        }
    }

    @Override
    public void setCurrentState(SessionState state) {

    }

    @Override
    public int getTargetHeight() {
        // Fixed size, reported whatever setTarget received.
        return 100;
    }

    @Override
    public int getTargetWidth() {
        return 100;
    }

    @Override
    public boolean isTracking() {
        return isTracking;
    }

    @Override
    public void releaseListener() {

    }

    @Override
    public void releaseLockedThread() {
        synchronized (lock) {
            lock.notifyAll();
        }
    }

    @Override
    public boolean setTarget(IDnowImageBuffer imageBuffer, IDnowCorners targetCorners, int targetWidth, int targetHeight) {

        // All arguments are ignored; tracking starts unconditionally and success is reported.
        isTracking = true;
        return true;
    }

    @Override
    public void stopTracking() {
        isTracking = false;
    }

    private void tryTrack(IDnowImageBuffer imageBuffer, IDnowImageBuffer yPlane) {

        boolean doTracking = false;
        synchronized (lock) {
            // Claims the busy flag under the lock; a concurrent call that finds it set drops its
            // frame instead of waiting.
            if (!busy) {
                doTracking = true;
                busy = true;
            }
        }

        if (doTracking) {


            IDnowTrackingResult lkTrackingResult;
            synchronized (lock) {

                lkTrackingResult = generateTrackingResult();
                busy = false;
            }

            // Listeners receive the full image buffer, not the Y plane.
            synchronized (lockListeners) {

                if (!lkTrackingResult.successful()) {
                    mDataCenter.deleteImageById(mCurrentImageId);    // no need to save buffer when the homography and inverse are not successful
                }

                for (int i = 0; i < listeners.size(); i++) {

                    listeners.get(i).onTracking(imageBuffer, lkTrackingResult);

                }
            }
        }
    }

    @Override
    public void onSecurityFrameAvailable(IDnowImageBuffer imageBuffer, IDnowImageBuffer yPlain) {
        return;
    }

}
