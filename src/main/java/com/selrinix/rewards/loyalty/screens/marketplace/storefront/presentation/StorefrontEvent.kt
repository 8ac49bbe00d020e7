/*
 * A sealed set of storefront input events, so an exhaustive when must cover all six; filter, shelf
 * and item events carry the chosen string id.
 */
package com.selrinix.rewards.loyalty.screens.marketplace.storefront.presentation

import com.selrinix.mvi.MviState

sealed interface StorefrontEvent : MviState {
    data object RefreshClicked : StorefrontEvent

    data object LoadMoreRequested : StorefrontEvent

    data class FilterSelected(val id: String) : StorefrontEvent

    data class ShelfClicked(val id: String) : StorefrontEvent

    data class ItemClicked(val id: String) : StorefrontEvent

    data object RetryClicked : StorefrontEvent
}
