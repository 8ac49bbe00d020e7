/*
 * Resumes a suspended coroutine with the one-click deposit availability from a BaseResponse once
 * the request layer calls onResult. Present data becomes a SuccessState and anything else becomes
 * an ErrorState. The coroutine is resumed exactly once with whichever state was chosen.
 */
package gr.valdelor.sportsbook.controllers;

import com.selrinix.network.states.ResultState;

import common.helpers.ResultCallbackTask;

import common.models.BaseResponse;

import common.models.OneClickDepositAvailabilityDto;

import kotlin.Result;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CancellableContinuation;

public final class OneClickDepositSuccessCallback extends ResultCallbackTask {
    public final CancellableContinuation<ResultState<OneClickDepositAvailabilityDto>> continuation;

    public OneClickDepositSuccessCallback(CancellableContinuation<? super ResultState<OneClickDepositAvailabilityDto>> continuation) {
        // The raw cast only changes the static type of the wildcard continuation; erasure means
        // nothing is checked at runtime.
        this.continuation = (CancellableContinuation<ResultState<OneClickDepositAvailabilityDto>>) (CancellableContinuation) continuation;
    }

    @Override // common.helpers.ResultCallbackTask
    public final void onResult(Object o) {
        BaseResponse response = (BaseResponse) o;
        Continuation<ResultState<OneClickDepositAvailabilityDto>> cont;
        ResultState resultState;
        if (response != null && response.getData() != null) {
            Result.Companion companion = Result.Companion;
            cont = this.continuation;
            resultState = new ResultState.SuccessState(response.getData());
        } else {
            Result.Companion companion = Result.Companion;
            cont = this.continuation;
            resultState = new ResultState.ErrorState(new Exception("Null response or data"));
        }
        cont.resumeWith(resultState);
    }
}
