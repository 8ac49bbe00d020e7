/*
 * Re-delivers each location update on a chosen Handler's thread: onLocationChanged posts a
 * LocationPostTask, which later calls the wrapped observer there.
 */
package com.velvetec.internal;

import android.location.Location;
import android.os.Handler;
import android.support.annotation.NonNull;

final class HandlerLocationObserver implements LocationObserver {
    private LocationTracker tracker;
    private Handler handler;
    final LocationObserver observer;

    public HandlerLocationObserver(LocationTracker tracker, Handler handler, LocationObserver locationObserver) {
        this.tracker = tracker;
        this.handler = handler;
        this.observer = locationObserver;
    }

    @Override
    public final void onLocationChanged(@NonNull Location location) {
        Handler handler = this.handler;
        LocationPostTask task = new LocationPostTask(this, location);
        // Posting returns at once; the wrapped observer runs later, in queue order, on the
        // handler's looper rather than on the caller's thread.
        handler.post(task);
    }
}
