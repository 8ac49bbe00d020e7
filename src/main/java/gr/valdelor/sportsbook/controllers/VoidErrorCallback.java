/*
 * Resumes a coroutine awaiting a Void result with an ErrorState on any failure. The argument
 * passed to onResult is never read, so the Exception carries no message and none of the original
 * error's detail.
 */
package gr.valdelor.sportsbook.controllers;

import com.selrinix.network.states.ResultState;

import common.helpers.ResultCallbackTask;

import kotlin.Result;

import kotlinx.coroutines.CancellableContinuation;

public final class VoidErrorCallback extends ResultCallbackTask {
    public final CancellableContinuation<ResultState<Void>> continuation;

    public VoidErrorCallback(CancellableContinuation<? super ResultState<Void>> continuation) {
        this.continuation = (CancellableContinuation<ResultState<Void>>) (CancellableContinuation) continuation;
    }

    @Override // common.helpers.ResultCallbackTask
    public final void onResult(Object o) {
        Result.Companion companion = Result.Companion;
        this.continuation.resumeWith(new ResultState.ErrorState(new Exception()));
    }
}
