/*
 * Holds the matching-games count from numberOfResults, reporting -1 when that field is null.
 */
package com.selrinix.casino.network.model

import com.google.gson.annotations.SerializedName

data class CasinoFilteredGamesCountDto(
    @SerializedName("numberOfResults") private val _numberOfResults: Int? = -1,
) {
    val numberOfResults: Int get() = _numberOfResults ?: -1
}
