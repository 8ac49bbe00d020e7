/*
 * Bridges a callback-style book code request to a suspended Kotlin coroutine. The request layer
 * calls onResult with a BaseResponse, which is turned into a ResultState and passed to the stored
 * continuation, resuming the caller that waits on it. Only a non-null response with non-null
 * BookCodeResponseDto data counts as success.
 */
package gr.valdelor.sportsbook.controllers;

import com.selrinix.network.states.ResultState;

import com.selrinix.sportsbook.network.model.BookCodeResponseDto;

import common.helpers.ResultCallbackTask;

import common.models.BaseResponse;

import kotlin.Result;

import kotlinx.coroutines.CancellableContinuation;

public final class BookCodeFetchCallback extends ResultCallbackTask {
    public final CancellableContinuation<ResultState<BookCodeResponseDto>> continuation;

    public BookCodeFetchCallback(CancellableContinuation<? super ResultState<BookCodeResponseDto>> continuation) {
        // The raw cast narrows the wildcard continuation type; generics are erased, so nothing is
        // checked at runtime.
        this.continuation = (CancellableContinuation<ResultState<BookCodeResponseDto>>) (CancellableContinuation) continuation;
    }

    @Override // common.helpers.ResultCallbackTask
    public final void onResult(Object o) {
        BaseResponse response = (BaseResponse) o;
        ResultState resultState;
        BookCodeResponseDto bookCodeResponseDto;
        if (response != null && (bookCodeResponseDto = (BookCodeResponseDto) response.getData()) != null) {
            resultState = new ResultState.SuccessState(bookCodeResponseDto);
        } else {
            resultState = new ResultState.ErrorState(new Exception("Data was null"));
        }
        Result.Companion companion = Result.Companion;
        this.continuation.resumeWith(resultState);
    }
}
