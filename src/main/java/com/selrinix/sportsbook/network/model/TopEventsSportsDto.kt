/*
 * Gson fills byId, which maps string keys to sport items, and the allIds string list, and each
 * stays null when absent.
 */
package com.selrinix.sportsbook.network.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class TopEventsSportsDto(
    @SerializedName("allIds")
    val allIds: List<String>?,
    @SerializedName("byId")
    val byId: Map<String, TopEventsSportItemDto>?
)
