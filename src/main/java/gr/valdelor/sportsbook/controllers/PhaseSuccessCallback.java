/*
 * Resumes a suspended coroutine with the phase data from a BaseResponse once the request layer
 * calls onResult, wrapping it in a ResultState.
 */
package gr.valdelor.sportsbook.controllers;

import com.selrinix.network.states.ResultState;

import com.selrinix.sportsbook.network.model.PhaseDto;

import common.helpers.ResultCallbackTask;

import common.models.BaseResponse;

import kotlin.Result;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CancellableContinuation;

public final class PhaseSuccessCallback extends ResultCallbackTask {
    public final CancellableContinuation<ResultState<PhaseDto>> continuation;

    public PhaseSuccessCallback(CancellableContinuation<? super ResultState<PhaseDto>> continuation) {
        // The unchecked cast narrows the wildcard continuation type and is erased at runtime.
        this.continuation = (CancellableContinuation<ResultState<PhaseDto>>) (CancellableContinuation) continuation;
    }

    @Override // common.helpers.ResultCallbackTask
    public final void onResult(Object o) {
        BaseResponse response = (BaseResponse) o;
        Continuation<ResultState<PhaseDto>> cont;
        ResultState resultState;
        // Only a null response fails. A response whose data is null still yields a SuccessState
        // holding null, so callers must check the value as well as the state.
        if (response != null) {
            Result.Companion companion = Result.Companion;
            cont = this.continuation;
            resultState = new ResultState.SuccessState(response.getData());
        } else {
            Result.Companion companion = Result.Companion;
            cont = this.continuation;
            resultState = new ResultState.ErrorState(new Exception("Null response"));
        }
        cont.resumeWith(resultState);
    }
}
