/*
 * Reports a failed TrendingDataDto request: whatever reaches onResult becomes
 * ResultState.ErrorState, and the waiting coroutine is resumed with it.
 */
package gr.valdelor.sportsbook.controllers;

import com.selrinix.network.states.ResultState;

import com.selrinix.sportsbook.network.model.TrendingDataDto;

import common.helpers.ResultCallbackTask;

import kotlinx.coroutines.CancellableContinuation;

public final class TrendingDataErrorCallback extends ResultCallbackTask {

    public final CancellableContinuation<ResultState<TrendingDataDto>> continuation;

    public TrendingDataErrorCallback(final CancellableContinuation<? super ResultState<TrendingDataDto>> continuation) {
        super();
        // Narrows the wildcard continuation type by an unchecked raw cast, which has no effect at
        // runtime.
        this.continuation = (CancellableContinuation<ResultState<TrendingDataDto>>) (CancellableContinuation) continuation;
    }

    /**
     * A null result fails the instanceof test, so it also gets the generic message.
     */
    @Override
    public final void onResult(final Object result) {
        // An exception passed in is forwarded as the cause; otherwise a generic error is reported.
        ResultState<TrendingDataDto> state = new ResultState.ErrorState<>(result instanceof Exception ? (Exception) result : new Exception("Null response or data"));
        continuation.resumeWith(state);
    }
}
