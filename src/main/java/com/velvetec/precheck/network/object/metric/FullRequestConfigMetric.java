/*
 * Holds one timed entry per configuration request, in the order added, plus a retry value stored
 * as a string.
 */
package com.velvetec.precheck.network.object.metric;

import com.velvetec.precheck.network.object.BaseJson;

import java.util.ArrayList;
import java.util.List;

public class FullRequestConfigMetric extends BaseJson {
    public List<RequestConfigTimeInterval> requests = new ArrayList<RequestConfigTimeInterval>(); 
    public String retry;
}
