/*
 * Turns a BaseResponse for an event lineups request into a ResultState and resumes the coroutine
 * waiting on it. It is the response half of the pair that getEventLineups takes, and
 * EventLineupsErrorCallback is the other half. Data is reported as success only when it is
 * present.
 */
package gr.valdelor.sportsbook.controllers;

import com.selrinix.network.states.ResultState;

import common.helpers.ResultCallbackTask;

import common.models.BaseResponse;

import gr.valdelor.sportsbook.models.EventLineupsDto;

import kotlin.Result;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CancellableContinuation;

public final class EventLineupsSuccessCallback extends ResultCallbackTask {
    public final CancellableContinuation<ResultState<EventLineupsDto>> continuation;

    public EventLineupsSuccessCallback(CancellableContinuation<? super ResultState<EventLineupsDto>> continuation) {
        this.continuation = (CancellableContinuation<ResultState<EventLineupsDto>>) (CancellableContinuation) continuation;
    }

    @Override // common.helpers.ResultCallbackTask
    public final void onResult(Object o) {
        BaseResponse response = (BaseResponse) o;
        Continuation<ResultState<EventLineupsDto>> cont;
        ResultState resultState;
        // Both failure cases share one branch. Each branch only picks the state, and the
        // continuation is resumed once, after the if.
        if (response == null || response.getData() == null) {
            Result.Companion companion = Result.Companion;
            cont = this.continuation;
            resultState = new ResultState.ErrorState(new Exception("Null data"));
        } else {
            Result.Companion companion = Result.Companion;
            cont = this.continuation;
            resultState = new ResultState.SuccessState(response.getData());
        }
        cont.resumeWith(resultState);
    }
}
