/*
 * Delivers a casino search response to a suspended coroutine: onResult wraps the response's data
 * in a success state and resumes the continuation stored by the constructor.
 */
package casino.controllers;

import com.selrinix.casino.network.model.CasinoSearchResponseDto;
import com.selrinix.network.states.ResultState;

import common.helpers.ResultCallbackTask;
import common.models.BaseResponse;

import kotlin.Result;

import kotlinx.coroutines.CancellableContinuation;

public final class CasinoSearchCallback extends ResultCallbackTask {
    public final CancellableContinuation<ResultState<CasinoSearchResponseDto>> continuation;

    public CasinoSearchCallback(CancellableContinuation<? super ResultState<CasinoSearchResponseDto>> continuation) {
        // The raw-type double cast narrows the contravariant parameter to the field's exact
        // generic type; it compiles with an unchecked warning and costs nothing at runtime.
        this.continuation = (CancellableContinuation<ResultState<CasinoSearchResponseDto>>) (CancellableContinuation) continuation;
    }

    @Override
    public void onResult(Object data) {
        BaseResponse<CasinoSearchResponseDto> dtoResponse = (BaseResponse<CasinoSearchResponseDto>) data;
        if (dtoResponse != null) {
            Result.Companion companion = Result.Companion;
            // Whatever getData returns, null included, is wrapped in the success state without
            // further checks.
            ResultState.SuccessState<CasinoSearchResponseDto> resultState = new ResultState.SuccessState<>(dtoResponse.getData());
            continuation.resumeWith(resultState);
        }
    }
}
