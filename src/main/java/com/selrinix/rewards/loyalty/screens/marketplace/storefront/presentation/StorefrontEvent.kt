package com.selrinix.rewards.loyalty.screens.marketplace.storefront.presentation

import com.selrinix.mvi.MviState

/**
 * User interactions the storefront screen reports; id-carrying variants pass the clicked filter,
 * shelf or item id.
 */
sealed interface MarketplaceStorefrontEvent : MviState {
    data object RefreshClicked : MarketplaceStorefrontEvent

    data object LoadMoreRequested : MarketplaceStorefrontEvent

    data class FilterSelected(val id: String) : MarketplaceStorefrontEvent

    data class ShelfClicked(val id: String) : MarketplaceStorefrontEvent

    data class ItemClicked(val id: String) : MarketplaceStorefrontEvent

    data object RetryClicked : MarketplaceStorefrontEvent
}
