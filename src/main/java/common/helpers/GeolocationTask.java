/*
 * Requests the geolocation behavior config from the factory's networkService for a polling caller.
 * The success response passes through an anonymous ResultCallbackTask that forwards it via
 * deliver, while errorTask reaches the service unchanged. When the task is started through the
 * inherited run(), both tasks arrive as null.
 */
package common.helpers;

import com.android.volley.VolleyError;

import common.models.BaseResponse;
import common.models.geo.GeolocationBehaviorConfigDto;

public final class GeolocationTask extends AsyncCallbackTask<ResultCallbackTask<BaseResponse<GeolocationBehaviorConfigDto>>, ResultCallbackTask<VolleyError>> {
    public final PollingManagerFactory service;

    public GeolocationTask(PollingManagerFactory factory) {
        super();
        this.service = factory;
    }

    @Override
    public final void onComplete(ResultCallbackTask<BaseResponse<GeolocationBehaviorConfigDto>> successTask, ResultCallbackTask<VolleyError> errorTask) {
        // Success is forwarded to successTask (a null successTask drops it); errors go directly to errorTask.
        this.service.networkService.getGeolocationBehaviorConfig(new ResultCallbackTask<BaseResponse<GeolocationBehaviorConfigDto>>() {
            @Override
            public void onResult(BaseResponse<GeolocationBehaviorConfigDto> response) {
                deliver(successTask, response);
            }
        }, errorTask);
    }

    /**
     * Static and package-private null-guarded forwarder, so other classes in this package can
     * reuse it for any result type.
     */
    static <T> void deliver(ResultCallbackTask<T> target, T response) {
        if (target != null) {
            target.onResult(response);
        }
    }
}
