/*
 * Splits the reply into hot and cold groups. A null group from the JSON is swapped for an empty
 * HotColdGamesDto, so callers never need to null-check.
 */
package com.selrinix.casino.gamecollections.network.model

import com.google.gson.annotations.SerializedName

data class HotColdGamesResponseDto(
    @SerializedName("hot") private val _hot: HotColdGamesDto? = HotColdGamesDto(),
    @SerializedName("cold") private val _cold: HotColdGamesDto? = HotColdGamesDto(),
) {

    val cold: HotColdGamesDto
        get() = _cold ?: HotColdGamesDto()

    val hot: HotColdGamesDto
        get() = _hot ?: HotColdGamesDto()
}
