/*
 * Volley listener that forwards a string response to the request's errorCallback only once,
 * guarded by the responseHandled flag on state.baseServiceController.
 */
package gr.valdelor.sportsbook.controllers;

import com.android.volley.Response;

public final class StringResponseListener implements Response.Listener<String> {
    public final RequestSender state;

    public StringResponseListener(RequestSender state) {
        this.state = state;
    }

    @Override
    public final void onResponse(String response) {
        // Setting the flag before forwarding makes any later response for the same controller a
        // no-op.
        if (!state.baseServiceController.responseHandled) {
            state.baseServiceController.responseHandled = true;
            if (state.errorCallback != null) {
                state.errorCallback.handleResponse(response);
            }
        }
    }
}
