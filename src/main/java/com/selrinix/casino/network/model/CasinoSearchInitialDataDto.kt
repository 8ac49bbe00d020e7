/*
 * Wraps the "search" object of the initial search data and never hands back null.
 */
package com.selrinix.casino.network.model

import com.google.gson.annotations.SerializedName

data class CasinoSearchInitialDataDto(
    @SerializedName("search")
    private val _searchInitialData: CasinoSearchInitialDataInnerDto? = CasinoSearchInitialDataInnerDto()
) {
    /**
     * A null "search" gives a new inner DTO whose recommendedGames is an empty list.
     */
    val initialData: CasinoSearchInitialDataInnerDto
        get() = _searchInitialData ?: CasinoSearchInitialDataInnerDto()
}
