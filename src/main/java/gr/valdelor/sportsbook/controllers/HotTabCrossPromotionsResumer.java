/*
 * Success-side counterpart for cross-promotions. A BaseResponse with data resumes the suspended
 * coroutine with a SuccessState, and anything else resumes it with an ErrorState that has no
 * message.
 */
package gr.valdelor.sportsbook.controllers;

import com.selrinix.sportsbook.network.model.HotTabCrossPromotionsDto;

import com.selrinix.network.states.ResultState;

import common.helpers.ResultCallbackTask;
import common.models.BaseResponse;

import kotlin.Result;

import kotlinx.coroutines.CancellableContinuation;

public final class HotTabCrossPromotionsResumer extends ResultCallbackTask<BaseResponse<HotTabCrossPromotionsDto>> {

    public final CancellableContinuation<ResultState<HotTabCrossPromotionsDto>> continuation;

    public HotTabCrossPromotionsResumer(CancellableContinuation<? super ResultState<HotTabCrossPromotionsDto>> continuation) {
        // Casting through the raw type gives the field the exact ResultState type passed to
        // resumeWith.
        this.continuation = (CancellableContinuation<ResultState<HotTabCrossPromotionsDto>>) (CancellableContinuation) continuation;
    }

    @Override
    public final void onResult(BaseResponse<HotTabCrossPromotionsDto> result) {
        // A response that is present but has no data counts as a failure here, unlike resumers
        // that only check the response.
        if (result != null && result.getData() != null) {
            Result.Companion companion = Result.Companion;
            continuation.resumeWith(new ResultState.SuccessState<>(result.getData()));
        } else {
            Result.Companion companion = Result.Companion;
            continuation.resumeWith(new ResultState.ErrorState<>(new Exception()));
        }
    }
}
