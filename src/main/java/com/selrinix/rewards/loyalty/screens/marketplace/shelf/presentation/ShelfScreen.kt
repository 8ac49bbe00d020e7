/*
 * Renders the marketplace shelf screen from a state object and turns every user action into a
 * MarketplaceShelfEvent sent through one onEvent callback. ShelfScreen always draws the common
 * header and then picks a single body: a skeleton while loading, an error panel with a retry
 * action on error, or ShelfContent built from uiModel. ShelfContent stacks a filter row above the
 * marketplace section list and wraps each child callback into a shelf event. No state is held
 * here, so the caller owns the state and reacts to the events.
 */
package com.selrinix.rewards.loyalty.screens.marketplace.shelf.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.raltefen.kds.KdsTheme
import com.selrinix.rewards.loyalty.common.presentation.error.LoyaltyErrorState
import com.selrinix.rewards.loyalty.common.presentation.title.LoyaltyTitleHeader
import com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.components.MarketplaceFilterRow
import com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.components.MarketplaceSection
import com.selrinix.rewards.loyalty.screens.marketplace.shelf.presentation.model.MarketplaceShelfUiModel
import com.selrinix.ui.ToastDimens
import com.selrinix.ui.header.CommonHeader
import com.selrinix.ui.utils.UiText

/**
 * Wraps filter picks, section events and the login and register actions into shelf event types, so
 * the parent handles a single event stream.
 */
@Composable
fun ShelfContent(
    uiModel: MarketplaceShelfUiModel,
    onEvent: (MarketplaceShelfEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // The section below takes weight(1f), so it fills whatever height is left under the filter
    // row, which needs this column to have a bounded height such as the weighted slot ShelfScreen
    // gives it.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .testTag("marketplace_shelf_content")
    ) {
        // Filter bar at the top
        MarketplaceFilterRow(
            filters = uiModel.filters,
            selectedFilterId = uiModel.selectedFilterId,
            onFilterSelected = { onEvent(MarketplaceShelfEvent.FilterSelected(it)) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = KdsTheme.spacing.large),
            header = null
        )

        // Main Content List
        MarketplaceSection(
            title = uiModel.title,
            pageState = uiModel.pageState,
            onEvent = { onEvent(MarketplaceShelfEvent.OnMarketplaceEvent(it)) },
            onLogin = { onEvent(MarketplaceShelfEvent.OnAuthEvent(MarketplaceAuthEvent.ON_LOGIN)) },
            onRegister = { onEvent(MarketplaceShelfEvent.OnAuthEvent(MarketplaceAuthEvent.ON_REGISTER)) },
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
            headerTestTag = "marketplace_shelf_list_header",
            errorTestTag = "marketplace_shelf_list_error"
        )
    }
}

@Composable
fun ShelfScreen(
    state: MarketplaceShelfState,
    onEvent: (MarketplaceShelfEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // The box fills the screen and paints the background across its full width, while the inner
    // column's width is capped, so on wide screens the background still shows beside the content.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(KdsTheme.colorScheme.background.primary)
            .testTag("marketplace_shelf_screen")
    ) {
        // Content width is capped on wide screens
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .widthIn(max = ToastDimens.MaxWidth.dp)
                .fillMaxWidth()
        ) {
            // Drawn in every state, including loading and error, so back, help and wallet stay
            // reachable.
            CommonHeader(
                state = state.headerState,
                onLeadingClick = { onEvent(MarketplaceShelfEvent.BackClicked) },
                onHelpClick = { onEvent(MarketplaceShelfEvent.OnHelpClicked) },
                onWalletClick = { onEvent(MarketplaceShelfEvent.OnWalletClicked) }
            )
            
            // The points title is hidden only on error; while loading it stays visible and
            // receives isLoading to show its loading form.
            if (!state.isError) {
                LoyaltyTitleHeader(
                    state = state.pointsBalance ?: "",
                    onQuestionClick = { onEvent(MarketplaceShelfEvent.OnPointTransferClick) },
                    isLoading = state.isLoading,
                    modifier = Modifier.padding(
                        start = KdsTheme.spacing.medium,
                        top = KdsTheme.spacing.medium,
                        end = KdsTheme.spacing.medium
                    )
                )
            }
            
            // Loading is checked before error, so if both flags are set the skeleton wins; if
            // neither is set and uiModel is null, nothing is drawn below the headers.
            if (state.isLoading) {
                // The skeleton takes the remaining height through weight, and the last argument
                // turns its own header off.
                com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.components.MarketplaceSkeleton.renderSkeleton(0, 0, currentComposer,
                    Modifier.weight(1f).padding(top = KdsTheme.spacing.large),
                    false // showHeader
                )
            } else if (state.isError) {
                // The error text is fixed here rather than taken from state, and the refresh
                // action only emits RetryClicked.
                LoyaltyErrorState(
                    title = UiText.DynamicString("Oops!\nSomething went wrong."),
                    description = UiText.DynamicString("Please try again."),
                    actionText = UiText.DynamicString("REFRESH"),
                    onAction = { onEvent(MarketplaceShelfEvent.RetryClicked) },
                    modifier = Modifier.weight(1f),
                    icon = null
                )
            } else state.uiModel?.let { content ->
                ShelfContent(
                    uiModel = content,
                    onEvent = onEvent,
                    modifier = Modifier
                        .weight(1f)
                        .padding(top = KdsTheme.spacing.large)
                )
            }
        }
    }
}
