/*
 * Resumes a waiting coroutine with mission progress, or with an error when the response carries
 * none. onResult casts the result to BaseResponse and looks for an SbMissionProgressDto payload in
 * its RewardsAndCommsBaseModel data. A non-null payload resumes the continuation with a
 * SuccessState. Otherwise it resumes with an ErrorState that wraps a message-less Exception. The
 * continuation may be resumed only once per instance.
 */
package common.controllers.bonus;

import com.selrinix.network.states.ResultState;
import common.helpers.ResultCallbackTask;
import common.models.BaseResponse;
import common.models.RewardsAndCommsBaseModel;

import gr.valdelor.sportsbook.models.missions.dto.progress.SbMissionProgressDto;

import kotlin.Result;

import kotlinx.coroutines.CancellableContinuation;

public final class MissionProgressCallback2 extends ResultCallbackTask {
    public final CancellableContinuation<ResultState<SbMissionProgressDto>> continuation;

    public MissionProgressCallback2(final CancellableContinuation<? super ResultState<SbMissionProgressDto>> continuation) {
        this.continuation = (CancellableContinuation<ResultState<SbMissionProgressDto>>) (CancellableContinuation) continuation;
    }

    @Override
    public final void onResult(final Object o) {
        final BaseResponse baseResponse = (BaseResponse)o;
        RewardsAndCommsBaseModel data;
        SbMissionProgressDto payload;
        // Example: a response whose data is present but whose payload is null sets payload to
        // null, so the else branch below sends an ErrorState.
        if (baseResponse != null && (data = (RewardsAndCommsBaseModel)baseResponse.getData()) != null) {
            payload = (SbMissionProgressDto)data.getPayload();
        }
        else {
            payload = null;
        }
        if (payload != null) {
            final CancellableContinuation<ResultState<SbMissionProgressDto>> continuation = this.continuation;
            final Result.Companion companion = Result.Companion;
            // The payload is read again through the same response and data path. It is the same
            // non-null object the check above found.
            continuation.resumeWith(new ResultState.SuccessState<>((SbMissionProgressDto) ((RewardsAndCommsBaseModel) baseResponse.getData()).getPayload()));
        }
        else {
            final CancellableContinuation<ResultState<SbMissionProgressDto>> continuation2 = this.continuation;
            final Result.Companion companion2 = Result.Companion;
            continuation2.resumeWith(new ResultState.ErrorState<>(new Exception()));
        }
    }
}
