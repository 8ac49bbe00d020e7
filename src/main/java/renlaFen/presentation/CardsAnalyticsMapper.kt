/*
 * Turns card-screen events and the current screen state into an analytics event. Each matched
 * event sets an action, and sometimes a label, on the builder it is given. The shared event name
 * and category are then added and the same builder is returned. Null is returned instead for
 * unmatched events, or when an event that needs state arrives without it.
 */
package renlaFen.presentation

import renlaFen.domain.models.AiCardState
import common.helpers.analytics.AnalyticsTransformer
import common.helpers.analytics.EventTracker.EventBuilder

class CardsAnalyticsMapper() : AnalyticsTransformer<CardEvent, RenlaFenState>{
    override fun transform(
        intent: CardEvent,
        effect: RenlaFenState?,
        builder: EventBuilder
    ): EventBuilder? {
        when (intent){
            is CardEvent.TapToFlipEvent -> {
                builder.setAction("Click to flip")
            }
            is CardEvent.ChangeImageEvent -> {
                // The label is the number of card images in the state, so three generated images
                // give the label "3". Without a state the event is dropped.
                val cardSize = (effect ?: return null).cards.size
                builder.setAction("Change image")
                builder.setLabel(cardSize.toString())
            }
            is CardEvent.ExitEvent -> {
                // The label names the screen from the card state, and both generation states map
                // to the same main screen. A missing state drops the event.
                val screen = when (effect?.state) {
                    is AiCardState.NoCard -> "Welcome Screen"
                    is AiCardState.CardFinalized -> "Final Screen"
                    is AiCardState.GenerationCompleted -> "Main Screen"
                    is AiCardState.GenerationPending -> "Main Screen"
                    null -> return null
                }
                builder.setAction("X button")
                builder.setLabel(screen)
            }
            is CardEvent.GoToMainEvent -> {
                builder.setAction("Continue")
            }
            is CardEvent.FinalizeCardEvent -> {
                builder.setAction("Finalize my card")
            }
            is CardEvent.ShareCardEvent -> {
                builder.setAction("Quick share link")
            }
            is CardEvent.ShareToSocialEvent -> {
                builder.setAction("Share to Acme Social")
            }
            is CardEvent.ToggleHideAmountEvent -> {
                // The action depends on the flag as it stands when the event arrives: visible
                // amounts give "Show amounts", while hidden amounts or a missing state give "Hide
                // Amounts".
                if (effect != null && !effect.hideBetAmount)
                    builder.setAction("Show amounts")
                else
                    builder.setAction("Hide Amounts")
            }

            is CardEvent.ShowShareModalEvent -> {
                builder.setAction("Share")
            }

            else -> return null
        }
        // Only matched branches reach this point, so every non-null result carries this name and
        // category.
        builder.eventName = "AI_Cards"
        builder.setCategory("AI_Cards")
        return builder
    }
}
