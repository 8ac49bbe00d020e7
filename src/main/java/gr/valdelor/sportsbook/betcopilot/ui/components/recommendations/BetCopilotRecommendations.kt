/*
 * Composables for Bet Copilot recommendation cards. GoToEventButton wraps any content in a
 * RecommendationButton whose click sends GoToEventClicked for its event through the shared onEvent
 * callback. EventSelectionGroupsList uses it so a group's selections render inside that button.
 * MarketCard draws a full-width themed card and passes the market name, selections, expand state
 * and callbacks to BetCopilotMarketList. The caller owns the expand state and passes it in.
 */
@file:JvmName("BetCopilotRecommendations")

package gr.valdelor.sportsbook.betcopilot.ui.components.recommendations

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.sportsbook.selection.model.SelectionUiData
import com.selrinix.ui.utils.UiText
import gr.valdelor.sportsbook.betcopilot.ui.model.EventSelectionGroups
import gr.valdelor.sportsbook.betcopilot.ui.model.EventUiModel

/**
 * Puts the caller's content into a recommendation button labelled with the go-to-event string
 * resource.
 */
@Composable
fun GoToEventButton(
    modifier: Modifier = Modifier,
    eventEnvelope: EventUiModel,
    onEvent: (BetCopilotRecommendationUiEvent) -> Unit,
    content: @Composable () -> Unit,
) {
    // The click lambda is rebuilt only when onEvent or the event changes. RecommendationButton
    // therefore gets the same reference across recompositions.
    val onClickAction = remember(onEvent, eventEnvelope) {
        { onEvent(BetCopilotRecommendationUiEvent.GoToEventClicked(eventEnvelope)) }
    }
    RecommendationButton(
        buttonText = UiText.ResourceText(R.string.bet_copilot___go_to_event_button),
        modifier = modifier,
        onButtonClick = onClickAction,
        content = { content() }
    )
}

/**
 * Reuses the group itself as the go-to-event target, since EventSelectionGroups must be an
 * EventUiModel for this call to compile.
 */
@Composable
fun EventSelectionGroupsList(
    modifier: Modifier = Modifier,
    eventSelectionGroups: EventSelectionGroups,
    onEvent: (BetCopilotRecommendationUiEvent) -> Unit,
) {
    // The same onEvent reaches both the button and the inner content, so selection clicks and
    // event navigation share one handler.
    GoToEventButton(
        modifier = modifier,
        eventEnvelope = eventSelectionGroups,
        onEvent = onEvent,
        content = {
            EventSelectionGroupsContent(
                eventSelectionGroups = eventSelectionGroups,
                onEvent = onEvent
            )
        }
    )
}

/**
 * Stateless: the caller owns `expanded` and must flip it in onExpandCollapseClicked for the card
 * to change.
 */
@Composable
fun MarketCard(
    marketName: String,
    selections: ArrayList<SelectionUiData>,
    modifier: Modifier = Modifier,
    enabled: Boolean,
    expanded: Boolean,
    onExpandCollapseClicked: () -> Unit,
    onSelectionClicked: (SelectionUiData) -> Unit,
)
{
    // Theme colours are read during composition, so the card follows the active KdsTheme.
    val primaryColor = KdsTheme.colorScheme.backgroundColors().surface.primary.color
    val selectionBorder = KdsTheme.colorScheme.borderColors().outline
    Card(
        modifier = modifier
            .fillMaxWidth(fraction = 1f),
        shape = RoundedCornerShape(KdsTheme.componentSemantics.cornerRadius),
        colors = CardDefaults.cardColors(
            containerColor = primaryColor,
        ),
        border = BorderStroke(
            color = selectionBorder.color,
            width = KdsTheme.componentSemantics.borderWidth
        ),
        content = {
            BetCopilotMarketList(
                selections = selections,
                marketName = marketName,
                onExpandCollapseClicked = onExpandCollapseClicked,
                isExpanded = expanded,
                onSelectionClicked = onSelectionClicked
            )
        }
    )
}
