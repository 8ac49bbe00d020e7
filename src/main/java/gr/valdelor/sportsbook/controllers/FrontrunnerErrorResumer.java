/*
 * Maps a Volley error into an ErrorState for a suspended FrontrunnerDto request, so the waiting
 * coroutine resumes with a failure.
 */
package gr.valdelor.sportsbook.controllers;

import com.android.volley.VolleyError;

import com.selrinix.network.states.ResultState;

import common.helpers.ResultCallbackTask;

import gr.valdelor.sportsbook.models.FrontrunnerDto;

import kotlin.Result;

import kotlinx.coroutines.CancellableContinuation;

public final class FrontrunnerErrorResumer extends ResultCallbackTask<VolleyError> {

    public final CancellableContinuation<ResultState<FrontrunnerDto>> continuation;

    public FrontrunnerErrorResumer(CancellableContinuation<? super ResultState<FrontrunnerDto>> continuation) {
        this.continuation = (CancellableContinuation<ResultState<FrontrunnerDto>>) (CancellableContinuation) continuation;
    }

    @Override
    public final void onResult(VolleyError error) {
        Result.Companion companion = Result.Companion;
        // Defaults to an empty message, so a null error, or one without a message, still yields an
        // Exception. A message such as "timeout" passes through unchanged.
        String message = "";
        if (error != null && error.getMessage() != null) {
            message = error.getMessage();
        }
        continuation.resumeWith(new ResultState.ErrorState<>(new Exception(message)));
    }
}
