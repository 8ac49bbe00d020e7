/*
 * Start and end timestamps held as strings, both null until set.
 */
package com.velvetec.precheck.network.object.metric;

import com.velvetec.precheck.network.object.BaseJson;

public class TimeInterval extends BaseJson {
    public String start_ts;
    public String end_ts;

}
