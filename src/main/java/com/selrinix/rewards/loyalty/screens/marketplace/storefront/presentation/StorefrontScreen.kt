/*
 * Renders the marketplace storefront tab in Compose by choosing what to draw from a
 * StorefrontState. renderState branches on the tab's content state: a skeleton while loading, a
 * tab error with a retry action, or the content layout. The content layout puts the filter section
 * on top. Below it sits either the filtered offer section, when state.filtered is set, or the lazy
 * home list. Every user action leaves through the single onEvent callback as a MarketplaceEvent,
 * and the file keeps no state of its own.
 */
@file:JvmName("StorefrontScreen")

package com.selrinix.rewards.loyalty.screens.marketplace.storefront.presentation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.raltefen.kds.getSemanticsLocal
import com.selrinix.rewards.loyalty.common.presentation.error.showTabError
import com.selrinix.rewards.loyalty.common.presentation.loading.LoyaltyTabContentState
import com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.components.FilteredMarketplaceSection
import com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.components.MarketplaceSkeleton
import com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.components.MarketplaceSection
import com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.model.PageState
import com.selrinix.rewards.loyalty.screens.marketplace.storefront.presentation.components.renderSkeleton
import com.selrinix.rewards.loyalty.screens.marketplace.storefront.presentation.model.MarketplaceStorefrontHomeUiModel
import com.selrinix.ui.MaxWidth
import com.selrinix.ui.utils.UiText

/**
 * Builds the unfiltered home feed as a LazyColumn whose items come from storefrontHomeItems. The
 * theme's large spacing is added after the last item as bottom content padding.
 */
@Composable
private fun showHomeList(
    home: MarketplaceStorefrontHomeUiModel,
    onEvent: (MarketplaceEvent) -> Unit,
    modifier: Modifier,
) {
    val hasTopOffers = home.topOffers.isNotEmpty()
    val contentPadding = PaddingValues(
        bottom = getSemanticsLocal().spacingLarge,
    )
    // The tag is appended to the caller's modifier, so the weight and full width set in
    // renderContent still apply to the list.
    val listModifier = modifier.testTag("marketplace_storefront_home_list")
    LazyColumn(
        modifier = listModifier,
        contentPadding = contentPadding,
    ) {
        storefrontHomeItems(
            home = home,
            hasTopOffers = hasTopOffers,
            onEvent = onEvent,
        )
    }
}

@Composable
internal fun renderState(state: StorefrontState, onEvent: (MarketplaceEvent) -> Unit, ) {
    // Both the tab-level error here and the filtered section's error send the same Retry event.
    when (state.contentState) {
        LoyaltyTabContentState.Loading -> renderSkeleton(modifier = Modifier)
        LoyaltyTabContentState.Error -> showTabError(
            modifier = Modifier,
            onRefreshClick = { onEvent(MarketplaceEvent.Retry) },
        )
        LoyaltyTabContentState.Content -> {
            val filtered = state.filtered
            // A filter request still loading replaces the whole content, filter row included, with
            // the skeleton. A null filtered value or any other status falls through to
            // renderContent.
            if (filtered?.filterStatus == PageState.Loading) {
                MarketplaceSkeleton.renderSkeleton(0, 2, currentComposer, Modifier, false) // showHeader at its default (mask 2)
            } else {
                renderContent(
                    state = state,
                    onEvent = onEvent,
                    modifier = Modifier,
                )
            }
        }
    }
}

/**
 * Lays out the filter row above one remaining area. Both branches give that area weight(1f), so
 * the filtered section or the home list fills all the height left under the filters.
 */
@Composable
private fun renderContent(
    state: StorefrontState,
    onEvent: (MarketplaceEvent) -> Unit,
    modifier: Modifier,
) {
    val filtered = state.filtered
    // These tags go into FilteredMarketplaceSection so UI tests can locate its header and error
    // views.
    val headerTag = "marketplace_storefront_filtered_header"
    val errorTag = "marketplace_storefront_filtered_error"
    // Content is capped in width and centred horizontally
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.TopCenter,
    ) {
        val contentModifier = Modifier.widthIn(max = MaxWidth).fillMaxSize().testTag(
            "marketplace_storefront_content",
        )
        Column(modifier = contentModifier) {
            MarketplaceSection(
                filters = state.filters,
                selectedFilterId = state.selectedFilterId,
                onEvent = { onEvent(MarketplaceEvent.FilterSelected(it)) },
                modifier = Modifier.fillMaxWidth().padding(bottom = getSemanticsLocal().spacingLarge),
                null,
            )
            // A non-null filtered value makes the filtered section replace the home list. Here its
            // status is never Loading, because renderState already drew the skeleton for that
            // case.
            if (filtered != null) {
                FilteredMarketplaceSection(
                    title = filtered.title,
                    filterStatus = filtered.filterStatus,
                    onOfferClick = { onEvent(MarketplaceEvent.OfferClicked(it)) },
                    onClearFilter = { onEvent(MarketplaceEvent.ClearFilter) },
                    onRetry = { onEvent(MarketplaceEvent.Retry) },
                    modifier = Modifier.weight(1f).fillMaxWidth(),
                    headerTestTag = headerTag,
                    errorTestTag = errorTag,
                )
            } else {
                val listModifier = Modifier.weight(1f).fillMaxWidth()
                // Reached only when no filter result exists, so the home model drives the list.
                showHomeList(state.home, onEvent, listModifier)
            }
        }
    }
}

private val TOP_OFFERS_TITLE: UiText = UiText.DynamicText(value = "Top offers")
