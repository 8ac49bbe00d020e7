/*
 * Callbacks the host supplies; the route calls onBack when NavigateBack arrives.
 */
package com.selrinix.rewards.loyalty.screens.howToEarn.presentation

data class LoyaltyHowToEarnActions(
    val onBack: () -> Unit,
)
