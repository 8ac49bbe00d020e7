/*
 * Resumes a suspended game request from a callback result, choosing between a success state built
 * from the response data and an error state carrying an exception when no response arrived.
 */
package casino.controllers;

import com.selrinix.casino.network.model.GameDto;
import com.selrinix.network.states.ResultState;

import common.helpers.ResultCallbackTask;
import common.models.BaseResponse;

import kotlin.Result;

import kotlinx.coroutines.CancellableContinuation;

public final class GameCallback extends ResultCallbackTask {
    public final CancellableContinuation<ResultState<GameDto>> continuation;

    public GameCallback(CancellableContinuation<? super ResultState<GameDto>> continuation) {
        // Casting through the raw type drops the wildcard so the continuation fits the field; no
        // runtime check results.
        this.continuation = (CancellableContinuation<ResultState<GameDto>>) (CancellableContinuation) continuation;
    }

    @Override
    public void onResult(Object data) {
        BaseResponse<GameDto> dtoResponse = (BaseResponse<GameDto>) data;
        // A null response resumes the awaiting coroutine with an error state.
        if (dtoResponse != null) {
            Result.Companion companion = Result.Companion;
            ResultState.SuccessState<GameDto> resultState = new ResultState.SuccessState<>(dtoResponse.getData());
            continuation.resumeWith(resultState);
        } else {
            // The failure reaches the caller as an ErrorState value holding a plain Exception, not
            // as a thrown exception.
            continuation.resumeWith(new ResultState.ErrorState<GameDto>(new Exception("Null response")));
        }
    }
}
