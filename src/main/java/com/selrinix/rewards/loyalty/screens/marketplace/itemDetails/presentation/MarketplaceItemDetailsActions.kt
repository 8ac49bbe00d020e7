/*
 * Bundles the two navigation callbacks that the item details route calls when the view model emits
 * an effect.
 */
package com.selrinix.rewards.loyalty.screens.marketplace.itemDetails.presentation

data class MarketplaceItemDetailsActions(
    val onBack: () -> Unit,
    val onClose: () -> Unit
)
