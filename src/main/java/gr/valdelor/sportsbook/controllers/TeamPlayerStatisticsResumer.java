/*
 * Resumes a suspended team-player statistics request from a BaseResponse callback, behaving
 * exactly like TeamPlayerStatisticsErrorResumer. The data goes into a SuccessState, and a null
 * response into an ErrorState.
 */
package gr.valdelor.sportsbook.controllers;

import com.selrinix.sportsbook.network.model.TeamPlayerStatisticsDto;

import com.selrinix.network.states.ResultState;

import common.helpers.ResultCallbackTask;
import common.models.BaseResponse;

import kotlin.Result;

import kotlinx.coroutines.CancellableContinuation;

public final class TeamPlayerStatisticsResumer extends ResultCallbackTask<BaseResponse<TeamPlayerStatisticsDto>> {

    public final CancellableContinuation<ResultState<TeamPlayerStatisticsDto>> continuation;

    public TeamPlayerStatisticsResumer(CancellableContinuation<? super ResultState<TeamPlayerStatisticsDto>> continuation) {
        // The raw cast turns the ? super wildcard into the concrete continuation type used by
        // resumeWith.
        this.continuation = (CancellableContinuation<ResultState<TeamPlayerStatisticsDto>>) (CancellableContinuation) continuation;
    }

    @Override
    public final void onResult(BaseResponse<TeamPlayerStatisticsDto> result) {
        // Only the response is checked, so a response with null data still resumes as success.
        if (result != null) {
            Result.Companion companion = Result.Companion;
            continuation.resumeWith(new ResultState.SuccessState<>(result.getData()));
        } else {
            Result.Companion companion = Result.Companion;
            continuation.resumeWith(new ResultState.ErrorState<>(new Exception("Data was null")));
        }
    }
}
