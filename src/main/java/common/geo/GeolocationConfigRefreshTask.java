/*
 * Timer task that, on each run, restarts health-check polling on the GeolocationManager with the
 * config captured at construction, passing false as the second argument.
 */
package common.geo;

import common.models.geo.GeolocationBehaviorConfigDto;

import java.util.TimerTask;

public final class GeolocationConfigRefreshTask extends TimerTask {

    public final GeolocationBehaviorConfigDto config;

    public final GeolocationManager handler;

    public GeolocationConfigRefreshTask(GeolocationManager geolocationManager, GeolocationBehaviorConfigDto geolocationBehaviorConfigDto) {
        this.handler = geolocationManager;
        this.config = geolocationBehaviorConfigDto;
    }

    @Override
    public void run() {
        this.handler.startHealthCheckPolling(this.config, false);
    }
}
