/*
 * Passes instant games content to the onSuccess callback, and calls onSuccess only when the
 * response carries non-null data.
 */
package casino.controllers

import com.selrinix.sportsbook.network.model.InstantGamesContentCasinoDto
import common.helpers.ResultCallbackTask
import common.models.BaseResponse

/**
 * ResultCallbackTask listener for InstantGames content fetch operations.
 */
class InstantGamesContentListener(
    private val onSuccess: (InstantGamesContentCasinoDto) -> Unit,
) : ResultCallbackTask<Any?>() {
    @Suppress("UNCHECKED_CAST")
    override fun onResult(o: Any?) {
        // The cast is to a non-null type, so a null o throws here.
        val response = o as BaseResponse<InstantGamesContentCasinoDto>
        val result = response.getData()
        if (result != null) onSuccess(result)
    }
}
