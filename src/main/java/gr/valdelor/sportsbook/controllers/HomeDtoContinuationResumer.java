/*
 * Resumes a suspended home-page request from a BaseResponse callback. It wraps the response data
 * in a SuccessState, or reports a null response as an ErrorState.
 */
package gr.valdelor.sportsbook.controllers;

import common.helpers.ResultCallbackTask;
import common.models.BaseResponse;

import com.selrinix.network.states.ResultState;

import gr.valdelor.sportsbook.models.HomeDto;

import kotlin.Result;

import kotlinx.coroutines.CancellableContinuation;

public final class HomeDtoContinuationResumer extends ResultCallbackTask<BaseResponse<HomeDto>> {

    public final CancellableContinuation<ResultState<HomeDto>> continuation;

    public HomeDtoContinuationResumer(CancellableContinuation<? super ResultState<HomeDto>> continuation) {
        // The raw cast fixes the wildcard to ResultState<HomeDto>.
        this.continuation = (CancellableContinuation<ResultState<HomeDto>>) (CancellableContinuation) continuation;
    }

    @Override
    public final void onResult(BaseResponse<HomeDto> result) {
        // Only the response itself is checked, so a non-null response whose data is null still
        // resumes as a SuccessState holding null.
        if (result != null) {
            Result.Companion companion = Result.Companion;
            continuation.resumeWith(new ResultState.SuccessState<>(result.getData()));
        } else {
            Result.Companion companion = Result.Companion;
            continuation.resumeWith(new ResultState.ErrorState<>(new Exception("Null response")));
        }
    }
}
