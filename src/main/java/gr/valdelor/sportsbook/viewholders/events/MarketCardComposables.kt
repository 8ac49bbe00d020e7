/*
 * Renders one pre-event market card by mapping a MarketUiModel and a MarketCardCallbacks bundle
 * onto PreEventMarketCard. Some handlers pass straight through, while others are wrapped in
 * lambdas remembered per callbacks value. The offers list is copied into an ImmutableList for the
 * empty-state slot, and the copy is redone only when offers changes. The bet-builder label is
 * passed on only when the model asks for the indicator.
 */
@file:JvmName("MarketCardComposables")

package gr.valdelor.sportsbook.viewholders.events

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.google.common.collect.ImmutableList
import com.selrinix.casino.ui.composables.gameInfo.ComposableSlotLambda
import com.selrinix.sportsbook.selection.model.SelectionUiData
import com.selrinix.sportsbook.smartpicks.presentation.ui.MultiCaseComposableLambda
import com.selrinix.ui.utils.UiText
import common.services.responsible_gaming.self_exclusion.ui.SelfExclusionLambda
import dashboard.ui.participating_games.ParticipatingGamesFactory
import gr.valdelor.sportsbook.preeventpage.MarketUiModel
import gr.valdelor.sportsbook.preeventpage.PreEventMarketCard

@Composable
fun MarketCardContent(
    marketUiModel: MarketUiModel,
    isPinned: Boolean,
    betBuilderLabel: UiText?,
    callbacks: MarketCardCallbacks,
    selections: List<SelectionUiData>,
    modifier: Modifier?,
) {
    val offers = marketUiModel.offersViewModel.offers
    // The copy is redone only when offers no longer equals the previous key; Guava's copyOf
    // rejects null elements.
    val selectedSelectionsImmutableList =
        remember(offers) { ImmutableList.copyOf(offers) }
    // Example: with showBetBuilderIndicator false the result is null even when a label is given,
    // so the card gets no indicator text.
    val betBuilderLabelOrNull =
        betBuilderLabel.takeIf { marketUiModel.showBetBuilderIndicator }
    PreEventMarketCard(
        marketCardUiModel = marketUiModel,
        isPinned = isPinned,
        onToggleMarket = remember(callbacks) { ParticipatingGamesFactory(callbacks, 14) },
        onPinClick = remember(callbacks) { SelfExclusionLambda(callbacks, 11) },
        onNoteClick = callbacks.onNoteClick,
        onTutorialClick = callbacks.onTutorialClick,
        selectionsEmptyState = ComposableSlotLambda(selectedSelectionsImmutableList, 11, callbacks, marketUiModel),
        aiOffersContent = MultiCaseComposableLambda(
            isPinned = isPinned,
            selectionUiModels = selections,
            marketUiModel = marketUiModel,
            callbacks = callbacks,
        ),
        onInsightsSwiped = callbacks.onInsightsSwiped,
        modifier = modifier,
        betBuilderIndicatorText = betBuilderLabelOrNull,
        onHighlightTimeout = callbacks.onHighlightTimeout,
    )
}
