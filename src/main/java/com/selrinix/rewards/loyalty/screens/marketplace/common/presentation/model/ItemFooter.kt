/*
 * Models a card's footer as exactly one of nothing, a price, or a status label.
 */
package com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.model

sealed interface ItemFooter {
    data object None : ItemFooter
    data class Price(val price: MarketplacePriceUiModel) : ItemFooter
    data class Status(val label: MarketplaceStateLabelUiModel) : ItemFooter
}
