/*
 * Converts a VolleyError passed to onResult into ResultState.ErrorState and resumes the waiting
 * coroutine with it, so the failure reaches the caller as a ResultState value.
 */
package gr.valdelor.sportsbook.controllers;

import com.android.volley.VolleyError;

import com.selrinix.network.states.ResultState;

import common.helpers.ResultCallbackTask;

import gr.valdelor.sportsbook.models.HotPromotionSportsContainerDto;

import kotlinx.coroutines.CancellableContinuation;

public final class HotPromotionSportsErrorCallback extends ResultCallbackTask {

    public final CancellableContinuation<ResultState<HotPromotionSportsContainerDto>> continuation;

    public HotPromotionSportsErrorCallback(final CancellableContinuation<? super ResultState<HotPromotionSportsContainerDto>> continuation) {
        super();
        this.continuation = (CancellableContinuation<ResultState<HotPromotionSportsContainerDto>>) (CancellableContinuation) continuation;
    }

    @Override
    public final void onResult(final Object result) {
        VolleyError data = (VolleyError) result;
        // A null error, or one without a message, gives an Exception whose message is the empty
        // string, so the message is never null.
        String message = data != null && data.getMessage() != null ? data.getMessage() : "";
        ResultState<HotPromotionSportsContainerDto> state = new ResultState.ErrorState<>(new Exception(message));
        continuation.resumeWith(state);

    }
}
