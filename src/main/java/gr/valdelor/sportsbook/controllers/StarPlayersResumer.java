/*
 * Resumes a suspended star-players request. Any non-null BaseResponse becomes a SuccessState of
 * its data, and a null response becomes an ErrorState.
 */
package gr.valdelor.sportsbook.controllers;

import com.selrinix.sportsbook.network.model.StarPlayersListDto;

import com.selrinix.network.states.ResultState;

import common.helpers.ResultCallbackTask;
import common.models.BaseResponse;

import kotlin.Result;

import kotlinx.coroutines.CancellableContinuation;

public final class StarPlayersResumer extends ResultCallbackTask<BaseResponse<StarPlayersListDto>> {

    public final CancellableContinuation<ResultState<StarPlayersListDto>> continuation;

    public StarPlayersResumer(CancellableContinuation<? super ResultState<StarPlayersListDto>> continuation) {
        this.continuation = (CancellableContinuation<ResultState<StarPlayersListDto>>) (CancellableContinuation) continuation;
    }

    @Override
    public final void onResult(BaseResponse<StarPlayersListDto> result) {
        // Only the response is checked, so a response with null data still resumes as success
        // holding null. The "Data was null" error is used only when the whole response is null.
        if (result != null) {
            StarPlayersListDto data = result.getData();
            Result.Companion companion = Result.Companion;
            continuation.resumeWith(new ResultState.SuccessState<>(data));
        } else {
            Result.Companion companion = Result.Companion;
            continuation.resumeWith(new ResultState.ErrorState<>(new Exception("Data was null")));
        }
    }
}
