/*
 * Error callback for Volley failures that ignores the error it receives.
 */
package gr.valdelor.sportsbook.controllers;

import com.android.volley.VolleyError;

import common.helpers.ResultCallbackTask;

public final class EmptyErrorCallback extends ResultCallbackTask<VolleyError> {

    // no op
    @Override
    public final void onResult(VolleyError result) {
    }
}
