/*
 * Turns a Volley error for an event lineups request into an ErrorState and resumes the coroutine
 * waiting on it, so the caller receives a failure value rather than a thrown exception.
 */
package gr.valdelor.sportsbook.controllers;

import com.android.volley.VolleyError;

import com.selrinix.network.states.ResultState;

import common.helpers.ResultCallbackTask;

import gr.valdelor.sportsbook.models.EventLineupsDto;

import kotlin.Result;

import kotlinx.coroutines.CancellableContinuation;

public final class EventLineupsErrorCallback extends ResultCallbackTask {
    public final CancellableContinuation<ResultState<EventLineupsDto>> continuation;

    public EventLineupsErrorCallback(CancellableContinuation<? super ResultState<EventLineupsDto>> continuation) {
        this.continuation = (CancellableContinuation<ResultState<EventLineupsDto>>) (CancellableContinuation) continuation;
    }

    @Override // common.helpers.ResultCallbackTask
    public final void onResult(Object o) {
        VolleyError volleyError = (VolleyError) o;
        Result.Companion companion = Result.Companion;
        // A null error is replaced with a fresh VolleyError, so the ErrorState always holds a
        // throwable.
        if (volleyError == null) {
            volleyError = new VolleyError();
        }
        this.continuation.resumeWith(new ResultState.ErrorState(volleyError));
    }
}
