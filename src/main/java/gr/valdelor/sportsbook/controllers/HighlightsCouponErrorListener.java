/*
 * Handles the failure side of a highlights coupon request by resuming the waiting coroutine with
 * an ErrorState whose exception carries the Volley error's message.
 */
package gr.valdelor.sportsbook.controllers;

import com.android.volley.VolleyError;
import com.selrinix.network.states.ResultState;
import com.selrinix.sportsbook.network.model.HighlightsCouponTypeDto;

import common.helpers.ResultCallbackTask;

import kotlinx.coroutines.CancellableContinuation;

public final class HighlightsCouponErrorListener extends ResultCallbackTask {
    public final CancellableContinuation<ResultState<HighlightsCouponTypeDto>> continuation;

    public HighlightsCouponErrorListener(CancellableContinuation<? super ResultState<HighlightsCouponTypeDto>> continuation) {
        this.continuation = (CancellableContinuation<ResultState<HighlightsCouponTypeDto>>) (CancellableContinuation) continuation;
    }

    @Override
    public final void onResult(Object o) {
        // Held as a Throwable because only getMessage is needed.
        Throwable error = (VolleyError) o;
        String message;
        // The assignment inside the condition reads the message once; a null error or null message
        // falls back to an empty string, so the Exception always gets a non-null message.
        if (error == null || (message = error.getMessage()) == null) {
            message = "";
        }
        continuation.resumeWith(new ResultState.ErrorState<>(new Exception(message)));
    }
}
