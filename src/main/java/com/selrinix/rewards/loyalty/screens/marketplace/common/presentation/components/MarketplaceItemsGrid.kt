/*
 * Renders a caller-supplied list as a lazy vertical grid and turns each element into a
 * MarketplaceItemCard whose click passes that element to onItemClick. An optional header comes
 * before the items and a load-state footer comes after them, and both span two columns. The footer
 * appears for any footerState other than the hidden instance, and its retry action is the given
 * onRetry. marketplaceGridCells sets the number of columns. The scroll position lives in
 * gridState, which a caller may pass in to keep or observe it.
 */
package com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.raltefen.kds.KdsTheme
import com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.model.ListLoadState

@Composable
internal fun <T : Any> MarketplaceItemsGrid(
    items: ArrayList<T>,
    onItemClick: (T) -> Unit,
    modifier: Modifier = Modifier,
    gridState: LazyGridState = rememberLazyGridState(),
    gridPadding: PaddingValues = PaddingValues(horizontal = KdsTheme.semantics.spaceCompact),
    header: (@Composable () -> Unit)? = null,
    footerState: ListLoadState = ListLoadState.HiddenState.INSTANCE,
    onRetry: () -> Unit = {},
) {
    LazyVerticalGrid(
        columns = marketplaceGridCells(),
        modifier = modifier.testTag("marketplace_items_grid"),
        state = gridState,
        verticalArrangement = Arrangement.spacedBy(KdsTheme.semantics.spaceCompact),
        horizontalArrangement = Arrangement.spacedBy(KdsTheme.semantics.spaceLoose),
        contentPadding = gridPadding,
        content = {
            if (header != null) {
                // The header has a fixed key and content type that keep it apart from the item
                // cells. Those cells have no keys and are tracked only by their position.
                item(
                    key = "marketplace_items_grid_header",
                    span = { GridItemSpan(2) },
                    contentType = "marketplace_items_grid_header",
                ) { header() }
            }

            items(
                items = items,
                key = null,
            ) { marketplaceItem ->
                MarketplaceItemCard(item = marketplaceItem, onClick = { onItemClick(marketplaceItem) })
            }

            if (footerState != ListLoadState.HiddenState.INSTANCE) {
                // The footer comes last, after all item cells, and takes two column spans like the
                // header.
                item(
                    key = "marketplace_items_grid_footer",
                    span = { GridItemSpan(2) },
                    contentType = "marketplace_items_grid_footer",
                ) { ListFooter(footerState, onRetry) }
            }
        },
    )
}
