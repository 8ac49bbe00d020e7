package com.selrinix.rewards.loyalty.screens.marketplace.shelf.presentation

import com.selrinix.mvi.UiEffect

/**
 * One-time side effects emitted by the view model.
 */
sealed interface MarketplaceShelfEffect : UiEffect {
    /**
     * Consumed once through the effect channel by the route.
     */
    data object Close : MarketplaceShelfEffect
    data object NavigateBack : MarketplaceShelfEffect
    data class NavigateToItemDetails(val id: String) : MarketplaceShelfEffect
}
