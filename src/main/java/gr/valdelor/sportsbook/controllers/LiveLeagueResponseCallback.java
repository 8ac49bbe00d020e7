/*
 * Resumes a coroutine awaiting LiveLeagueDtoV2 with a ResultState built from the BaseResponse
 * given to onResult; only a null response counts as an error.
 */
package gr.valdelor.sportsbook.controllers;

import com.selrinix.network.states.ResultState;

import common.helpers.ResultCallbackTask;

import common.models.BaseResponse;

import gr.valdelor.sportsbook.models.LiveLeagueDtoV2;

import kotlinx.coroutines.CancellableContinuation;

public final class LiveLeagueResponseCallback extends ResultCallbackTask {

    public final CancellableContinuation<ResultState<LiveLeagueDtoV2>> continuation;

    public LiveLeagueResponseCallback(final CancellableContinuation<? super ResultState<LiveLeagueDtoV2>> continuation) {
        super();
        this.continuation = (CancellableContinuation<ResultState<LiveLeagueDtoV2>>) (CancellableContinuation) continuation;
    }

    @Override
    public final void onResult(final Object result) {
        // A result of any type other than BaseResponse throws ClassCastException here.
        BaseResponse data = (BaseResponse) result;
        // Only the response itself is tested, so a response whose getData() is null still resumes
        // as SuccessState holding null.
        if (data != null) {
            continuation.resumeWith(new ResultState.SuccessState<>(data.getData()));
        } else {
            continuation.resumeWith(new ResultState.ErrorState<>(new Exception("Response is null")));
        }
    }
}
