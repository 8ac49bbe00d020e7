/*
 * Routes one result to a target chosen and cast by kind, so a single SuccessCallback subclass can
 * serve several call sites. Each kind fixes both the expected result type and the target type, and
 * a mismatch throws ClassCastException at the cast.
 */
package common.controllers.bonus

import androidx.camera.lifecycle.c
import androidx.compose.animation.core.q1
import androidx.compose.foundation.a0
import com.android.volley.VolleyError
import com.selrinix.login.otp.presentation.ResultEventMapper
import common.helpers.SuccessCallback
import common.models.BaseResponse
import gr.valdelor.sportsbook.models.LiveLeagueDto
import gr.valdelor.sportsbook.models.betslip.BetslipPlaceResponseDto
import gr.valdelor.sportsbook.seri.base.ServerErrorException

class ResponseCallback(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : SuccessCallback<Any?>() {
    override fun onResult(result: Any?) {
        when (kind) {
            // Kind 0 expects a VolleyError and wraps its message, plus the error itself, in a
            // ServerErrorException.
            0 -> (target as ResultEventMapper).invoke(
                ServerErrorException((result as VolleyError).message, result),
            )
            1 -> {
                val response = result as BaseResponse<*>
                // target may be null here; in that case the response is dropped and nothing is
                // called.
                val b = target as SuccessCallback<Any?>?
                b?.onResult(response)
            }
            2 -> {
                val data = (result as BaseResponse<BetslipPlaceResponseDto>).data
                val b = target as q1
                // data!! throws NullPointerException when the response carries no data.
                b.invoke(data!!)
            }
            3 -> {
                // A null result, null data or null leagueDescriptions each become an empty list
                // before the call.
                val data = (result as BaseResponse<LiveLeagueDto>?)?.data
                val b = target as c
                b.invoke(data?.leagueDescriptions ?: emptyList<Any?>())
            }
            4 -> {
                // For kind 4 and for the fallback branch, a null result invokes nothing.
                result?.let {
                    val resp = it as BaseResponse<*>
                    val b = target as a0
                    b.invoke(resp.data)
                }
            }
            else -> {
                result?.let {
                    val resp = it as BaseResponse<*>
                    // Any other kind, including negatives, treats target as a plain one-argument
                    // function; the cast is unchecked on its parameter type.
                    val b = target as (Any?) -> Any?
                    b.invoke(resp.data)
                }
            }
        }
    }
}
