/*
 * Handles geolocation behaviour config responses for a GeolocationManager. On success, the payload
 * goes to the manager's compose-state function if one is set, otherwise to setBehaviorConfig. The
 * manager's repeating fetcher then gets its interval set to the requestTime given at construction.
 * Errors are ignored, leaving config and interval unchanged.
 */
package common.geo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.android.volley.VolleyError;

import common.helpers.RepeatingFetcher;
import common.models.BaseResponse;
import common.models.geo.GeolocationBehaviorConfigDto;

public final class GeolocationConfigResponseListener implements RepeatingFetcher.FetchListener<BaseResponse<GeolocationBehaviorConfigDto>> {

    public final GeolocationManager handler;

    public final long requestTime;

    public GeolocationConfigResponseListener(GeolocationManager geolocationManager, long requestTime) {
        this.handler = geolocationManager;
        this.requestTime = requestTime;
    }

    @Override
    public void onSuccess(BaseResponse<GeolocationBehaviorConfigDto> response) {
        GeolocationBehaviorConfigDto behaviorConfig = (GeolocationBehaviorConfigDto) ((BaseResponse) response).getData();
        GeolocationManager loc = this.handler;
        // Exactly one destination receives the config: a present compose-state function replaces
        // setBehaviorConfig rather than adding to it.
        Function1<GeolocationBehaviorConfigDto, Unit> composeState = loc.getComposeState();
        if (composeState != null) {
            composeState.invoke(behaviorConfig);
        } else {
            loc.setBehaviorConfig(behaviorConfig);
        }
        RepeatingFetcher<BaseResponse<GeolocationBehaviorConfigDto>> geolocationResponse = loc.getGeolocationResponse();
        // With no fetcher, the interval update is skipped but the config has already been
        // delivered.
        if (geolocationResponse != null) {
            geolocationResponse.setIntervalMillis(this.requestTime);
        }
    }

    @Override
    public void onError(VolleyError volleyError) {
    }
}
