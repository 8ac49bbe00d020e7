/*
 * Holds the top-level jackpots payload. Each getter swaps a null section for a default-built
 * object or an empty list, except optInStatus, which stays nullable.
 */
package com.selrinix.casino.betanojackpots.network.model

import com.google.gson.annotations.SerializedName

data class BetanoJackpotsDataDto(
    @SerializedName("about")
    private val _about: BetanoJackpotsAboutDto? = BetanoJackpotsAboutDto(),
    @SerializedName("content")
    private val _content: BetanoJackpotsContentDto? = BetanoJackpotsContentDto(),
    @SerializedName("pools")
    private val _pools: List<BetanoJackpotPoolDto>? = emptyList(),
    @SerializedName("contributions")
    private val _contributions: List<Double>? = emptyList(),
    @SerializedName("optinStatus")
    private val _optInStatus: BetanoJackpotsOptInStatusDto? = null,
) {
    /**
     * A null about gives a new BetanoJackpotsAboutDto instance on each read.
     */
    val about: BetanoJackpotsAboutDto
        get() = _about ?: BetanoJackpotsAboutDto()
    val content: BetanoJackpotsContentDto
        get() = _content ?: BetanoJackpotsContentDto()
    val contributions: List<Double>
        get() = _contributions ?: emptyList()
    /**
     * This getter, unlike the others, passes null through, so callers must handle a payload that
     * has no opt-in status.
     */
    val optInStatus: BetanoJackpotsOptInStatusDto?
        get() = _optInStatus
    val pools: List<BetanoJackpotPoolDto>
        get() = _pools ?: emptyList()
}
