/*
 * Handles a Volley error by logging stream error code 3001 and the error itself through the parent
 * resolver's log helper. It then hands the same error to the response handler, so the logging
 * always happens first.
 */
package gr.valdelor.sportsbook.controllers;

import com.android.volley.VolleyError;

import common.activities.ResponseHandler;

import common.helpers.ResultCallbackTask;

public final class LoggingErrorCallback extends ResultCallbackTask {
    public final ResponseHandler callback;
    public final StreamUrlResolver parent;

    public LoggingErrorCallback(StreamUrlResolver streamUrlResolver, ResponseHandler responseHandler) {
        this.parent = streamUrlResolver;
        this.callback = responseHandler;
    }

    @Override // common.helpers.ResultCallbackTask
    public final void onResult(Object o) {
        VolleyError volleyError = (VolleyError) o;
        this.parent.logHelper.logErrorStreamCode(3001);
        this.parent.logHelper.logVolleyError(volleyError);
        this.callback.handle(volleyError);
    }
}
