/*
 * Passes the payload of an instant games content response to a callback; the response parameter
 * itself is typed non-null.
 */
package gr.valdelor.sportsbook.controllers

import com.selrinix.sportsbook.network.model.InstantGamesContentDto
import common.helpers.ResultCallbackTask
import common.models.BaseResponse
import kotlin.Unit

class InstantGamesContentResponseListener(private val callback: (InstantGamesContentDto) -> Unit) : ResultCallbackTask<BaseResponse<InstantGamesContentDto>>() {
    override fun onResult(response: BaseResponse<InstantGamesContentDto>) {
        val wrapper = response.data
        // The !! requires a payload. A null payload throws NullPointerException out of onResult
        // before the callback runs.
        callback.invoke(wrapper!!)
    }

}
