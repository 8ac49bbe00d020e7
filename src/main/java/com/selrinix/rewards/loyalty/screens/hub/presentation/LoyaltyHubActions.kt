/*
 * Bundles the hub screen's user callbacks; the two marketplace callbacks take a String argument,
 * the rest none.
 */
package com.selrinix.rewards.loyalty.screens.hub.presentation

data class LoyaltyHubActions(
    val onClose: () -> Unit,
    val onHowToEarnClick: () -> Unit,
    val onTransactionsClick: () -> Unit,
    val onLoginClick: () -> Unit,
    val onMarketplaceShelfClick: (String) -> Unit,
    val onMarketplaceItemClick: (String) -> Unit,
)
