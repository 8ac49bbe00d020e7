package com.selrinix.rewards.loyalty.screens.marketplace.itemDetails.presentation.model

/**
 * The notification the item details page holds in its state; no file declared it. Its callers set only
 * [Empty] (shown, then cleared by the view model after five seconds).
 */
sealed interface MarketplaceNotification {
    data object Empty : MarketplaceNotification
}
