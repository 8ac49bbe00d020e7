/*
 * Resumes a suspended cross-promotions request with an ErrorState when Volley reports a failure,
 * carrying the error's message into a new Exception.
 */
package gr.valdelor.sportsbook.controllers;

import com.android.volley.VolleyError;
import com.selrinix.sportsbook.network.model.HotTabCrossPromotionsDto;

import com.selrinix.network.states.ResultState;

import common.helpers.ResultCallbackTask;

import kotlin.Result;

import kotlinx.coroutines.CancellableContinuation;

public final class HotTabCrossPromotionsErrorResumer extends ResultCallbackTask<VolleyError> {

    public final CancellableContinuation<ResultState<HotTabCrossPromotionsDto>> continuation;

    public HotTabCrossPromotionsErrorResumer(CancellableContinuation<? super ResultState<HotTabCrossPromotionsDto>> continuation) {
        // The raw cast narrows the wildcard type.
        this.continuation = (CancellableContinuation<ResultState<HotTabCrossPromotionsDto>>) (CancellableContinuation) continuation;
    }

    @Override
    public final void onResult(VolleyError result) {
        Result.Companion companion = Result.Companion;
        // Starts empty, so a null error or a null message still produces a valid Exception. A
        // non-null message is copied as is.
        String message = "";
        if (result != null && result.getMessage() != null) {
            message = result.getMessage();
        }
        continuation.resumeWith(new ResultState.ErrorState<>(new Exception(message)));
    }
}
