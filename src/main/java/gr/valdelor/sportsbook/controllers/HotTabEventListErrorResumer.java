/*
 * Converts a Volley failure for the hot-tab event list into an ErrorState on the suspended
 * coroutine.
 */
package gr.valdelor.sportsbook.controllers;

import com.android.volley.VolleyError;

import com.selrinix.network.states.ResultState;

import common.helpers.ResultCallbackTask;

import gr.valdelor.sportsbook.models.hottab.HotTabEventListDto;

import kotlin.Result;

import kotlinx.coroutines.CancellableContinuation;

public final class HotTabEventListErrorResumer extends ResultCallbackTask<VolleyError> {

    public final CancellableContinuation<ResultState<HotTabEventListDto>> continuation;

    public HotTabEventListErrorResumer(CancellableContinuation<? super ResultState<HotTabEventListDto>> continuation) {
        // The raw cast fixes the wildcard, so resumeWith takes a ResultState<HotTabEventListDto>.
        this.continuation = (CancellableContinuation<ResultState<HotTabEventListDto>>) (CancellableContinuation) continuation;
    }

    @Override
    public final void onResult(VolleyError result) {
        Result.Companion companion = Result.Companion;
        // The empty default covers both a null error and an error whose getMessage is null, so the
        // Exception is always built. Otherwise the message is passed through.
        String message = "";
        if (result != null && result.getMessage() != null) {
            message = result.getMessage();
        }
        continuation.resumeWith(new ResultState.ErrorState<>(new Exception(message)));
    }
}
