/*
 * Turns a player statistics response into a ResultState and resumes the suspended coroutine with
 * it: present data becomes a SuccessState, while a missing response or null data becomes an
 * ErrorState.
 */
package gr.valdelor.sportsbook.controllers;

import com.selrinix.network.states.ResultState;

import common.helpers.ResultCallbackTask;
import common.models.BaseResponse;

import gr.valdelor.sportsbook.models.sportsstats.playerStats.PlayerStatsDto;

import kotlin.Result;

import kotlinx.coroutines.CancellableContinuation;

public final class PlayerStatsSuccessCallback extends ResultCallbackTask {
    public final CancellableContinuation<ResultState<PlayerStatsDto>> continuation;

    public PlayerStatsSuccessCallback(CancellableContinuation<? super ResultState<PlayerStatsDto>> continuation) {
        this.continuation = (CancellableContinuation<ResultState<PlayerStatsDto>>) (CancellableContinuation) continuation;
    }

    @Override
    public final void onResult(Object obj) {
        BaseResponse baseResponse = (BaseResponse) obj;
        // Unlike the error callback, this failure uses an Exception with no message, so a caller
        // reading the message gets null instead of an empty string.
        if (baseResponse == null || baseResponse.getData() == null) {
            Result.Companion companion = Result.Companion;
            this.continuation.resumeWith(new ResultState.ErrorState<>(new Exception()));
        } else {
            Result.Companion companion = Result.Companion;
            this.continuation.resumeWith(new ResultState.SuccessState<>(baseResponse.getData()));
        }
    }
}
