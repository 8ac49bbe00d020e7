/*
 * Runnable holding one location; run, called on the posting handler's thread, passes that location
 * to the observer wrapped by its HandlerLocationObserver.
 */
package com.velvetec.internal;

import android.location.Location;

final class LocationPostTask implements Runnable {
    private HandlerLocationObserver parent;
    private Location location;

    public LocationPostTask(HandlerLocationObserver parent, Location location) {
        this.parent = parent;
        this.location = location;
    }

    @Override
    public final void run() {
        this.parent.observer.onLocationChanged(this.location);
    }
}
