/*
 * Resumes the coroutine waiting for the virtuals lobby menu with a SuccessState that holds the
 * response data, once the request layer calls onResult. No path here produces an ErrorState, so a
 * response that is absent or empty reaches the caller as success with null data.
 */
package gr.valdelor.sportsbook.controllers;

import com.selrinix.network.states.ResultState;

import common.helpers.ResultCallbackTask;

import common.models.BaseResponse;

import gr.valdelor.sportsbook.models.virtuals.sports.networkmodels.VirtualsLobbyMenuDto;

import kotlin.Result;

import kotlinx.coroutines.CancellableContinuation;

public final class VirtualsLobbyMenuSuccessCallback extends ResultCallbackTask {
    public final CancellableContinuation<ResultState<VirtualsLobbyMenuDto>> continuation;

    public VirtualsLobbyMenuSuccessCallback(CancellableContinuation<? super ResultState<VirtualsLobbyMenuDto>> continuation) {
        // The unchecked cast narrows the wildcard continuation type; erasure means no runtime
        // check.
        this.continuation = (CancellableContinuation<ResultState<VirtualsLobbyMenuDto>>) (CancellableContinuation) continuation;
    }

    @Override // common.helpers.ResultCallbackTask
    public final void onResult(Object o) {
        BaseResponse response = (BaseResponse) o;
        // A null response resumes the coroutine with null data, like a response carrying null data.
        if (response != null) {
            Result.Companion companion = Result.Companion;
            this.continuation.resumeWith(new ResultState.SuccessState(response.getData()));
        } else {
            this.continuation.resumeWith(new ResultState.SuccessState(null));
        }
    }
}
