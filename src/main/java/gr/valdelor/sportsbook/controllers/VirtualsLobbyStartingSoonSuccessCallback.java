/*
 * Resumes the coroutine waiting for the virtuals starting-soon data with a SuccessState that holds
 * whatever the response carries, once the request layer calls onResult. Nothing here reports
 * failure, so the caller must treat null data inside a SuccessState as an empty result.
 */
package gr.valdelor.sportsbook.controllers;

import com.selrinix.network.states.ResultState;

import common.helpers.ResultCallbackTask;

import common.models.BaseResponse;

import gr.valdelor.sportsbook.models.virtuals.sports.networkmodels.VirtualsLobbyStartingSoonDto;

import kotlin.Result;

import kotlinx.coroutines.CancellableContinuation;

public final class VirtualsLobbyStartingSoonSuccessCallback extends ResultCallbackTask {
    public final CancellableContinuation<ResultState<VirtualsLobbyStartingSoonDto>> continuation;

    public VirtualsLobbyStartingSoonSuccessCallback(CancellableContinuation<? super ResultState<VirtualsLobbyStartingSoonDto>> continuation) {
        // The unchecked cast changes only the static type of the wildcard continuation and is
        // erased at runtime.
        this.continuation = (CancellableContinuation<ResultState<VirtualsLobbyStartingSoonDto>>) (CancellableContinuation) continuation;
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
