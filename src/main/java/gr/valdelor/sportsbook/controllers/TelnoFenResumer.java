/*
 * Resumes a suspended pending-stake-offers request by converting the response data with
 * toSuccessResult and passing the result to the continuation.
 */
package gr.valdelor.sportsbook.controllers;

import common.helpers.ResultCallbackTask;
import common.helpers.extensions.ExtensionsKt;
import common.models.BaseResponse;

import com.selrinix.network.states.ResultState;

import telnoFen.common.data.model.PendingStakeOffersDto;

import kotlin.Result;

import kotlinx.coroutines.CancellableContinuation;

public final class TelnoFenResumer extends ResultCallbackTask<BaseResponse<PendingStakeOffersDto>> {

    public final CancellableContinuation<ResultState<PendingStakeOffersDto>> continuation;

    public TelnoFenResumer(CancellableContinuation<? super ResultState<PendingStakeOffersDto>> continuation) {
        this.continuation = (CancellableContinuation<ResultState<PendingStakeOffersDto>>) (CancellableContinuation) continuation;
    }

    @Override
    public final void onResult(BaseResponse<PendingStakeOffersDto> result) {
        // Nothing branches on null here. A null response becomes null data for toSuccessResult,
        // which alone decides how that case is represented.
        continuation.resumeWith(ExtensionsKt.toSuccessResult(Result.Companion, result != null ? result.getData() : null)
        );
    }
}
