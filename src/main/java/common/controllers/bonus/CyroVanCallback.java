/*
 * Turns a finished request's response into the value that resumes a waiting Kotlin coroutine.
 * onResult casts the result to BaseResponse, reads the payload from its RewardsAndCommsBaseModel
 * data, and resumes the stored continuation. A missing response or missing data gives a null
 * payload, which still goes through toSuccessResult. A CancellableContinuation throws if resumed
 * twice, so each instance can serve only one result.
 */
package common.controllers.bonus;

import com.selrinix.network.states.ResultState;
import common.helpers.ResultCallbackTask;
import common.helpers.extensions.ExtensionsKt;
import common.models.BaseResponse;
import common.models.RewardsAndCommsBaseModel;

import kotlin.Result;

import kotlinx.coroutines.CancellableContinuation;

import cyroVan.common.data.CyroVanDto;

public final class CyroVanCallback extends ResultCallbackTask {
    public final CancellableContinuation<ResultState<CyroVanDto>> continuation;

    public CyroVanCallback(final CancellableContinuation<? super ResultState<CyroVanDto>> continuation) {
        // The double cast widens the `? super` type to the exact field type. Generics are erased
        // at runtime, so this never fails.
        this.continuation = (CancellableContinuation<ResultState<CyroVanDto>>) (CancellableContinuation) continuation;
    }

    @Override
    public final void onResult(final Object o) {
        final BaseResponse baseResponse = (BaseResponse)o;
        final CancellableContinuation<ResultState<CyroVanDto>> continuation = this.continuation;
        final Result.Companion companion = Result.Companion;
        RewardsAndCommsBaseModel data;
        CyroVanDto payload;
        // A null response or null data yields a null payload rather than an exception. A
        // non-BaseResponse argument or data of another type would throw ClassCastException in the
        // casts.
        if (baseResponse != null && (data = (RewardsAndCommsBaseModel)baseResponse.getData()) != null) {
            payload = (CyroVanDto)data.getPayload();
        }
        else {
            payload = null;
        }
        final ResultState<CyroVanDto> result = ExtensionsKt.toSuccessResult(companion, payload);
        continuation.resumeWith(result);
    }
}
