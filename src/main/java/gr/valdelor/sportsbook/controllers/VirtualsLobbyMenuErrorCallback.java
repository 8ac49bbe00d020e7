/*
 * Resumes the coroutine waiting for the virtuals lobby menu with an ErrorState when the request
 * fails. Only the Volley error's message is copied, into a new Exception.
 */
package gr.valdelor.sportsbook.controllers;

import com.android.volley.VolleyError;

import com.selrinix.network.states.ResultState;

import common.helpers.ResultCallbackTask;

import gr.valdelor.sportsbook.models.virtuals.sports.networkmodels.VirtualsLobbyMenuDto;

import kotlin.Result;

import kotlinx.coroutines.CancellableContinuation;

public final class VirtualsLobbyMenuErrorCallback extends ResultCallbackTask {
    public final CancellableContinuation<ResultState<VirtualsLobbyMenuDto>> continuation;

    public VirtualsLobbyMenuErrorCallback(CancellableContinuation<? super ResultState<VirtualsLobbyMenuDto>> continuation) {
        this.continuation = (CancellableContinuation<ResultState<VirtualsLobbyMenuDto>>) (CancellableContinuation) continuation;
    }

    @Override // common.helpers.ResultCallbackTask
    public final void onResult(Object o) {
        VolleyError volleyError = (VolleyError) o;
        Result.Companion companion = Result.Companion;
        String message = volleyError != null ? volleyError.getMessage() : null;
        // A null error or null message becomes an empty string, so new Exception always gets a
        // string. The type and stack of the Volley error are dropped.
        if (message == null) {
            message = "";
        }
        this.continuation.resumeWith(new ResultState.ErrorState(new Exception(message)));
    }
}
