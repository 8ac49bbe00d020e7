/*
 * Turns a callback-delivered filtered-games response into the result of a suspended coroutine: the
 * constructor keeps the waiting continuation, and onResult resumes it with the outcome.
 */
package casino.controllers;

import com.selrinix.casino.network.model.CasinoFilteredGamesResponseDto;
import com.selrinix.network.states.ResultState;

import common.helpers.extensions.ExtensionsKt;
import common.helpers.ResultCallbackTask;
import common.models.BaseResponse;

import kotlin.Result;

import kotlinx.coroutines.CancellableContinuation;

public final class CasinoFilteredGamesCallback extends ResultCallbackTask {
    public final CancellableContinuation<ResultState<CasinoFilteredGamesResponseDto>> continuation;

    public CasinoFilteredGamesCallback(CancellableContinuation<? super ResultState<CasinoFilteredGamesResponseDto>> continuation) {
        // The double cast through the raw type stores a continuation bounded by a supertype under
        // the exact field type; generics are erased, so nothing is checked at runtime.
        this.continuation = (CancellableContinuation<ResultState<CasinoFilteredGamesResponseDto>>) (CancellableContinuation) continuation;
    }

    @Override
    public void onResult(Object data) {
        BaseResponse<CasinoFilteredGamesResponseDto> dtoResponse = (BaseResponse<CasinoFilteredGamesResponseDto>) data;
        // A missing response is not treated as an error here: toSuccessResult receives null in
        // place of the payload.
        ResultState resultState = ExtensionsKt.toSuccessResult(Result.Companion, dtoResponse == null ? null : dtoResponse.getData());
        continuation.resumeWith(resultState);
    }
}
