/*
 * Routes one result to a target chosen by an integer code, casting both the result and the target
 * to the types that code expects; a mismatched type fails with ClassCastException at the cast.
 */
package common.helpers

import com.android.volley.VolleyError
import common.models.BaseResponse
import common.multiplefactorauth.twofactorauth.DispatchLambda
import gr.valdelor.sportsbook.helpers.BetslipOrLayoutLambda
import gr.valdelor.sportsbook.models.betslip.BetslipPlaceResponseDto
import renlaFen.presentation.SwitchLambda

/**
 * Forwards a result to [target], handling it according to [callbackType].
 */
class CallbackDispatcher(private val target: Any?, private val callbackType: Int) :
    ResultCallbackTask<Any?>() {
    override fun onResult(result: Any?) {
        when (callbackType) {
            // Code 0 passes the whole response, together with a possibly null target, to
            // GeolocationTask.deliver.
            0 -> {
                val response = result as BaseResponse<out Any>
                GeolocationTask.deliver(target as ResultCallbackTask<BaseResponse<out Any>>?, response)
            }

            1 -> {
                val dto = (result as BaseResponse<*>).data as BetslipPlaceResponseDto
                (target as BetslipOrLayoutLambda).invoke(dto)
            }

            // Code 2 drops a null result without calling the target and passes on only the
            // response's data.
            2 -> result?.let {
                val data = (it as BaseResponse<Any>).data
                (target as DispatchLambda).invoke(data)
            }

            3 -> (target as Function1<VolleyError, Unit>).invoke(result as VolleyError)
            4 -> (target as SwitchLambda).invoke(result as VolleyError)
            // Code 5 and every unlisted code ignore the result and call the target with no
            // arguments.
            5 -> (target as androidx.compose.material3.p2).invoke()
            else -> (target as androidx.credentials.playservices.controllers.blockstore.getrestorecredential.c).invoke()
        }
    }
}
