/*
 * Deferred request for the reality-check status. onComplete calls the reality-check service,
 * wrapping the success callback in a BonusResponseCallback with mode 1.
 */
package common.helpers;

import com.android.volley.VolleyError;

import common.controllers.bonus.BonusResponseCallback;
import common.models.BaseResponse;
import common.models.RealityCheckStatusDto;

public final class RealityCheckStatusRequest extends AsyncCallbackTask<ResultCallbackTask<BaseResponse<RealityCheckStatusDto>>, ResultCallbackTask<VolleyError>> {
    public final PollingManagerFactory services;

    public RealityCheckStatusRequest(PollingManagerFactory services) {
        this.services = services;
    }

    @Override // common.helpers.AsyncCallbackTask
    public final void onComplete(ResultCallbackTask<BaseResponse<RealityCheckStatusDto>> success, ResultCallbackTask<VolleyError> error) {
        // Errors go to a new RealityCheckErrorHandler rather than to the error argument passed in.
        this.services.realityCheckService.getRealityCheckStatus(new BonusResponseCallback(success, 1), new RealityCheckErrorHandler());
    }
}
