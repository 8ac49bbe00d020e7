/*
 * Builds the message for a collapsed betslip: the route formats the given text with its arguments,
 * and the result is stored together with that route.
 */
package gr.valdelor.sportsbook.betslip.mapper

import com.selrinix.android_utils.resources.StringResources
import com.selrinix.ui.utils.UiText
import gr.valdelor.sportsbook.betslip.model.CollapsedBetslipMessageRoute
import gr.valdelor.sportsbook.betslip.model.CollapsedBetslipStateMessage

class BetslipMessageFactory(
    private val betslipWarningsMapper: BetslipWarningsMapper,
    private val resourceProvider: StringResources
) {
    companion object {
        /**
         * Needs no instance of the factory; args are spread again so route.text receives each one
         * as a separate argument.
         */
        fun createCollapsedMessage(
            route: CollapsedBetslipMessageRoute,
            uiText: UiText,
            vararg args: Any,
        ): CollapsedBetslipStateMessage = CollapsedBetslipStateMessage(
            route = route,
            text = route.text(uiText, *args),
        )
    }
}
