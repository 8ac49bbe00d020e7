/*
 * Sends camera frames through a native tracking algorithm once a target has been set, and passes
 * each result to registered listeners. The constructor creates a native handle, and every native
 * call passes it back. applyTarget must succeed before onFrameAvailable does any work, and
 * resetTarget stops tracking again. stateLock guards the target flag, the busy flag and all native
 * calls. listenerLock guards the listener list, which releaseListeners can set to null. A frame
 * that arrives while a track call is still running is dropped, not queued.
 */
package de.valvidex.core.processing;

import androidx.annotation.Keep;

import de.valvidex.ai.websocket.SessionState;
import de.valvidex.core.data.DataListener;
import de.valvidex.core.data.DataSource;
import de.valvidex.core.data.Frame;
import de.valvidex.core.util.Target;

import java.util.ArrayList;
import java.util.List;

public class IDnowTracker implements Runnable, ProcessingSource, DataListener {

    public DataSource dataSource;
    /**
     * Written without a lock by setSessionState; runTracking reads it to decide whether a failed
     * result is reported as tracking lost.
     */
    public SessionState sessionState;
    /**
     * Set only by a successful applyTarget and cleared by resetTarget; read and written under
     * stateLock.
     */
    public boolean targetSet = false;
    /**
     * True while a track call is running; runTracking uses it to skip overlapping frames.
     */
    public boolean busy = false;

    public List<ProcessingListener> listeners;
    /**
     * Timestamp of the last polled frame, handed to reportTrackingLost when tracking fails.
     */
    public long lastTimestamp;

    /**
     * Size passed to the last successful applyTarget; resetTarget leaves these values unchanged.
     */
    public int targetHeight;
    public int targetWidth;

    public Object stateLock;
    public Object listenerLock;

    //holds the native algorithm reference
    public long nativeHandle = 0;

    public IDnowTracker(DataSource dataSource) {
        this.dataSource = dataSource;
        this.listeners = new ArrayList<>();
        this.stateLock = new Object();
        this.listenerLock = new Object();
        this.nativeHandle = newTracker();
    }

    @Override
    public void addListener(ProcessingListener listener) {
        synchronized (listenerLock) {
            if (this.listeners != null) {
                this.listeners.add(listener);
            }
        }
    }

    @Override
    public void releaseListeners() {
        // Taken under listenerLock; after this, addListener drops new listeners and
        // runTracking skips notification.
        synchronized (listenerLock) {
            this.listeners = null;
        }
    }

    @Override
    public int getTargetWidth() {
        return targetWidth;
    }

    @Override
    public int getTargetHeight() {
        return targetHeight;
    }

    @Override
    public boolean isTargetSet() {
        synchronized (stateLock) {
            return targetSet;
        }
    }

    @Override
    public void resetTarget() {
        synchronized (stateLock) {
            targetSet = false;
        }
    }

    @Override
    public void run() {

    }


    @Override
    public void onFrameAvailable() {
        // No frame is touched until a target has been applied.
        if (isTargetSet()) {
            Frame currFrame = dataSource.getFrame(false);
            // The current frame is the one tracked; the polled frame only supplies lastTimestamp,
            // and when the poll returns null the current frame is skipped.
            Frame lastFrame = dataSource.pollFrame(true);
            if (lastFrame != null) {
                lastTimestamp = lastFrame.timestamp;
                runTracking(currFrame);
            }
        }
    }

    @Override
    public void setSessionState(SessionState state) {
        sessionState = state;
    }

    @Override
    public boolean applyTarget(Frame frame, Target target, int width, int height) {
        synchronized (stateLock) {
            // Rotation is passed as 0. The fields change only when the native call returns true,
            // so a failed call keeps any earlier target and size.
            boolean success = setTarget(nativeHandle, frame.width, frame.height, frame.data, 0, target.points, width, height);
            if (success) {
                targetWidth = width;
                targetHeight = height;
                targetSet = true;
            }
            return success;
        }
    }

    public final void runTracking(Frame frame) {

        boolean bailout;
        // Test-and-set of busy under the lock: if another thread is mid-track, this frame is
        // skipped instead of waiting for it.
        synchronized (stateLock) {
            bailout = busy;
            if (!bailout) {
                busy = true;
            }
        }

        if (!bailout) {
            IDnowTrackingResult result;
            synchronized (stateLock) {
                // The native track runs while stateLock is held, so isTargetSet, resetTarget and
                // applyTarget block until it returns; busy is cleared in the same block.
                result = track(nativeHandle, frame.width, frame.height, frame.data, 0);
                busy = false;
            }
            synchronized (listenerLock) {
                // A failed result (no homography) reports tracking lost with the last polled
                // timestamp, except in the FRONT_SECURITY_FEATURE session state.
                if (!result.successful() && sessionState != SessionState.FRONT_SECURITY_FEATURE) {
                    this.dataSource.reportTrackingLost(lastTimestamp);
                }
                // Listeners run on the calling thread with listenerLock held, so releaseListeners
                // waits until this loop ends.
                if (this.listeners != null) {
                    for (int i = 0; i < this.listeners.size(); ++i) {
                        this.listeners.get(i).onTrackingResult(frame.timestamp, result);
                    }
                }
            }
        }
    }

    // Native Tracking methods ----------------------------------------------------------------------------------------------------------------------------

    //Get native algorithm reference
    @Keep
    private native long newTracker();

    //Send the target to algorithm
    @Keep
    private native boolean setTarget(long handle, int width, int height, byte[] nv21, int rotation, float[] points, int idWidth, int idHeight);

    //Run frame tracking
    @Keep
    private native IDnowTrackingResult track(long handle, int width, int height, byte[] nv21, int rotation);


}
