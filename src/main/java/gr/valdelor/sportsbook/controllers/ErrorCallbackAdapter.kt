/*
 * Adapts a request callback to one of five target kinds, chosen by an integer mode. Each branch
 * casts the stored target, so the mode and the target must match.
 */
package gr.valdelor.sportsbook.controllers

import androidx.compose.animation.core.b2
import com.android.volley.VolleyError
import common.helpers.ResultCallbackTask
import gr.valdelor.sportsbook.betcopilot.ui.components.MultiActionThunk
import gr.valdelor.sportsbook.fragments.BetSlipFragment

/** Forwards a result to [target]; [mode] selects the kind of target. */
class ErrorCallbackAdapter(
    private val target: Any?,
    private val mode: Int
) : ResultCallbackTask<Any?>() {
    override fun onResult(result: Any?) {
        when (mode) {
            0 -> (target as ag.obraria.virtualstadium.datasdk.services.ActionDispatchLambda).invoke(result as VolleyError)
            1 -> (target as b2).invoke(result as VolleyError)
            2 -> (target as MultiActionThunk).invoke()
            // Mode 3 ignores the result and only hides the bet slip fragment's progress indicator.
            3 -> (target as BetSlipFragment).setProgressVisible(false)
            else -> (target as (() -> Unit)).invoke()
        }
    }

    /**
     * This secondary constructor takes a plain no-argument function; mode 4 falls to the else
     * branch, which calls the function and ignores the result.
     */
    constructor(function: () -> Unit) : this(
        function,
        4
    )
}
