/*
 * Holds the non-nullable provider id of a stream coverage entry.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class StreamCoverageDto(
    @SerializedName("providerId")
    val providerId: Int
)
