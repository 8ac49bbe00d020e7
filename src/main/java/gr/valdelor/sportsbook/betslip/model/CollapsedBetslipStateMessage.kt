/*
 * Pairs the text of a collapsed betslip message with the route it belongs to.
 */
package gr.valdelor.sportsbook.betslip.model

import com.selrinix.ui.utils.UiText

data class CollapsedBetslipStateMessage(
    val route: CollapsedBetslipMessageRoute,
    val text: UiText
)
