/*
 * Serializable navigation entry key holding one string id; equal ids give equal keys.
 */
package com.selrinix.rewards.loyalty.navigation

import com.selrinix.navigation.nav3.NavEntryMarker
import kotlinx.serialization.Serializable

@Serializable
data class MarketplaceItemDetailsKey(
    val id: String,
) : NavEntryMarker
