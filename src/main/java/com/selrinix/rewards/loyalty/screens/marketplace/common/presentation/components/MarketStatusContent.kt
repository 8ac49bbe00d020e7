/*
 * Shows one marketplace section according to its page state: an error message with retry, a paged
 * grid of offers, or a loading skeleton. The error and grid views both start with a SectionHeader
 * tagged with badgeName. The grid view passes onLoadMore to an endless-scroll handler attached to
 * its grid state.
 */
package com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.raltefen.kds.KdsTheme
import com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.model.ListLoadState
import com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.model.MarketplaceTopOfferUiModel
import com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.model.PageState
import com.selrinix.ui.utils.UiText
import com.selrinix.ui.utils.scroll.endlessLazyGridHandler

@Composable
fun MarketplaceSectionContent(
    title: UiText, status: PageState, onItemClick: (MarketplaceTopOfferUiModel) -> Unit,
    onLoadMore: () -> Unit,
    onRetryClick: () -> Unit,
    modifier: Modifier = Modifier, badgeName: String?, cardTag: String?
) {
    when (status) {
        PageState.Error -> MessageWithRetry(
            title,
            cardTag = cardTag,
            onRetryClick = onRetryClick,
            modifier = modifier,
            badgeName = badgeName
        )

        is PageState.Content -> ItemsGrid(
            title, status, onItemClick, onLoadMore, onRetryClick, badgeName = badgeName,
            modifier = modifier
        )

        // Loading shows only the skeleton, without the section header.
        PageState.Loading -> renderSkeleton(
            modifier = modifier, isInline = false
        )
    }
}

@Composable
private fun MessageWithRetry(
    title: UiText, onRetryClick: () -> Unit, badgeName: String?, cardTag: String?,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier) {
        SectionHeader(
            title,
            modifier = Modifier.fillMaxWidth().padding(horizontal = KdsTheme.semantics.horizontalPadding, vertical = 0.dp),
            headerTag = badgeName
        )
        // weight(1f) lets the error box fill the column height left under the header, and Center
        // places ErrorState in the middle of it.
        val contentModifier = Modifier.weight(1f).fillMaxWidth()
        // The tag is added only when cardTag is present, and it is used as is, without a suffix.
        Box(
            modifier = if (cardTag != null) contentModifier.then(Modifier.testTag(cardTag)) else contentModifier,
            contentAlignment = Alignment.Center
        ) {
            ErrorState(onRetryClick = onRetryClick)
        }
    }
}

@Composable
private fun ItemsGrid(
    title: UiText,
    content: PageState.Content,
    onItemClick: (MarketplaceTopOfferUiModel) -> Unit,
    onLoadMore: () -> Unit,
    onRetryClick: () -> Unit,
    badgeName: String?,
    modifier: Modifier = Modifier
) {
    // This one remembered state is passed to both the load-more handler and the grid, and it
    // survives recomposition.
    val gridState = rememberLazyGridState()
    // Loading more is enabled only while the footer is hidden. hasNextPage true with HiddenState
    // gives true; any other footer state, or hasNextPage false, gives false.
    val showItemSpin = content.hasNextPage && (content.footer == ListLoadState.HiddenState.INSTANCE)
    gridState.endlessLazyGridHandler(
        showItemSpin = showItemSpin, 0, loadMoreData = { onLoadMore() })

    MarketplaceItemsGrid(
        items = content.items,
        onItemClick = onItemClick,
        modifier = modifier,
        gridState = gridState,
        header = @Composable {
            // Unlike the error view, this header gets only horizontal padding and no fillMaxWidth.
            SectionHeader(
                title,
                modifier = Modifier.padding(horizontal = KdsTheme.semantics.horizontalPadding, vertical = 0.dp),
                headerTag = badgeName
            )
        }, footerState = content.footer,
        onRetry = onRetryClick
    )
}
