/*
 * Every user action the shelf screen can report, delivered through the view model's onEvent
 * reference that the route passes to the screen. Only ItemClicked and FilterSelected carry a
 * String id; the rest are singleton objects.
 */
package com.selrinix.rewards.loyalty.screens.marketplace.shelf.presentation

import com.selrinix.mvi.UiEvent

/**
 * UI events sent from the shelf screen to the view model.
 */
sealed interface MarketplaceShelfEvent : UiEvent {
    data object CloseClicked : MarketplaceShelfEvent
    data object BackClicked : MarketplaceShelfEvent
    data object HowToEarnClicked : MarketplaceShelfEvent
    data object TransactionsClicked : MarketplaceShelfEvent
    data class ItemClicked(val id: String) : MarketplaceShelfEvent
    data class FilterSelected(val id: String) : MarketplaceShelfEvent
    data object LoadMoreRequested : MarketplaceShelfEvent
    data object ListRetryClicked : MarketplaceShelfEvent
    data object RetryClicked : MarketplaceShelfEvent
}
