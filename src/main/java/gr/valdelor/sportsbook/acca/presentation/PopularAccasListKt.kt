/*
 * Shows acca cards in a horizontally scrolling lazy list. AccaListContent composes nothing for an
 * empty list. Otherwise it remembers an index-to-id key lambda and a content lambda that places
 * one AccaCard per acca. It then passes them, with the list state, padding, arrangement and fling
 * behaviour, to renderPopularAccas. A remembered set of ids makes sure each acca is reported
 * through onAccaShown at most once per composition. By default, flings snap using the same
 * listState the list is given.
 */
package gr.valdelor.sportsbook.acca.presentation

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.raltefen.kds.dimensions16
import com.selrinix.modifier.maxWidthIfTabletInLazy
import com.selrinix.sportsbook.popularaccas.presentation.renderPopularAccas
import gr.valdelor.sportsbook.acca.presentation.model.AccaUIModel

@Composable
fun AccaListContent(
    accas: List<AccaUIModel>,
    modifier: Modifier = Modifier,
    listState: LazyListState = rememberLazyListState(),
    horizontalArrangement: Arrangement.Horizontal = Arrangement.spacedBy(
        dimensions16.quadrupleSpacingXs
    ),
    contentPadding: PaddingValues = PaddingValues(horizontal = dimensions16.quadrupleSpacingXs),
    flingBehavior: FlingBehavior = rememberSnapFlingBehavior(lazyListState = listState),
    onItemWidthChange: ((maxItemWidth: Int?) -> Unit)? = null,
    onOddClick: (accaActionType: AccaActionType) -> Unit = {},
    onBetCountOrOffersClick: (accaUIModel: AccaUIModel) -> Unit = {},
    onEvents: (event: AccaActionType) -> Unit = {},
    onRetryError: (accaUIModel: AccaUIModel) -> Unit = {},
    onAccaShown: (accaUIModel: AccaUIModel) -> Unit = {},
) {
    // An early return here skips the remember calls below, so no shown-ids set exists until the
    // list is non-empty.
    if (accas.isEmpty()) return

    // Accas already reported through onAccaShown
    val shownAccas = remember { mutableSetOf<String>() }

    // Maps an item index to that acca's id and is recreated only when the accas list changes, so
    // the key lambda never reads a stale list.
    val itemKey = remember(accas) { { index: Int -> accas[index].id } }

    // The lambda is rebuilt only when the list or a callback changes; shownAccas keeps the same
    // identity across recompositions, so it never forces a rebuild by itself.
    val content: LazyListScope.() -> Unit = remember(
        accas,
        shownAccas,
        onAccaShown,
        onItemWidthChange,
        onOddClick,
        onBetCountOrOffersClick,
        onEvents,
        onRetryError
    ) {
        {
            itemsIndexed(accas) { index, acca ->
                if (shownAccas.add(acca.id)) {
                    onAccaShown(acca)
                }
                AccaCard(
                    acca = acca,
                    modifier = accaListItemModifier(this, index),
                    onItemWidthChange = onItemWidthChange,
                    onOddClick = onOddClick,
                    onBetCountOrOffersClick = onBetCountOrOffersClick,
                    onEvents = onEvents,
                    onRetryError = onRetryError,
                )
            }
        }
    }

    renderPopularAccas(
        modifier,
        listState,
        contentPadding,
        horizontalArrangement,
        null,
        flingBehavior,
        false,
        32.dp,
        itemKey,
        content,
    )
}

/**
 * Calls maxWidthIfTabletInLazy on the given item scope with the fixed arguments shown;
 * AccaListContent passes each item's index from itemsIndexed.
 */
@Composable
fun accaListItemModifier(
    scope: LazyItemScope,
    index: Int
): Modifier = scope.maxWidthIfTabletInLazy(328, index, 0.9f, Modifier)
