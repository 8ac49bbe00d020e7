/*
 * Hands a game payload to a plain callback, but only when a payload actually arrived.
 */
package casino.controllers

import com.selrinix.casino.network.model.GameDto
import common.helpers.ResultCallbackTask
import common.models.BaseResponse
import kotlin.Unit

/** Passes the response's GameDto to callback if present. */
class GameResultFunctionListener(
    private val callback: (GameDto) -> Unit
) : ResultCallbackTask<BaseResponse<GameDto>?>() {
    override fun onResult(data: BaseResponse<GameDto>?) {
        // A null response or null data is dropped silently: callback is not invoked and nothing
        // signals a failure.
        if (data?.data != null) {
            callback(data.data)
        }
    }
}
