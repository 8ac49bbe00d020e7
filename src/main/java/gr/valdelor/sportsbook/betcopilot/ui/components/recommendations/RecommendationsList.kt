/*
 * Renders a recommendations feed as a non-lazy Column, so every item is composed at once, and
 * picks a card composable for each model type. SelectionGroup, MarketComponent and
 * BetCopilotBetBuilderComponent items produce nothing here. Each drawn card sits inside key, so
 * its composition state follows the item's identity rather than its position. Smart pick and acca
 * callbacks wrap the item in an event object before passing it to onEvent.
 */
@file:JvmName("RecommendationsList")

package gr.valdelor.sportsbook.betcopilot.ui.components.recommendations

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.raltefen.kds.KdsTheme
import com.selrinix.sportsbook.smartpicks.presentation.ui.SmartPickCard
import gr.valdelor.sportsbook.betcopilot.ui.model.AccaComponent
import gr.valdelor.sportsbook.betcopilot.ui.model.BetCopilotBetBuilderComponent
import gr.valdelor.sportsbook.betcopilot.ui.model.EventBetBuilderGroup
import gr.valdelor.sportsbook.betcopilot.ui.model.EventMarketGroup
import gr.valdelor.sportsbook.betcopilot.ui.model.EventSelectionGroups
import gr.valdelor.sportsbook.betcopilot.ui.model.MarketComponent
import gr.valdelor.sportsbook.betcopilot.ui.model.SelectionGroup
import gr.valdelor.sportsbook.betcopilot.ui.model.SmartPickComponent
import gr.valdelor.sportsbook.betcopilot.ui.model.UiModel
import gr.valdelor.sportsbook.ui.composables.acca.AccaCard

@Composable
fun RecommendationsList(
    recommendations: List<UiModel>,
    onEvent: (Any) -> Unit,
    modifier: Modifier
){

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(KdsTheme.semantics.listSpacing),
        horizontalAlignment = Alignment.Start
    ) {

        // index is only used by the acca branch, where it is bundled into item events.
        recommendations.forEachIndexed { index, item ->
            when (item) {
                is SelectionGroup -> {
                    // Not rendered in this list
                }
                is MarketComponent -> {
                    // Not rendered in this list
                }
                is EventSelectionGroups -> {
                    // Keyed by id so the card's state follows its group when earlier items are
                    // inserted or removed.
                    key(item.id) {
                        EventSelectionGroupsList(
                            modifier = Modifier.fillMaxWidth(),
                            eventSelectionGroups = item,
                            onEvent = onEvent)
                    }
                }
                is BetCopilotBetBuilderComponent -> {
                    // Not rendered in this list
                }
                is SmartPickComponent -> {
                    key(item.card.id) {
                        // Remembered on onEvent and item, so a new item instance builds a fresh
                        // lambda that sends AddSmartPick with the current model.
                        val event = remember(onEvent, item) {
                            { onEvent(AddSmartPick(item)) }
                        }
                        // Tapping game info sends SmartPickInfoClick for this item rather than
                        // adding the pick.
                        val onGameInfoClick = remember(item, onEvent) {
                            { onEvent(SmartPickInfoClick(item)) }
                        }
                        // Both flags are passed as true for every smart pick shown in this list.
                        SmartPickCard(
                            smartPickCard = item.card,
                            event = event,
                            modifier = Modifier.fillMaxWidth(),
                            isLiveEvent = true,
                            gameInfoEnabled = true,
                            onGameInfoClick = onGameInfoClick)
                    }
                }
                is AccaComponent -> {
                    // Keyed by the item itself, so each AccaComponent keeps its own identity and
                    // Compose can tell accas apart when the list reorders.
                    key("acca", item) {
                        // Passes events from the acca card straight to onEvent without wrapping
                        // them.
                        val event = remember(onEvent) {
                            { e: Any -> onEvent(e) }
                        }
                        // Wraps each item-level event with the acca's position and model. For
                        // example, an event e from the acca at index 2 reaches onEvent as
                        // LazyItemCallback(2, item, e). index is a remember key, so a moved acca
                        // gets a lambda carrying its new position.
                        val onItemEvent = remember(onEvent, index, item) {
                            { e: Any -> onEvent(LazyItemCallback(index, item, e)) }
                        }
                        // The add action sends AddAccaRecommendation with the whole acca
                        // component.
                        val onAddClick = remember(item, onEvent) {
                            { onEvent(AddAccaRecommendation(item)) }
                        }
                        // Arguments are positional, so they must stay in the order AccaCard
                        // declares its parameters.
                        AccaCard(item.acca, Modifier.fillMaxWidth(), event, onItemEvent, onAddClick)
                    }
                }
                is EventMarketGroup -> {
                    // Market and bet builder groups are keyed by id and receive onEvent unchanged,
                    // leaving any event wrapping to their own cards.
                    key(item.id) {
                        EventMarketGroupCard(
                            recommendation = item,
                            onEvent = onEvent,
                            modifier = Modifier.fillMaxWidth()
                        )
                    }
                }
                is EventBetBuilderGroup -> {
                    // Keyed by id like the market groups, so bet builder state stays with its
                    // group when groups swap positions.
                    key(item.id) {
                        BetBuilderGroup(
                            recommendation = item,
                            onEvent = onEvent,
                            modifier = Modifier.fillMaxWidth()
                        )
                    }
                }
            }
        }
    }
}
