/*
 * Success side of the stats request: resumes the coroutine with a SuccessState when the response
 * holds StatsDto data, and otherwise with an ErrorState that has no message.
 */
package gr.valdelor.sportsbook.controllers;

import com.selrinix.network.states.ResultState;
import com.selrinix.sportsbook.network.model.StatsDto;

import common.helpers.ResultCallbackTask;
import common.models.BaseResponse;

import kotlinx.coroutines.CancellableContinuation;

public final class StatsResponseListener extends ResultCallbackTask {
    public final CancellableContinuation<ResultState<StatsDto>> continuation;

    public StatsResponseListener(CancellableContinuation<? super ResultState<StatsDto>> continuation) {
        this.continuation = (CancellableContinuation<ResultState<StatsDto>>) (CancellableContinuation) continuation;
    }

    @Override
    public final void onResult(Object o) {
        BaseResponse response = (BaseResponse) o;
        // The cast to StatsDto comes before the null test, so data of another type throws
        // ClassCastException instead of reaching the coroutine.
        StatsDto dto = response != null ? (StatsDto) response.getData() : null;
        if (dto != null) {
            // The return ensures the continuation is resumed only once.
            continuation.resumeWith(new ResultState.SuccessState<>(response.getData()));
            return;
        }
        continuation.resumeWith(new ResultState.ErrorState<>(new Exception()));
    }
}
