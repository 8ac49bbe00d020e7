/*
 * Pairs a market type id with its name, defaulting to -1 and an empty name.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class MarketTypeDto(
    @SerializedName("id") val id: Int? = -1,
    @SerializedName("name") val name: String? = ""
)
