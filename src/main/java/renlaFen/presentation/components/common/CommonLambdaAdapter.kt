/*
 * A single four-parameter function object whose captured value changes type with tag: a
 * BetInformation for rendering, an action callback for pitch clicks, or PreEventCollaborators for
 * promo markets. Arguments arrive untyped and are cast inside each branch, so a wrong tag or wrong
 * argument types fail with a ClassCastException when the function is invoked. Any tag other than 0
 * or 1 falls into the promo-market branch.
 */
package renlaFen.presentation.components.common

import androidx.compose.runtime.Composer
import common.helpers.analytics.promoMarkets.PromoMarketsAnalytics
import common.interfaces.AnalyticsSource
import gr.valdelor.sportsbook.myBets.viewmodel.BetsAction
import gr.valdelor.sportsbook.preeventpage.PreEventCollaborators
import gr.valdelor.sportsbook.viewModels.SelectionViewModel
import renlaFen.domain.models.BetInformation
import renlaFen.domain.models.BetSelection
import arch.compose.invokeComposable

/*
  Shared four-argument callback; tag selects which behaviour runs:
    0: renders a selection row of a bet list
    1: forwards a pitch click to the bets action handler
    2: adds a promo market selection to the betslip and reports it to analytics
*/
internal class CommonLambdaAdapter(
    private val captured: Any,
    private val tag: Int,
) : Function4<Any?, Any?, Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        when (tag) {
            0 -> {
                val betInformation = captured as BetInformation
                val item = p1 as BetSelection
                val index = p2 as Int
                val composer = p3 as Composer
                val changed = p4 as Int
                // The item bits (mask 6) are filled in only when the caller left them unset: 4 if
                // the composer reports item as changed, 2 if not.
                var dirty = if ((changed and 6) == 0) {
                    (if (composer.changed(item)) 4 else 2) or changed
                } else {
                    changed
                }
                // The index bits (mask 0x30) follow the same rule: 32 if changed, 16 if not. For
                // example, changed 0 with both values unchanged gives dirty 2 or 16 = 18.
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                // The first argument is false only when dirty masked with 0x93 equals 146, that is
                // bits 0x80, 0x10 and 0x02 set and bit 1 clear; for dirty 18 the masked value is
                // 18, so it is true.
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    // Bit 0 is dropped and bits 0x7e are passed on; the row receives all of the
                    // bet's selections along with its own index.
                    invokeComposable(composer, dirty and 0x7e) { ListItemWithDivider(item, index, betInformation.selections) }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            1 -> {
                @Suppress("UNCHECKED_CAST")
                val onAction = captured as (BetsAction.PitchClick) -> Unit
                // The four strings map by position to PitchClick's constructor, in this order.
                val betAndLegId = p1 as String
                val eventId = p2 as String
                val sportId = p3 as String
                val betType = p4 as String
                onAction.invoke(
                    BetsAction.PitchClick(betAndLegId, eventId, sportId, betType)
                )
            }

            else -> {
                // In this branch p3 is never read; p1 is the zero-based position, p2 the selection
                // and p4 the analytics source.
                val collaborators = captured as PreEventCollaborators
                val selection = p2 as SelectionViewModel
                val analytics = p4 as AnalyticsSource
                collaborators.addSelectionToBetslip(selection, analytics, null)
                val type = if (selection.isMatchCombo)
                    PromoMarketsAnalytics.Type.ADDTOBETSLIP_MATCHCOMBO
                else
                    PromoMarketsAnalytics.Type.ADDTOBETSLIP_ENHANCEDODDS
                // Positions are reported one-based
                val position = (p1 as Int) + 1
                collaborators.analyticsEngine.onEvent(
                    PromoMarketsAnalytics().apply {
                        eventName = "promoMarket"
                        properties.putString("event_action", type.type)
                        properties.putString("event_category", "Promo Market")
                        // For example, p1 of 0 produces the label "position: 1".
                        properties.putString("event_label", "position: $position")
                    }
                )
            }
        }
    }
}
