/*
 * Resumes a suspended coroutine with the calendar data from a BaseResponse once the request layer
 * calls onResult. The resumed value is built by the toSuccessResult extension on Result.Companion,
 * so how null data is reported is decided there, not in this class.
 */
package gr.valdelor.sportsbook.controllers;

import com.selrinix.network.states.ResultState;

import common.helpers.extensions.ExtensionsKt;

import common.helpers.ResultCallbackTask;

import common.models.BaseResponse;

import gr.valdelor.sportsbook.foryou.model.calendar.data.ForYouCalendarResponseDto;

import kotlin.Result;

import kotlinx.coroutines.CancellableContinuation;

public final class CalendarSuccessCallback extends ResultCallbackTask {
    public final CancellableContinuation<ResultState<ForYouCalendarResponseDto>> continuation;

    public CalendarSuccessCallback(CancellableContinuation<? super ResultState<ForYouCalendarResponseDto>> continuation) {
        this.continuation = (CancellableContinuation<ResultState<ForYouCalendarResponseDto>>) (CancellableContinuation) continuation;
    }

    @Override // common.helpers.ResultCallbackTask
    public final void onResult(Object o) {
        BaseResponse response = (BaseResponse) o;
        // A null response passes null into toSuccessResult, the same as a response whose data is
        // null.
        this.continuation.resumeWith(ExtensionsKt.toSuccessResult(Result.Companion, response != null ? (ForYouCalendarResponseDto) response.getData() : null));
    }
}
