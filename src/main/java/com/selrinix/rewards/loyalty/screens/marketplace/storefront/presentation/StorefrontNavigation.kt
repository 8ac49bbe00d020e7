package com.selrinix.rewards.loyalty.screens.marketplace.storefront.presentation

import com.selrinix.mvi.MviIntent

/**
 * One-shot navigation requests; each carries only the id the destination screen needs.
 */
sealed interface MarketplaceStorefrontNavigation : MviIntent {
    /** Open the shelf with the given [id]. */
    data class NavigateToShelf(val id: String) : MarketplaceStorefrontNavigation

    /** Open the item detail screen. */
    data class NavigateToItemDetails(val id: String) : MarketplaceStorefrontNavigation
}
