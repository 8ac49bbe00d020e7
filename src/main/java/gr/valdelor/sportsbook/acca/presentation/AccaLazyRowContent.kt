/*
 * Builds the content of a horizontal lazy list of acca cards. invoke registers one item per entry
 * in items, and each item's composable gets the card list, the viewedCards set and every event
 * callback through AccaLazyRowItemContent. viewedCards is passed on as the same set instance, so
 * indices recorded into it are also seen by the caller that owns the set.
 */
package gr.valdelor.sportsbook.acca.presentation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.a1
import androidx.compose.runtime.internal.composableLambdaInstance
import gr.valdelor.sportsbook.acca.presentation.model.AccaUIModel

/**
 * As a (LazyListScope) -> Unit it can be passed directly as list content. The key argument is
 * null, so items are keyed by position, and per-item state follows the index if items is
 * reordered.
 */
internal class AccaLazyRowContent(
    val items: List<AccaUIModel>,
    val viewedCards: MutableSet<Int>,
    val onItemViewed: (AccaViewed) -> Unit,
    val onSelectionClicked: (SelectionButtonClicked) -> Unit,
    val onOfferIconClicked: (OfferIconClicked) -> Unit,
    val onBonusIconClicked: (AccaBonusIconClicked) -> Unit,
    val onAddToBetSlipClicked: (AddToBetSlipButtonClicked) -> Unit,
    val onItemClicked: (ItemClicked) -> Unit
) : (LazyListScope) -> Unit {
    // One lazy item per acca card; each card is rendered by AccaLazyRowItemContent.
    override fun invoke(listScope: LazyListScope): Unit =
        listScope.items(
            items.size,
            null,
            a1(items, 2),
            composableLambdaInstance(
                2039820996,
                true,
                AccaLazyRowItemContent(
                    items,
                    viewedCards,
                    onItemViewed,
                    items,
                    onSelectionClicked,
                    onOfferIconClicked,
                    onBonusIconClicked,
                    onAddToBetSlipClicked,
                    onItemClicked
                )
            ) as @Composable LazyItemScope.(Int) -> Unit
        )
}
