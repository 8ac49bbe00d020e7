/*
 * Bundles the storefront's two click callbacks, each taking the clicked id.
 */
package com.selrinix.rewards.loyalty.screens.marketplace.storefront.presentation

data class MarketplaceStorefrontActions(
    val onShelfClick: (String) -> Unit,
    val onItemClick: (String) -> Unit,
)
