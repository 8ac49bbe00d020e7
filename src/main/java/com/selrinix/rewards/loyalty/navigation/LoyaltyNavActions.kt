package com.selrinix.rewards.loyalty.navigation

import com.selrinix.navigation.nav3.NavKey

/**
 * Navigation callbacks passed to the loyalty screens.
 */
class LoyaltyNavActions(
    val goBack: () -> kotlin.Unit,
    val exit: () -> kotlin.Unit,
    /** Asks the host to log the user in. */
    val requireLogin: () -> kotlin.Unit,
    val canNavigateBack: () -> kotlin.Boolean,
    /** Navigates to the given destination. */
    val goTo: (NavKey) -> kotlin.Unit,
    val openUrl: (kotlin.String) -> kotlin.Unit,
)
