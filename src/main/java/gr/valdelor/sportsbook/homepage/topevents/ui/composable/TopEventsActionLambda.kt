/*
 * Packs one of three click handlers into a single () -> Unit object by storing the handler and up
 * to three arguments untyped and casting them back on invoke. Kind 0 runs a top-event click and
 * reports it with the current position. Kind 1 forwards bet-leg ids to an odds click handler. Any
 * other kind runs a bet click and then reports a UseBetSlipClick analytics event. Each kind must
 * be built with arguments of the matching types, or invoke throws ClassCastException.
 */
package gr.valdelor.sportsbook.homepage.topevents.ui.composable

import ag.obraria.virtualstadium.datasdk.model.e
import ag.obraria.virtualstadium.datasdk.model.Message2
import ag.obraria.virtualstadium.braleria.settings.AnalyticEventType
import androidx.compose.runtime.MutableState
import gr.valdelor.sportsbook.homepage.topevents.ui.model.TopEventUiModel
import gr.valdelor.sportsbook.homepage.topevents.ui.model.TopEventsUiEvent
import gr.valdelor.sportsbook.myBets.models.BetLeg
import gr.valdelor.sportsbook.myBets.models.BetLegItem
import app.compose.holders.AnalyticsTracker

/**
 * Click action shared by several call sites; [kind] selects which of them runs.
 */
class TopEventsActionLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val action: Function<*>,
) : () -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> {
                val onClick = action as (TopEventUiModel) -> Unit
                val topEventUiModel = first as TopEventUiModel
                val topEventsUiEvent = second as TopEventsUiEvent
                val position = third as MutableState<Int>
                onClick(topEventUiModel)
                // The position is read when the click happens, not when this object was built.
                topEventsUiEvent.onTopEventClick(topEventUiModel, position.value)
            }
            1 -> {
                val onOddClick = action as (Any?, Any?, Any?, String) -> Unit
                val betLeg = first as BetLeg
                val bet = second as BetLegItem
                val navSource = third as String
                // The handler gets only the leg id, event id and sport id, not the leg or item
                // objects.
                onOddClick(betLeg.betAndLegId, bet.eventId, bet.sport.id, navSource)
            }
            else -> {
                val onBetClick = action as (Message2, e) -> Unit
                val message = first as Message2
                val bet = second as e
                val analyticsTracker = third as AnalyticsTracker
                onBetClick(message, bet)

                // The same event type goes first to the settings callback and then to the sink,
                // and each one is skipped when it is null.
                val type = AnalyticEventType.UseBetSlipClick
                analyticsTracker.analyticsSettings.callback?.invoke(
                    type,
                    bet,
                    null,
                )

                analyticsTracker.analyticsSink?.trackBetEvent(
                    type,
                    bet,
                    null,
                )
            }
        }
    }
}
