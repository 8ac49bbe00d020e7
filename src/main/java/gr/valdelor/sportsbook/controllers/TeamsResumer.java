/*
 * Resumes a suspended teams request by handing the response data to the toSuccessResult extension
 * and resuming the continuation with what it returns.
 */
package gr.valdelor.sportsbook.controllers;

import com.selrinix.sportsbook.network.model.TeamsDto;

import common.helpers.ResultCallbackTask;
import common.helpers.extensions.ExtensionsKt;
import common.models.BaseResponse;

import com.selrinix.network.states.ResultState;

import kotlin.Result;

import kotlinx.coroutines.CancellableContinuation;

public final class TeamsResumer extends ResultCallbackTask<BaseResponse<TeamsDto>> {

    public final CancellableContinuation<ResultState<TeamsDto>> continuation;

    public TeamsResumer(CancellableContinuation<? super ResultState<TeamsDto>> continuation) {
        this.continuation = (CancellableContinuation<ResultState<TeamsDto>>) (CancellableContinuation) continuation;
    }

    @Override
    public final void onResult(BaseResponse<TeamsDto> result) {
        // A null response passes null to toSuccessResult instead of building an ErrorState here,
        // so how missing data is reported depends entirely on that extension.
        continuation.resumeWith(ExtensionsKt.toSuccessResult(Result.Companion, result != null ? result.getData() : null)
        );
    }
}
