/*
 * Resumes a suspended hot-promotion sports request. Response data arrives through onResult and
 * becomes a SuccessState, while a null response or null data becomes an ErrorState.
 */
package gr.valdelor.sportsbook.controllers;

import common.helpers.ResultCallbackTask;
import common.models.BaseResponse;

import com.selrinix.network.states.ResultState;

import gr.valdelor.sportsbook.models.HotPromotionSportsContainerDto;

import kotlin.Result;

import kotlinx.coroutines.CancellableContinuation;

public final class HotPromotionSportsResumer extends ResultCallbackTask<BaseResponse<HotPromotionSportsContainerDto>> {

    public final CancellableContinuation<ResultState<HotPromotionSportsContainerDto>> continuation;

    public HotPromotionSportsResumer(CancellableContinuation<? super ResultState<HotPromotionSportsContainerDto>> continuation) {
        // The raw cast lets a continuation declared with a supertype of ResultState be stored and
        // resumed as the exact type.
        this.continuation = (CancellableContinuation<ResultState<HotPromotionSportsContainerDto>>) (CancellableContinuation) continuation;
    }

    @Override
    public final void onResult(BaseResponse<HotPromotionSportsContainerDto> result) {
        // Both checks are needed because a missing response and a response without data each leave
        // nothing to deliver. The resulting error carries no message.
        if (result != null && result.getData() != null) {
            Result.Companion companion = Result.Companion;
            continuation.resumeWith(new ResultState.SuccessState<>(result.getData()));
        } else {
            Result.Companion companion = Result.Companion;
            continuation.resumeWith(new ResultState.ErrorState<>(new Exception()));
        }
    }
}
