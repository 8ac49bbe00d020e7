/*
 * Resumes a coroutine awaiting a Void result once the request layer calls onResult with a
 * BaseResponse. Any non-null response counts as success, whatever its data. Only a null response
 * becomes an ErrorState, whose Exception has no message.
 */
package gr.valdelor.sportsbook.controllers;

import com.selrinix.network.states.ResultState;

import common.helpers.ResultCallbackTask;

import common.models.BaseResponse;

import kotlin.Result;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CancellableContinuation;

public final class VoidSuccessCallback extends ResultCallbackTask {
    public final CancellableContinuation<ResultState<Void>> continuation;

    public VoidSuccessCallback(CancellableContinuation<? super ResultState<Void>> continuation) {
        // The unchecked cast narrows the wildcard type and is erased at runtime.
        this.continuation = (CancellableContinuation<ResultState<Void>>) (CancellableContinuation) continuation;
    }

    @Override // common.helpers.ResultCallbackTask
    public final void onResult(Object o) {
        BaseResponse response = (BaseResponse) o;
        Continuation<ResultState<Void>> cont;
        ResultState resultState;
        if (response != null) {
            Result.Companion companion = Result.Companion;
            cont = this.continuation;
            // For a Void request the data is normally irrelevant; the SuccessState itself is the
            // signal.
            resultState = new ResultState.SuccessState(response.getData());
        } else {
            Result.Companion companion = Result.Companion;
            cont = this.continuation;
            resultState = new ResultState.ErrorState(new Exception());
        }
        cont.resumeWith(resultState);
    }
}
