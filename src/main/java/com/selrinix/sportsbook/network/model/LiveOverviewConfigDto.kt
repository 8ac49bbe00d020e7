/*
 * Maps live overview configuration JSON to private fields that may be null, and exposes non-null
 * properties that put in defaults whenever a field is null.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class LiveOverviewConfigDto(
    @SerializedName("varIndicationDisabled") private val _varIndicationDisabled: Boolean? = true,
    @SerializedName("hiddenMarkets") private val _hiddenMarkets: Map<Int, Boolean>? = emptyMap(),
    @SerializedName("quickStatsConfig") private val _quickStatsConfig: QuickStatsConfigDto? = null,
    @SerializedName("eLeaguesConfig") private val _eLeaguesConfig: ELeaguesConfigDto? = null
) {
    /**
     * An explicit JSON null still gives true here, the same as the constructor default.
     */
    val varIndicationDisabled: Boolean
        get() = _varIndicationDisabled ?: true

    val hiddenMarkets: Map<Int, Boolean>
        get() = _hiddenMarkets ?: emptyMap()

    /**
     * A new default QuickStatsConfigDto is built on each read while the field is null.
     */
    val quickStatsConfig: QuickStatsConfigDto
        get() = _quickStatsConfig ?: QuickStatsConfigDto()

    val eLeaguesConfig: ELeaguesConfigDto
        get() = _eLeaguesConfig ?: ELeaguesConfigDto()
}
