/*
 * Timing of the pre-check service call; duration, start time and retry are all held as strings.
 */
package com.velvetec.precheck.network.object.metric;

import com.velvetec.precheck.network.object.BaseJson;

public class PreCheckServiceMetric extends BaseJson {

    public String request_duration_ms;
    public String start_ts;
    public String retry;
}
