/*
 * Handles a BaseResponse in one of two ways chosen by mode, and the types of owner and callback
 * depend on that mode. Mode 0 passes the response to a ToggleResultCallback for an
 * SbCasinoUserHelper. Any other mode passes the response's GeoLocationErrorHelperDTO to the owner,
 * or a "Missing response" error to the callback.
 */
package common.helpers

import com.android.volley.VolleyError
import common.activities.ToggleResultCallback
import common.fragments.LambdaDispatcher
import common.models.BaseResponse
import common.models.geo.GeoLocationErrorHelperDTO

class UserFavouritesStore(
    @JvmField val owner: Any?,
    @JvmField val callback: Any?,
    @JvmField val mode: Int,
) : ResultCallbackTask<BaseResponse<*>?>() {
    override fun onResult(result: BaseResponse<*>?) {
        when (mode) {
            0 -> {
                val source = owner as SbCasinoUserHelper
                try {
                    // Mode 0 assumes a non-null response; a null one throws here, inside the try,
                    // so the flag below is still cleared.
                    val currentResponse = result!!
                    val originLocation = callback as Runnable
                    ToggleResultCallback(source, originLocation).onResult(currentResponse)
                } finally {
                    // Clears the helper's in-progress flag even when the toggle callback throws,
                    // so a later request is not blocked.
                    source.requestInProgress.set(false)
                }
                return
            }
            else -> {
                // Both a null response and a response with null data reach the missing-response
                // error below. Data of another type makes the cast throw ClassCastException.
                if (result != null) {
                    val dto = result.data as GeoLocationErrorHelperDTO?
                    if (dto != null) {
                        (owner as LambdaDispatcher).invoke(dto)
                        return
                    }
                }
                (callback as androidx.compose.foundation.lazy.q0).invoke(VolleyError("Missing response"))
                return
            }
        }
    }
}
