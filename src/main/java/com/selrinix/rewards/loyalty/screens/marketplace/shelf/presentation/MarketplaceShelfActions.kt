/*
 * Navigation callbacks the route invokes for each view model effect.
 */
package com.selrinix.rewards.loyalty.screens.marketplace.shelf.presentation

data class MarketplaceShelfActions(
    val onBack: () -> Unit,
    val onClose: () -> Unit,
    val onItemClick: (String) -> Unit,
)
