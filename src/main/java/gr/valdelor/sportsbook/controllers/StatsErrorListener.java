/*
 * Turns a failed stats request into an ErrorState for the suspended coroutine, with the Volley
 * error wrapped as the cause of a new Exception.
 */
package gr.valdelor.sportsbook.controllers;

import com.android.volley.VolleyError;
import com.selrinix.network.states.ResultState;
import com.selrinix.sportsbook.network.model.StatsDto;

import common.helpers.ResultCallbackTask;

import kotlinx.coroutines.CancellableContinuation;

public final class StatsErrorListener extends ResultCallbackTask {
    public final CancellableContinuation<ResultState<StatsDto>> continuation;

    public StatsErrorListener(CancellableContinuation<? super ResultState<StatsDto>> continuation) {
        this.continuation = (CancellableContinuation<ResultState<StatsDto>>) (CancellableContinuation) continuation;
    }

    @Override
    public final void onResult(Object o) {
        VolleyError error = (VolleyError) o;
        // new Exception(Throwable) uses the cause's toString as its message, so the original error
        // and its stack trace stay reachable through getCause.
        continuation.resumeWith(new ResultState.ErrorState<>(new Exception(error)));
    }
}
