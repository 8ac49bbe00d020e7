/*
 * Lays out the marketplace item details screen: a full-size background box centres a width-capped
 * column holding the shared header, the loyalty club title and a loading skeleton. Header and
 * title callbacks become ItemDetailsIntent objects passed up through onEvent, so the screen holds
 * no state of its own. Of the given State, only headerState is read.
 */
package com.selrinix.rewards.loyalty.screens.marketplace.itemDetails.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import com.raltefen.kds.KdsTheme
import com.selrinix.rewards.loyalty.common.presentation.title.LoyaltyClubTitle
import com.selrinix.rewards.loyalty.screens.marketplace.itemDetails.presentation.components.MarketplaceItemDetailsSkeleton
import com.selrinix.ui.ToastDimens
import com.selrinix.ui.header.CommonHeader

@Composable
fun MarketplaceItemDetailsContent(
    state: State,
    onEvent: (ItemDetailsIntent) -> Unit,
    modifier: Modifier = Modifier
) {
    // TopCenter alignment keeps the capped column centred horizontally on screens wider than
    // ToastDimens.MaxWidth.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(
                color = KdsTheme.colorScheme.background.primary,
                shape = RectangleShape
            )
            .testTag("marketplace_item_details_screen"),
        contentAlignment = Alignment.TopCenter
    ) {
        // widthIn caps the width before fillMaxWidth fills up to that cap, so on narrow screens
        // the column takes the full width.
        Column(
            modifier = Modifier
                .widthIn(max = ToastDimens.MaxWidth)
                .fillMaxWidth(1.0f)
                .fillMaxHeight(1.0f),
            horizontalAlignment = Alignment.Start
        ) {
            // The header's filter-selection callback emits CloseClicked, and its navigation-events
            // callback emits HowToEarnClicked, which the view model currently ignores.
            CommonHeader(
                state = state.headerState,
                onNavigationEvent = {
                    onEvent(ItemDetailsIntent.BackClicked.INSTANCE)
                },
                onFilterSelection = {
                    onEvent(ItemDetailsIntent.CloseClicked.INSTANCE)
                },
                onNavigateEvents = {
                    onEvent(ItemDetailsIntent.HowToEarnClicked.INSTANCE)
                }
            )
            // Subtitle, coins and credits are passed as null, and the balance callback also emits
            // CloseClicked.
            LoyaltyClubTitle(
                modifier = Modifier
                    .padding(
                        start = KdsTheme.semanticsLocal.spacingMedium,
                        top = KdsTheme.semanticsLocal.spacingMedium,
                        end = KdsTheme.semanticsLocal.spacingMedium
                    ),
                subtitle = null,
                coins = null,
                credits = null,
                onBalanceEvent = {
                    onEvent(ItemDetailsIntent.CloseClicked.INSTANCE)
                },
                showLogo = true
            )

            // weight(1f) gives the skeleton all the column height left after the header and title.
            MarketplaceItemDetailsSkeleton(
                modifier = Modifier.weight(1.0f)
            )
        }
    }
}
