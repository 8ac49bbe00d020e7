/*
 * Resumes a coroutine waiting for book code data once the request layer calls onResult with a
 * BaseResponse. The response becomes a ResultState, a SuccessState holding the BookCodeResponseDto
 * when there is data and an ErrorState otherwise, and the continuation is resumed with it.
 */
package gr.valdelor.sportsbook.controllers;

import com.selrinix.network.states.ResultState;

import com.selrinix.sportsbook.network.model.BookCodeResponseDto;

import common.helpers.ResultCallbackTask;

import common.models.BaseResponse;

import kotlin.Result;

import kotlinx.coroutines.CancellableContinuation;

public final class BookCodeSuccessCallback extends ResultCallbackTask {
    public final CancellableContinuation<ResultState<BookCodeResponseDto>> continuation;

    public BookCodeSuccessCallback(CancellableContinuation<? super ResultState<BookCodeResponseDto>> continuation) {
        // The raw cast only changes the static type of the wildcard continuation; erasure means no
        // runtime check.
        this.continuation = (CancellableContinuation<ResultState<BookCodeResponseDto>>) (CancellableContinuation) continuation;
    }

    @Override // common.helpers.ResultCallbackTask
    public final void onResult(Object o) {
        BaseResponse response = (BaseResponse) o;
        ResultState resultState;
        BookCodeResponseDto bookCodeResponseDto;
        // A null response and a response without data share one error path, so the caller cannot
        // tell the two apart.
        if (response != null && (bookCodeResponseDto = (BookCodeResponseDto) response.getData()) != null) {
            resultState = new ResultState.SuccessState(bookCodeResponseDto);
        } else {
            resultState = new ResultState.ErrorState(new Exception("Data was null"));
        }
        Result.Companion companion = Result.Companion;
        this.continuation.resumeWith(resultState);
    }
}
