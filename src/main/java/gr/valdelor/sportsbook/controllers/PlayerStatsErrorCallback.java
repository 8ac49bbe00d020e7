/*
 * Handles the error path of a player statistics request by resuming the waiting coroutine with an
 * ErrorState; PlayerStatsSuccessCallback resumes the same continuation type on the response path.
 */
package gr.valdelor.sportsbook.controllers;

import com.android.volley.VolleyError;
import com.selrinix.network.states.ResultState;

import common.helpers.ResultCallbackTask;

import gr.valdelor.sportsbook.models.sportsstats.playerStats.PlayerStatsDto;

import kotlin.Result;

import kotlinx.coroutines.CancellableContinuation;

public final class PlayerStatsErrorCallback extends ResultCallbackTask {
    public final CancellableContinuation<ResultState<PlayerStatsDto>> continuation;

    public PlayerStatsErrorCallback(CancellableContinuation<? super ResultState<PlayerStatsDto>> continuation) {
        this.continuation = (CancellableContinuation<ResultState<PlayerStatsDto>>) (CancellableContinuation) continuation;
    }

    @Override
    public final void onResult(Object obj) {
        VolleyError volleyError = (VolleyError) obj;
        Result.Companion companion = Result.Companion;
        String message;
        // The message is empty when the error or its message is null, so the new Exception never
        // receives a null argument.
        if (volleyError == null || (message = volleyError.getMessage()) == null) {
            message = "";
        }
        ResultState.ErrorState errorState = new ResultState.ErrorState<>(new Exception(message));
        this.continuation.resumeWith(errorState);
    }
}
