/*
 * Completes a suspended category request from a callback: onResult builds a success state from the
 * response data and resumes the continuation held since construction.
 */
package casino.controllers;

import com.selrinix.casino.network.model.CategoryDto;
import com.selrinix.network.states.ResultState;

import common.helpers.ResultCallbackTask;
import common.models.BaseResponse;

import kotlin.Result;

import kotlinx.coroutines.CancellableContinuation;

public final class CategoryCallback extends ResultCallbackTask {
    public final CancellableContinuation<ResultState<CategoryDto>> continuation;

    public CategoryCallback(CancellableContinuation<? super ResultState<CategoryDto>> continuation) {
        this.continuation = (CancellableContinuation<ResultState<CategoryDto>>) (CancellableContinuation) continuation;
    }

    @Override // common.helpers.ResultCallbackTask
    public void onResult(Object data) {
        BaseResponse<CategoryDto> dtoResponse = (BaseResponse<CategoryDto>) data;
        Result.Companion companion = Result.Companion;
        // A null response still yields a success state, one holding null rather than an error
        // state, so awaiting code has to check the value itself.
        ResultState.SuccessState<CategoryDto> resultState = new ResultState.SuccessState<>(dtoResponse == null ? null : dtoResponse.getData());
        continuation.resumeWith(resultState);
    }
}
