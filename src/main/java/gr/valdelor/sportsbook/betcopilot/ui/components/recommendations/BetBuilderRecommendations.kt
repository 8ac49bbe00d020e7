/*
 * Renders bet builder recommendations for one event. BetBuilderGroup draws an event header, then
 * up to two sections built from RecommendationCard, most trending first and most popular second.
 * Every card reports taps and double taps through the shared onEvent callback as BetCopilotUiEvent
 * values with the source "BetBuilderRecommendations", so handlers can tell where a selection came
 * from. The whole group sits inside GoToEventButton, which receives the caller's modifier and the
 * same onEvent.
 */
package gr.valdelor.sportsbook.betcopilot.ui.components.recommendations

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.selrinix.sportsbook.betbuilder.SelectionCard
import gr.valdelor.sportsbook.betcopilot.ui.model.BetCopilotBetBuilderComponent
import gr.valdelor.sportsbook.betcopilot.ui.model.EventBetBuilderGroup

/**
 * The selected look comes only from model.isSelected and no state is kept here, so the card
 * changes only after whatever handles SelectionToggledEvent updates the model and this recomposes.
 * A tap sends SelectionToggledEvent and a double tap sends SelectionDoubleTappedEvent, both
 * carrying the same selectionUiData.
 */
@Composable
internal fun RecommendationCard(
    model: BetCopilotBetBuilderComponent,
    onEvent: (UiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    SelectionCard(
        header = { RecommendationCardHeader(model) },
        data = model.selectionUiData,
        modifier = modifier,
        title = { RecommendationCardTitle(model) },
        subtitle = { RecommendationCardSubtitle(model) },
        isSelected = model.isSelected,
        onTap = {
            onEvent(BetCopilotUiEvent.SelectionToggledEvent(model.selectionUiData, "BetBuilderRecommendations"))
        },
        onDouble = {
            onEvent(
                BetCopilotUiEvent.SelectionDoubleTappedEvent(
                    data = model.selectionUiData,
                    text = "",
                    source = "BetBuilderRecommendations",
                ),
            )
        },
    )
}

@Composable
internal fun BetBuilderGroup(
    eventBetBuilderGroup: EventBetBuilderGroup,
    onEvent: (UiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    GoToEventButton(modifier, eventBetBuilderGroup, onEvent) {
        BetBuilderEventHeader(
            eventBetBuilderGroup = eventBetBuilderGroup,
            modifier = Modifier.fillMaxWidth(),
        )

        // A section is drawn only when its model is non-null and has a non-empty
        // selectionInstanceId. Otherwise nothing is emitted for it, not even the spacer, so a
        // group with neither recommendation shows just the event header.
        eventBetBuilderGroup.mostSTrending?.let { trending ->
            if (trending.selectionUiData.selectionInstanceId.isNotEmpty()) {
                Spacer(Modifier.height(Spacings.Micro))
                RecommendationCardSectionHeader(
                    UiText.ResourceText.of(BetCopilotRecommendationsRes.string.recommendations_most_trending),
                )

                // No modifier is passed here, so the card takes the default Modifier rather than
                // the group's modifier, which has already gone to GoToEventButton.
                RecommendationCard(
                    model = trending,
                    onEvent = onEvent,
                )
            }
        }

        eventBetBuilderGroup.mostPopular?.let { mostPopular ->
            if (mostPopular.selectionUiData.selectionInstanceId.isNotEmpty()) {
                Spacer(Modifier.height(Spacings.Micro))
                RecommendationCardSectionHeader(
                    UiText.ResourceText.of(BetCopilotRecommendationsRes.string.recommendations_most_popular),
                )

                RecommendationCard(
                    model = mostPopular,
                    onEvent = onEvent,
                )
            }
        }
    }
}
