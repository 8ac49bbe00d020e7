/*
 * Success-side counterpart of HighlightsCouponErrorListener: turns the delivered BaseResponse into
 * a ResultState for the suspended coroutine, a SuccessState when data is present and otherwise an
 * ErrorState with no message.
 */
package gr.valdelor.sportsbook.controllers;

import com.selrinix.network.states.ResultState;
import com.selrinix.sportsbook.network.model.HighlightsCouponTypeDto;

import common.helpers.ResultCallbackTask;
import common.models.BaseResponse;

import kotlinx.coroutines.CancellableContinuation;

public final class HighlightsCouponResponseListener extends ResultCallbackTask {
    public final CancellableContinuation<ResultState<HighlightsCouponTypeDto>> continuation;

    public HighlightsCouponResponseListener(CancellableContinuation<? super ResultState<HighlightsCouponTypeDto>> continuation) {
        this.continuation = (CancellableContinuation<ResultState<HighlightsCouponTypeDto>>) (CancellableContinuation) continuation;
    }

    @Override
    public final void onResult(Object o) {
        BaseResponse response = (BaseResponse) o;
        // Success needs both a response and non-null data; the return ensures the continuation is
        // resumed only once.
        if (response != null && response.getData() != null) {
            continuation.resumeWith(new ResultState.SuccessState<>(response.getData()));
            return;
        }
        // A null response and null data both end here.
        continuation.resumeWith(new ResultState.ErrorState<>(new Exception()));
    }
}
