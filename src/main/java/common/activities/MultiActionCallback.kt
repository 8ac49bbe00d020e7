/*
 * Routes a result to one of several target types chosen by kind, casting both target and input to
 * what that kind expects. A target or input of the wrong type throws ClassCastException at the
 * cast, so kind and target must be paired by the caller.
 */
package common.activities

import ag.obraria.virtualstadium.datasdk.services.ActionDispatchLambda
import ag.obraria.virtualstadium.braleria.views.a_2
import renlaFen.presentation.MultiActionLambda
import androidx.compose.foundation.n
import com.android.volley.VolleyError
import com.selrinix.sportsbook.network.model.BetslipLimitsDto
import common.fragments.ChatDialogFragment
import common.helpers.AppUtils
import common.helpers.ResultCallbackTask
import common.models.BaseResponse

class MultiActionCallback(val target: Any?, val kind: Int) :
    ResultCallbackTask<Any?>() {
    override fun onResult(input: Any?) {
        when (kind) {
            0 -> (target as LoginActivity).showErrorToast(input as String?)
            1 -> {
                // The input is cast to a non-null String, so a null message throws here before the
                // toast or the stream hide.
                AppUtils.logThrowable(Throwable(input as String))
                target as ChatDialogFragment
                target.toastDisplayer.showIfForeground(input)
                target.hideStream()
            }
            2 -> (target as Runnable).run()
            3 -> (target as n).run {
                // The !! throws if the response carries no limits data.
                val limits = (input as BaseResponse<*>).data as BetslipLimitsDto?
                invoke(limits!!)
            }
            4 -> (target as ActionDispatchLambda).run {
                // Kinds 4 and 5 drop a null string without invoking the target.
                input as String?
                if (input != null) invoke(input)
            }
            5 -> (target as MultiActionLambda).run {
                input as String?
                if (input != null) invoke(input)
            }
            else -> (target as a_2).run {
                input as VolleyError?
                invoke()
            }
        }
    }
}
