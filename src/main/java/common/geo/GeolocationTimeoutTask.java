/*
 * Timer task that, only while the app is in the foreground, clears the manager's dismissed flag
 * and re-runs validateState; a background run does nothing.
 */
package common.geo;

import common.helpers.ForegroundDetector;

import java.util.TimerTask;

public final class GeolocationTimeoutTask extends TimerTask {

    public final GeolocationManager handler;

    public GeolocationTimeoutTask(GeolocationManager geolocationManager) {
        this.handler = geolocationManager;
    }

    @Override
    public void run() {
        if (ForegroundDetector.getInstance().isInForeground) {
            this.handler.dismissed = false;
            this.handler.validateState();
        }
    }
}
