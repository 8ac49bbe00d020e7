/*
 * Resumes a suspended facial-recognition login call from a BaseResponse callback. The response
 * data becomes a SuccessState, while a null response or null data resumes with an ErrorState.
 */
package gr.valdelor.sportsbook.controllers;

import com.selrinix.network.states.ResultState;

import common.helpers.ResultCallbackTask;
import common.models.BaseResponse;
import common.models.LoginFacialRecognitionDto;

import kotlin.Result;

import kotlinx.coroutines.CancellableContinuation;

public final class FacialRecognitionResumer extends ResultCallbackTask<BaseResponse<LoginFacialRecognitionDto>> {

    public final CancellableContinuation<ResultState<LoginFacialRecognitionDto>> continuation;

    public FacialRecognitionResumer(CancellableContinuation<? super ResultState<LoginFacialRecognitionDto>> continuation) {
        // Casting through the raw type narrows the wildcard, so resumeWith can be given a
        // ResultState<LoginFacialRecognitionDto>.
        this.continuation = (CancellableContinuation<ResultState<LoginFacialRecognitionDto>>) (CancellableContinuation) continuation;
    }

    @Override
    public final void onResult(BaseResponse<LoginFacialRecognitionDto> result) {
        if (result != null && result.getData() != null) {
            Result.Companion companion = Result.Companion;
            continuation.resumeWith(new ResultState.SuccessState<>(result.getData()));
        } else {
            Result.Companion companion = Result.Companion;
            // The error resumer carries a status code, but this exception has no message and only
            // signals that there was no data.
            continuation.resumeWith(new ResultState.ErrorState<>(new Exception()));
        }
    }
}
