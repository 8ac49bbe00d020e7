/*
 * A start and end interval that also records the pre-check error code as a string.
 */
package com.velvetec.precheck.network.object.metric;

public class RequestConfigTimeInterval extends TimeInterval {
    public String precheck_err_code;

}
