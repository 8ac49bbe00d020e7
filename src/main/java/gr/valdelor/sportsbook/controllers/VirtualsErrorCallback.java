/*
 * Converts a Volley error for a virtuals request into an ErrorState that wraps a new Exception
 * built from the error's message. It then resumes the waiting coroutine with that state.
 */
package gr.valdelor.sportsbook.controllers;

import com.android.volley.VolleyError;

import com.selrinix.network.states.ResultState;

import common.helpers.ResultCallbackTask;

import gr.valdelor.sportsbook.models.virtuals.sports.networkmodels.VirtualsDto;

import kotlin.Result;

import kotlinx.coroutines.CancellableContinuation;

public final class VirtualsErrorCallback extends ResultCallbackTask {
    public final CancellableContinuation<ResultState<VirtualsDto>> continuation;

    public VirtualsErrorCallback(CancellableContinuation<? super ResultState<VirtualsDto>> continuation) {
        this.continuation = (CancellableContinuation<ResultState<VirtualsDto>>) (CancellableContinuation) continuation;
    }

    @Override // common.helpers.ResultCallbackTask
    public final void onResult(Object o) {
        VolleyError volleyError = (VolleyError) o;
        Result.Companion companion = Result.Companion;
        String message = volleyError != null ? volleyError.getMessage() : null;
        // A null error and a null message both fall back to an empty string, so the Exception
        // always gets a non-null message. The original error and its cause are not kept.
        if (message == null) {
            message = "";
        }
        this.continuation.resumeWith(new ResultState.ErrorState(new Exception(message)));
    }
}
