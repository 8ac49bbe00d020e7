/*
 * Renders one event's market group as a header followed by one hero card per suggested bet. Each
 * card sits under a "most common with" label, formatted with the bet's selection text and shown
 * with a small lock icon. A card's selected state comes from suggestedBet.isAdded. A tap builds an
 * event with createEventSelectionToggledUiEvent and hands it to onEvent; unlike the bet builder
 * cards, no double-tap action is wired. Everything is placed inside GoToEventButton with the
 * caller's modifier.
 */
@file:JvmName("EventMarketGroupRecommendations")

package gr.valdelor.sportsbook.betcopilot.ui.components.recommendations

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import gr.valdelor.sportsbook.betcopilot.ui.model.EventMarketGroup

@Composable
internal fun EventMarketGroup(
    eventMarketGroup: EventMarketGroup,
    onEvent: (UiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    GoToEventButton(modifier, eventMarketGroup, onEvent) {
        BetBuilderMarketGroupHeader(
            eventMarketGroup = eventMarketGroup,
            modifier = Modifier.fillMaxWidth(),
        )

        // Bets whose selection gives an empty instance id are skipped entirely, with no spacer or
        // label. The cards shown can therefore be fewer than suggestedBets, and they keep the
        // list's order.
        eventMarketGroup.suggestedBets.forEach { suggestedBet ->
            if (suggestedBet.selection.toSelectionInstanceId().isNotEmpty()) {
                Spacer(modifier = Modifier.height(Spacings.Nano))
                RecommendationCardSectionHeaderWithIcon(
                    titleText =
                        UiText.ResourceText.of(
                            BetCopilotRecommendationsRes.string.recommendations_most_common_with,
                            arrayOf(suggestedBet.selectionText),
                        ),
                    titleTextStyle = JetBrainsMonoTheme.typography.labelSmall,
                    iconVector = KdsIcons.LockClosed,
                    iconSize = 12.dp,
                )

                // SelectionUiData is rebuilt from the bet on every composition, with mpt filling
                // the production field. In onTap, System.currentTimeMillis is read inside the
                // lambda, so the event records the moment of the tap rather than the moment of
                // composition.
                HeroSelectionCard(
                    selection =
                        SelectionUiData(
                            marketEventInfo = suggestedBet.eventInfo,
                            marketType = suggestedBet.marketType,
                            production = suggestedBet.mpt,
                            odds = suggestedBet.odds,
                            selection = suggestedBet.selection,
                            selectionDescription = suggestedBet.selectionText,
                        ),
                    isSelected = suggestedBet.isAdded,
                    modifier = Modifier.fillMaxWidth(),
                    onTap = {
                        onEvent(
                            createEventSelectionToggledUiEvent(
                                suggestedBet.eventInfo.toEventInstanceId(),
                                suggestedBet.mpt,
                                suggestedBet.selection,
                                "MarketGroupRecommendations",
                                "Recommendations",
                                suggestedBet.selectionText,
                                1.0f,
                                System.currentTimeMillis(),
                                suggestedBet.marketType.value,
                            ),
                        )
                    },
                )
            }
        }
    }
}
