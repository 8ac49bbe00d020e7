/*
 * Reads the result string from a social provider response and hands it to a callback.
 */
package gr.valdelor.sportsbook.controllers

import common.helpers.ResultCallbackTask
import common.models.BaseResponse
import common.models.social.SocialProviderResponseDto
import kotlin.Unit

class SocialProviderResultListener(private val callback: (String?) -> Unit) : ResultCallbackTask<BaseResponse<SocialProviderResponseDto>?>() {
    override fun onResult(response: BaseResponse<SocialProviderResponseDto>?) {
        response?.data?.let {
            // The callback fires only for a non-empty result. A null response, a null payload or
            // an empty string leaves it uncalled.
            if (it.result.isNotEmpty()) {
                callback.invoke(it.result)
            }
        }
    }

}
