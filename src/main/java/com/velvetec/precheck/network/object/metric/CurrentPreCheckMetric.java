/*
 * Timing record for one pre-check run: a start timestamp plus config, geolocation,
 * cached-location, reverse-geocode and service metrics, each created up front so callers can set
 * fields without null checks.
 */
package com.velvetec.precheck.network.object.metric;

import com.velvetec.precheck.network.object.BaseJson;

public class CurrentPreCheckMetric extends BaseJson {
    public String start_ts;
    public FullRequestConfigMetric configs = new FullRequestConfigMetric();
    public TimeInterval geolocate = new TimeInterval();
    public TimeInterval check_cached_location = new TimeInterval();
    public TimeInterval reverse_geocode = new TimeInterval();
    public PreCheckServiceMetric precheck_service = new PreCheckServiceMetric();

}
