/*
 * Groups the current and previous pre-check metrics with the instance-init timestamp; all three
 * start null until assigned.
 */
package com.velvetec.precheck.network.object.metric;

import com.velvetec.precheck.network.object.BaseJson;

public class PerformanceMetric extends BaseJson {

    public CurrentPreCheckMetric current_precheck;
    public String init_instance_ts;
    public PreviousPreCheckMetric previous_precheck;

}
