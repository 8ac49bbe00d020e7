/*
 * Resumes the coroutine awaiting team and player statistics. A non-null response succeeds with
 * whatever data it holds, null included, and only a missing response yields an ErrorState.
 */
package gr.valdelor.sportsbook.controllers;

import com.selrinix.network.states.ResultState;
import com.selrinix.sportsbook.network.model.TeamPlayerStatisticsDto;

import common.helpers.ResultCallbackTask;
import common.models.BaseResponse;

import kotlinx.coroutines.CancellableContinuation;

public final class TeamPlayerStatsResponseListener extends ResultCallbackTask {
    public final CancellableContinuation<ResultState<TeamPlayerStatisticsDto>> continuation;

    public TeamPlayerStatsResponseListener(CancellableContinuation<? super ResultState<TeamPlayerStatisticsDto>> continuation) {
        this.continuation = (CancellableContinuation<ResultState<TeamPlayerStatisticsDto>>) (CancellableContinuation) continuation;
    }

    @Override
    public final void onResult(Object o) {
        BaseResponse response = (BaseResponse) o;
        if (response != null) {
            continuation.resumeWith(new ResultState.SuccessState<>(response.getData()));
            return;
        }
        // "Data was null" is used only when the whole response is null, not when its data is.
        continuation.resumeWith(new ResultState.ErrorState<>(new Exception("Data was null")));
    }
}
