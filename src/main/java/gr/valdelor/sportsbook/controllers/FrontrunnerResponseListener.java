/*
 * Resumes a suspended coroutine with the outcome of a frontrunner request: a response carrying
 * data becomes a SuccessState, and a null response or null data becomes an ErrorState.
 */
package gr.valdelor.sportsbook.controllers;

import com.selrinix.network.states.ResultState;

import common.helpers.ResultCallbackTask;
import common.models.BaseResponse;

import gr.valdelor.sportsbook.models.FrontrunnerDto;

import kotlinx.coroutines.CancellableContinuation;

public final class FrontrunnerResponseListener extends ResultCallbackTask {
    public final CancellableContinuation<ResultState<FrontrunnerDto>> continuation;

    public FrontrunnerResponseListener(CancellableContinuation<? super ResultState<FrontrunnerDto>> continuation) {
        this.continuation = (CancellableContinuation<ResultState<FrontrunnerDto>>) (CancellableContinuation) continuation;
    }

    @Override
    public final void onResult(Object o) {
        BaseResponse response = (BaseResponse) o;
        // Both the response and its payload must be non-null for success; the return keeps
        // resumeWith from being called a second time, which a continuation rejects.
        if (response != null && response.getData() != null) {
            continuation.resumeWith(new ResultState.SuccessState<>(response.getData()));
            return;
        }
        // The Exception has no message, so callers cannot tell a null response from missing data.
        continuation.resumeWith(new ResultState.ErrorState<>(new Exception()));
    }
}
