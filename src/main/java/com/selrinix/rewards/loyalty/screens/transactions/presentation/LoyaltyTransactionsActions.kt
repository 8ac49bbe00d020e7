/*
 * Bundles the navigation callbacks the transactions screen can call; here that is only going back.
 */
package com.selrinix.rewards.loyalty.screens.transactions.presentation

data class LoyaltyTransactionsActions(
    val onBack: () -> Unit
)
