/*
 * Resumes the coroutine waiting on one-click deposit availability with an ErrorState when the
 * request fails, using the HTTP status as the message when there is one.
 */
package gr.valdelor.sportsbook.controllers;

import com.android.volley.VolleyError;
import com.selrinix.network.states.ResultState;

import common.helpers.ResultCallbackTask;
import common.models.OneClickDepositAvailabilityDto;

import kotlinx.coroutines.CancellableContinuation;

public final class OneClickDepositErrorListener extends ResultCallbackTask {
    public final CancellableContinuation<ResultState<OneClickDepositAvailabilityDto>> continuation;

    public OneClickDepositErrorListener(CancellableContinuation<? super ResultState<OneClickDepositAvailabilityDto>> continuation) {
        this.continuation = (CancellableContinuation<ResultState<OneClickDepositAvailabilityDto>>) (CancellableContinuation) continuation;
    }

    @Override
    public final void onResult(Object o) {
        VolleyError error = (VolleyError) o;
        // Prefer the HTTP status code, fall back to the error message
        String message;
        // For example, a reply with status 503 yields the message "503". Without a network
        // response, the error's own message is used, and a null error leaves the message null.
        if (error != null && error.networkResponse != null) {
            message = String.valueOf(error.networkResponse.statusCode);
        } else {
            message = error != null ? error.getMessage() : null;
        }
        continuation.resumeWith(new ResultState.ErrorState<>(new Exception(message)));
    }
}
