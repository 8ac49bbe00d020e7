/*
 * Resumes a suspended request for HotTabSpecialBetsDto: the BaseResponse handed to onResult
 * becomes SuccessState with its data, and a null response or null data becomes ErrorState wrapping
 * an Exception with no message.
 */
package gr.valdelor.sportsbook.controllers;

import com.selrinix.network.states.ResultState;

import common.helpers.ResultCallbackTask;

import common.models.BaseResponse;

import gr.valdelor.sportsbook.models.hottab.HotTabSpecialBetsDto;

import kotlinx.coroutines.CancellableContinuation;

public final class HotTabSpecialBetsResponseCallback extends ResultCallbackTask {

    public final CancellableContinuation<ResultState<HotTabSpecialBetsDto>> continuation;

    public HotTabSpecialBetsResponseCallback(final CancellableContinuation<? super ResultState<HotTabSpecialBetsDto>> continuation) {
        super();
        // This unchecked cast through the raw type turns the ? super wildcard into the exact field
        // type; erasure makes it a no-op at runtime.
        this.continuation = (CancellableContinuation<ResultState<HotTabSpecialBetsDto>>) (CancellableContinuation) continuation;
    }

    @Override
    public final void onResult(final Object result) {
        BaseResponse data = (BaseResponse) result;
        if (data != null && data.getData() != null) {
            continuation.resumeWith(new ResultState.SuccessState<>(data.getData()));
        } else {
            continuation.resumeWith(new ResultState.ErrorState<>(new Exception()));
        }
    }
}
