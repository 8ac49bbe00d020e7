/*
 * Completes a suspended TrendingDataDto request from the BaseResponse handed to onResult: non-null
 * data resumes the coroutine with SuccessState, while a null response or null data resumes it with
 * ErrorState around an Exception with no message.
 */
package gr.valdelor.sportsbook.controllers;

import com.selrinix.network.states.ResultState;

import com.selrinix.sportsbook.network.model.TrendingDataDto;

import common.helpers.ResultCallbackTask;

import common.models.BaseResponse;

import kotlinx.coroutines.CancellableContinuation;

public final class TrendingDataResponseCallback extends ResultCallbackTask {

    public final CancellableContinuation<ResultState<TrendingDataDto>> continuation;

    public TrendingDataResponseCallback(final CancellableContinuation<? super ResultState<TrendingDataDto>> continuation) {
        super();
        this.continuation = (CancellableContinuation<ResultState<TrendingDataDto>>) (CancellableContinuation) continuation;
    }

    @Override
    public final void onResult(final Object result) {
        // The cast runs before the null check: a null result casts without error, and any other
        // type throws ClassCastException.
        BaseResponse data = (BaseResponse) result;
        if (data != null && data.getData() != null) {
            continuation.resumeWith(new ResultState.SuccessState<>(data.getData()));
        } else {
            continuation.resumeWith(new ResultState.ErrorState<>(new Exception()));
        }
    }
}
