/*
 * Timings and request id of an earlier pre-check. The string constructor parses JSON through
 * BaseJson and may throw JSONException, while the empty constructor leaves every field null.
 */
package com.velvetec.precheck.network.object.metric;

import com.velvetec.precheck.network.object.BaseJson;

import org.json.JSONException;

public class PreviousPreCheckMetric extends BaseJson {

    public String service_end_ts;
    public String end_ts;
    public String round_trip_ms;
    public String service_round_trip_ms;
    public String req_id;

    public PreviousPreCheckMetric() {
    }

    public PreviousPreCheckMetric(String json) throws JSONException {
        super(json);
    }

}
