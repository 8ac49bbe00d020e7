/*
 * Hands one incoming result to one held callback, with an integer variant fixed at construction
 * choosing how. onResult casts the value to the type that branch expects, takes out the payload
 * and calls the callback cast to the matching type. Every cast is unchecked until onResult runs,
 * so each variant must be paired with a callback of the right type.
 */
package common.controllers.bonus

import renlaFen.presentation.helpers.autoVerticalPager.MultiActionFunction0
import arena.presentation.screens.battle.EventRouter
import com.android.volley.VolleyError
import com.selrinix.sportsbook.network.model.CasinoWebUrlDto
import common.helpers.ResultCallbackTask
import common.models.BaseResponse
import gr.valdelor.sportsbook.helpers.BetslipPlaceCallback
import gr.valdelor.sportsbook.models.betslip.BetslipPlaceResponseDto
import gr.valdelor.sportsbook.seri.base.ServerErrorException

class BonusActionCallback(val callback: Function<*>, val variant: Int) : ResultCallbackTask<Any?>() {

    // variant decides how the result is read and which kind of callback is held
    override fun onResult(value: Any?) {
        when (variant) {
            0 -> {
                // Variant 0 requires a VolleyError, and any other value throws ClassCastException.
                // The error is wrapped with its own message before it reaches the router.
                val error = value as VolleyError
                (callback as EventRouter).invoke(ServerErrorException(error.message, error))
            }
            1 -> {
                val response = value as BaseResponse<*>
                // A null data field passes this nullable cast but then fails the !! with a
                // NullPointerException.
                val data = response.data as BetslipPlaceResponseDto?
                (callback as BetslipPlaceCallback).invoke(data!!)
            }
            2 -> {
                (callback as MultiActionFunction0).invoke()
            }
            3 -> {
                val response = value as BaseResponse<*>
                @Suppress("UNCHECKED_CAST")
                (callback as Function1<Any?, Any?>).invoke(response.data)
            }
            4 -> {
                val response = value as BaseResponse<*>
                val data = response.data as CasinoWebUrlDto?
                val url = data?.url ?: ""
                (callback as androidx.compose.foundation.lazy.j).invoke(url)
            }
            5 -> {
                // Variants 5 and above accept a null response and then skip the callback.
                val response = value as BaseResponse<*>?
                if (response != null) {
                    (callback as (Any?) -> Any?).invoke(response.data)
                }
            }
            else -> {
                val response = value as BaseResponse<*>?
                if (response != null) {
                    (callback as androidx.compose.foundation.text.c2).invoke(response.data)
                }
            }
        }
    }
}
