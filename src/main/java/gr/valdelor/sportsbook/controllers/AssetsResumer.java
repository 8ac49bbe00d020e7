/*
 * Bridges a callback-based network call into a suspended coroutine. onResult resumes the stored
 * continuation with a SuccessState holding the response data, or with an ErrorState when either
 * the response or its data is null.
 */
package gr.valdelor.sportsbook.controllers;

import com.selrinix.sportsbook.network.model.AssetsDto;

import common.helpers.ResultCallbackTask;
import common.models.BaseResponse;

import com.selrinix.network.states.ResultState;

import kotlin.Result;

import kotlinx.coroutines.CancellableContinuation;

public final class AssetsResumer extends ResultCallbackTask<BaseResponse<AssetsDto>> {

    public final CancellableContinuation<ResultState<AssetsDto>> continuation;

    public AssetsResumer(CancellableContinuation<? super ResultState<AssetsDto>> continuation) {
        // The raw cast drops the ? super wildcard, so the field has the exact
        // ResultState<AssetsDto> type that resumeWith is called with.
        this.continuation = (CancellableContinuation<ResultState<AssetsDto>>) (CancellableContinuation) continuation;
    }

    @Override
    public final void onResult(BaseResponse<AssetsDto> result) {
        if (result != null && result.getData() != null) {
            Result.Companion companion = Result.Companion;
            continuation.resumeWith(new ResultState.SuccessState<>(result.getData()));
        } else {
            Result.Companion companion = Result.Companion;
            continuation.resumeWith(new ResultState.ErrorState<>(new Exception("Null data")));
        }
    }
}
