package com.selrinix.rewards.loyalty.navigation

import com.selrinix.navigation.nav3.NavKey
import kotlinx.serialization.Serializable

/** Destination key of the loyalty hub. */
@Serializable
data class LoyaltyHubKey(
    /** Tab to open initially. Defaults to [LoyaltyTab.Hub]. */
    val initialTab: LoyaltyTab = LoyaltyTab.Hub,
) : NavKey
