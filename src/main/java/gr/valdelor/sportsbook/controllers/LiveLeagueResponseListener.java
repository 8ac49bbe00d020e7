/*
 * Resumes a coroutine waiting for live league data. Any non-null response counts as success, even
 * when its data is null, and only a null response becomes an ErrorState with "Response is null".
 */
package gr.valdelor.sportsbook.controllers;

import com.selrinix.network.states.ResultState;

import common.helpers.ResultCallbackTask;
import common.models.BaseResponse;

import gr.valdelor.sportsbook.models.LiveLeagueDtoV2;

import kotlinx.coroutines.CancellableContinuation;

public final class LiveLeagueResponseListener extends ResultCallbackTask {
    public final CancellableContinuation<ResultState<LiveLeagueDtoV2>> continuation;

    public LiveLeagueResponseListener(CancellableContinuation<? super ResultState<LiveLeagueDtoV2>> continuation) {
        this.continuation = (CancellableContinuation<ResultState<LiveLeagueDtoV2>>) (CancellableContinuation) continuation;
    }

    @Override
    public final void onResult(Object o) {
        BaseResponse response = (BaseResponse) o;
        // Only the response itself is checked, not getData, so the SuccessState may hold null.
        if (response != null) {
            continuation.resumeWith(new ResultState.SuccessState<>(response.getData()));
            return;
        }
        continuation.resumeWith(new ResultState.ErrorState<>(new Exception("Response is null")));
    }
}
