/*
 * Resumes a coroutine waiting for virtuals data once the request layer calls onResult with a
 * BaseResponse. A present response becomes a SuccessState with its data and a null response
 * becomes an ErrorState. The continuation is resumed once, after the branch.
 */
package gr.valdelor.sportsbook.controllers;

import com.selrinix.network.states.ResultState;

import common.helpers.ResultCallbackTask;

import common.models.BaseResponse;

import gr.valdelor.sportsbook.models.virtuals.sports.networkmodels.VirtualsDto;

import kotlin.Result;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CancellableContinuation;

public final class VirtualsSuccessCallback extends ResultCallbackTask {
    public final CancellableContinuation<ResultState<VirtualsDto>> continuation;

    public VirtualsSuccessCallback(CancellableContinuation<? super ResultState<VirtualsDto>> continuation) {
        this.continuation = (CancellableContinuation<ResultState<VirtualsDto>>) (CancellableContinuation) continuation;
    }

    @Override // common.helpers.ResultCallbackTask
    public final void onResult(Object o) {
        BaseResponse response = (BaseResponse) o;
        Continuation<ResultState<VirtualsDto>> cont;
        ResultState resultState;
        // A response whose data is null still counts as success here, so SuccessState may hold
        // null.
        if (response != null) {
            Result.Companion companion = Result.Companion;
            cont = this.continuation;
            resultState = new ResultState.SuccessState(response.getData());
        } else {
            Result.Companion companion = Result.Companion;
            cont = this.continuation;
            // The Exception has no message, so the caller sees only that the response itself was
            // null.
            resultState = new ResultState.ErrorState(new Exception());
        }
        cont.resumeWith(resultState);
    }
}
