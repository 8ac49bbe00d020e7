/*
 * Contract shared by the native and fake trackers. Callers set a target to start tracking,
 * register listeners for per-frame results, and stop tracking or drop listeners when done.
 */
package de.valvidex.core.util.processing;

import de.valvidex.ai.websocket.SessionState;
import de.valvidex.core.data.model.IDnowCorners;
import de.valvidex.core.data.model.IDnowImageBuffer;

/**
 * Interface for the tracker.
 */
public interface IDnowTrackerInterface {

    public void addOnTrackingListener(IDnowOnTrackingListener listener);

    public int getTargetHeight();

    public int getTargetWidth();

    public boolean isTracking();

    public void releaseListener();

    public void releaseLockedThread();

    public void setCurrentState(SessionState currentState);

    public boolean setTarget(IDnowImageBuffer imageBuffer, IDnowCorners targetCorners, int targetWidth, int targetHeight);

    public void stopTracking();

}
