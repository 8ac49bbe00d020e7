/*
 * Turns a single callback result into a call on one of several unrelated targets, chosen by
 * callbackKind. onResult casts both the target and the result to the types its branch expects,
 * then passes on the converted value. A wrong pairing of target, kind and result fails with
 * ClassCastException at the first cast, not silently.
 */
package common.controllers.bonus

import com.android.volley.VolleyError
import com.selrinix.sportsbook.network.model.ResponseLimitsContainerDto
import common.helpers.ResultCallbackTask
import common.models.BaseResponse
import common.viewmodels.LiveChatClickHandler
import common.multiplefactorauth.twofactorauth.DispatchLambda
import gr.valdelor.sportsbook.presenters.ReceiptPresenter
import gr.valdelor.sportsbook.seri.base.ServerErrorException

class BonusResponseCallback2(
    val target: Any,
    val callbackKind: Int,
) : ResultCallbackTask<Any?>() {

    override fun onResult(result: Any?) {
        when (callbackKind) {
            // The Volley error's message and the error itself are wrapped together in a
            // ServerErrorException before the target receives them.
            0 -> {
                (target as androidx.compose.animation.core.k1).invoke(ServerErrorException(
                    (result as VolleyError).message,
                    result
                ))
            }
            1 -> {
                val data = (result as BaseResponse<ResponseLimitsContainerDto>).data
                // copy with the first four fields kept and the fifth set to 2
                (target as Function1<ResponseLimitsContainerDto, Any?>).invoke(
                    data.copy(data.component1(), data.component2(), data.component3(), data.component4(), 2)
                )
            }
            2 -> {
                // A null result is skipped, so this handler is never called; only non-null
                // responses pass their data on.
                if (result != null) {
                    (target as LiveChatClickHandler).invoke(
                        (result as BaseResponse<*>).data
                    )
                }
            }
            // Here the result is cast only as a type check. Its contents are dropped and the
            // target is invoked with no arguments.
            3 -> {
                (result as BaseResponse<*>)
                (target as ag.obraria.virtualstadium.datasdk.services.SwitchLambdaDispatcher).invoke()
            }
            4 -> {
                // Same null guard as the chat case: a null result leaves the target uncalled.
                if (result != null) {
                    (target as DispatchLambda).invoke(
                        (result as BaseResponse<*>).data
                    )
                }
            }
            else -> {
                (result as Unit)
                (target as ReceiptPresenter).view.showReceiptState(true)
            }
        }
    }
}
