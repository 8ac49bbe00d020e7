/*
 * Connects a result callback to a suspended coroutine: the chat options response resumes the
 * stored continuation with either a success state or an error state, so the suspended caller
 * receives a ResultState instead of a thrown exception.
 */
package gr.valdelor.sportsbook.controllers;

import com.selrinix.network.states.ResultState;

import common.helpers.ResultCallbackTask;
import common.models.BaseResponse;
import common.models.ChatOptionsDto;

import kotlin.Result;

import kotlinx.coroutines.CancellableContinuation;

public final class ChatOptionsCallback extends ResultCallbackTask {
    public final CancellableContinuation<ResultState<ChatOptionsDto>> continuation;

    public ChatOptionsCallback(CancellableContinuation<? super ResultState<ChatOptionsDto>> continuation) {
        this.continuation = (CancellableContinuation<ResultState<ChatOptionsDto>>) (CancellableContinuation) continuation;
    }

    @Override
    public final void onResult(Object obj) {
        BaseResponse baseResponse = (BaseResponse) obj;
        // A missing response and a response with null data are handled the same way, and both give
        // an ErrorState whose exception message is "Response is null".
        if (baseResponse == null || baseResponse.getData() == null) {
            Result.Companion companion = Result.Companion;
            this.continuation.resumeWith(new ResultState.ErrorState<>(new Exception("Response is null")));
        } else {
            Result.Companion companion = Result.Companion;
            this.continuation.resumeWith(new ResultState.SuccessState<>(baseResponse.getData()));
        }
    }
}
