/*
 * Unwraps a country flag response and passes its payload to a plain callback instead of resuming a
 * coroutine.
 */
package gr.valdelor.sportsbook.controllers

import com.selrinix.sportsbook.network.model.CountryFlagDto
import common.helpers.ResultCallbackTask
import common.models.BaseResponse
import kotlin.Unit

class CountryFlagResponseListener(private val callback: (CountryFlagDto) -> Unit) : ResultCallbackTask<BaseResponse<CountryFlagDto>?>() {
    override fun onResult(response: BaseResponse<CountryFlagDto>?) {
        // A null response is ignored, and the callback is not invoked.
        response?.let {
            val wrapper = it.data
            callback.invoke(wrapper)
        }
    }

}
