/*
 * Resumes the coroutine waiting for the virtuals starting-soon list with an ErrorState when the
 * request fails. The state holds a new Exception whose message is copied from the Volley error.
 */
package gr.valdelor.sportsbook.controllers;

import com.android.volley.VolleyError;

import com.selrinix.network.states.ResultState;

import common.helpers.ResultCallbackTask;

import gr.valdelor.sportsbook.models.virtuals.sports.networkmodels.VirtualsLobbyStartingSoonDto;

import kotlin.Result;

import kotlinx.coroutines.CancellableContinuation;

public final class VirtualsLobbyStartingSoonErrorCallback extends ResultCallbackTask {
    public final CancellableContinuation<ResultState<VirtualsLobbyStartingSoonDto>> continuation;

    public VirtualsLobbyStartingSoonErrorCallback(CancellableContinuation<? super ResultState<VirtualsLobbyStartingSoonDto>> continuation) {
        this.continuation = (CancellableContinuation<ResultState<VirtualsLobbyStartingSoonDto>>) (CancellableContinuation) continuation;
    }

    @Override // common.helpers.ResultCallbackTask
    public final void onResult(Object o) {
        VolleyError volleyError = (VolleyError) o;
        Result.Companion companion = Result.Companion;
        // Reading the message guards against a null error. The null check below covers both a null
        // error and an error without a message, so the Exception is never built from null.
        String message = volleyError != null ? volleyError.getMessage() : null;
        if (message == null) {
            message = "";
        }
        this.continuation.resumeWith(new ResultState.ErrorState(new Exception(message)));
    }
}
