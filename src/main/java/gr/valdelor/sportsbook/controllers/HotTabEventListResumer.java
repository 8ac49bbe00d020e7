/*
 * Resumes a suspended hot-tab event list request from a BaseResponse callback. It gives a
 * SuccessState with the data, or an ErrorState with no message when the response or its data is
 * null.
 */
package gr.valdelor.sportsbook.controllers;

import common.helpers.ResultCallbackTask;
import common.models.BaseResponse;

import com.selrinix.network.states.ResultState;

import gr.valdelor.sportsbook.models.hottab.HotTabEventListDto;

import kotlin.Result;

import kotlinx.coroutines.CancellableContinuation;

public final class HotTabEventListResumer extends ResultCallbackTask<BaseResponse<HotTabEventListDto>> {

    public final CancellableContinuation<ResultState<HotTabEventListDto>> continuation;


    public HotTabEventListResumer(CancellableContinuation<? super ResultState<HotTabEventListDto>> continuation) {
        // The raw cast narrows the wildcard.
        this.continuation = (CancellableContinuation<ResultState<HotTabEventListDto>>) (CancellableContinuation) continuation;
    }

    @Override
    public final void onResult(BaseResponse<HotTabEventListDto> result) {
        // Checking the data as well as the response means a SuccessState is produced only when
        // getData returned a value.
        if (result != null && result.getData() != null) {
            Result.Companion companion = Result.Companion;
            continuation.resumeWith(new ResultState.SuccessState<>(result.getData()));
        } else {
            Result.Companion companion = Result.Companion;
            continuation.resumeWith(new ResultState.ErrorState<>(new Exception()));
        }
    }
}
