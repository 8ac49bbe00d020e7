package casino.controllers

import com.android.volley.VolleyError
import com.selrinix.casino.network.model.CasinoHubContentDto
import common.helpers.ResultCallbackTask
import common.models.BaseResponse

/**
 * ResultCallbackTask listener for Casino Hub content fetch operations.
 *
 * On success: delivers the extracted CasinoHubContentDto via [onSuccess].
 * On null data: invokes the [onError] callback with a null VolleyError.
 */
class CasinoHubContentListener(
    private val onSuccess: (CasinoHubContentDto) -> Unit,
    private val onError: (VolleyError?) -> Unit,
) : ResultCallbackTask<Any?>() {
    /**
     * The cast cannot check the payload type at runtime, hence the suppression.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onResult(o: Any?) {
        // A null response is treated as missing data.
        val response = o as BaseResponse<CasinoHubContentDto>?
        val result = response?.getData()
        // Missing data is reported as an error with no VolleyError, so onError must accept null.
        if (result != null) {
            onSuccess(result)
        } else {
            onError(null)
        }
    }
}
