/*
 * Adapts a Volley error listener to BetSlip.onPlaceBetFailure, passing along the callback and the
 * option it was built with.
 */
package gr.valdelor.sportsbook.helpers

import com.android.volley.VolleyError
import common.helpers.ResultCallbackTask

class VolleyErrorCallback(
    val betSlip: BetSlip,
    val callback: ResultCallbackTask<*>,
    val option: Int
) : (VolleyError) -> Unit {
    override operator fun invoke(volleyError: VolleyError) {
        betSlip.onPlaceBetFailure(volleyError, callback, option)
    }
}
