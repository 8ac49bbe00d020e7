/*
 * Callback for a service call: onSuccess with the parsed response, or onError with a numeric code.
 */
package com.velvetec.precheck.network.service;

public interface ServiceListener<Response> {
    public void onSuccess(Response aData);
    public void onError(int errorCode);
}
