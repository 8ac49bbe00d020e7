/*
 * Handles a Volley error on a stream request: it logs stream error code 2004, then logs the error
 * itself through the resolver's log helper, and then calls the dispatcher with null so that it
 * still completes.
 */
package gr.valdelor.sportsbook.controllers;

import com.android.volley.VolleyError;

import common.helpers.ResultCallbackTask;

public final class ErrorLoggingCallback extends ResultCallbackTask {
    public final CallbackDispatcher callback;
    public final StreamUrlResolver resolver;

    public ErrorLoggingCallback(StreamUrlResolver streamUrlResolver, CallbackDispatcher callbackDispatcher) {
        this.resolver = streamUrlResolver;
        this.callback = callbackDispatcher;
    }

    @Override // common.helpers.ResultCallbackTask
    public final void onResult(Object o) {
        VolleyError volleyError = (VolleyError) o;
        this.resolver.logHelper.logErrorStreamCode(2004);
        this.resolver.logHelper.logVolleyError(volleyError);
        this.callback.onResult(null);
    }
}
