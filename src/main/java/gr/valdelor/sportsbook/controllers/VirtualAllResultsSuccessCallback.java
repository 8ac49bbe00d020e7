/*
 * Wraps the data of an all-results response in a SuccessState and resumes the waiting coroutine
 * with it.
 */
package gr.valdelor.sportsbook.controllers;

import com.selrinix.network.states.ResultState;

import common.helpers.ResultCallbackTask;
import common.models.BaseResponse;

import gr.valdelor.sportsbook.models.virtuals.sports.networkmodels.VirtualAllResultsDto;

import kotlin.Result;

import kotlinx.coroutines.CancellableContinuation;

public final class VirtualAllResultsSuccessCallback extends ResultCallbackTask {
    public final CancellableContinuation<ResultState<VirtualAllResultsDto>> continuation;

    public VirtualAllResultsSuccessCallback(CancellableContinuation<? super ResultState<VirtualAllResultsDto>> continuation) {
        this.continuation = (CancellableContinuation<ResultState<VirtualAllResultsDto>>) (CancellableContinuation) continuation;
    }

    @Override
    public final void onResult(Object obj) {
        BaseResponse baseResponse = (BaseResponse) obj;
        // Unlike the chat options and player stats callbacks, the data gets no null check of its
        // own, so the SuccessState holds whatever getData returns, null included.
        if (baseResponse != null) {
            Result.Companion companion = Result.Companion;
            this.continuation.resumeWith(new ResultState.SuccessState<>(baseResponse.getData()));
        }
    }
}
