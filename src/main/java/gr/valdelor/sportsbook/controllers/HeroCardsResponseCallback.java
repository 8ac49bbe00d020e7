/*
 * Bridges a BaseResponse to a suspended coroutine: onResult wraps the payload in
 * ResultState.SuccessState, or resumes with ErrorState around an Exception with no message when
 * the response or its data is null.
 */
package gr.valdelor.sportsbook.controllers;

import com.selrinix.network.states.ResultState;

import common.helpers.ResultCallbackTask;

import common.models.BaseResponse;

import gr.valdelor.sportsbook.models.betbuilderherocards.HeroCardsListDto;

import kotlinx.coroutines.CancellableContinuation;

public final class HeroCardsResponseCallback extends ResultCallbackTask {

    public final CancellableContinuation<ResultState<HeroCardsListDto>> continuation;

    public HeroCardsResponseCallback(final CancellableContinuation<? super ResultState<HeroCardsListDto>> continuation) {
        super();
        // The double cast through the raw type narrows the ? super wildcard to the exact field
        // type; generics are erased, so it changes nothing at runtime.
        this.continuation = (CancellableContinuation<ResultState<HeroCardsListDto>>) (CancellableContinuation) continuation;
    }

    @Override
    public final void onResult(final Object result) {
        // A result that is not a BaseResponse fails here with ClassCastException before the
        // continuation is resumed.
        BaseResponse data = (BaseResponse) result;
        if (data != null && data.getData() != null) {
            continuation.resumeWith(new ResultState.SuccessState<>(data.getData()));
        } else {
            continuation.resumeWith(new ResultState.ErrorState<>(new Exception()));
        }
    }
}
