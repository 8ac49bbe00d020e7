/*
 * Holds a mission's how-to-play content as parsed by Gson: a formatted condition plus lists of
 * playables and rules, any of which may be null.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class SbMissionHowToPlayDto(
    @SerializedName("condition") val condition: FormattedTextDto? = null,
    @SerializedName("playables") val playables: List<PlayableDto>? = null,
    @SerializedName("rules") val rules: List<RuleDto>? = null,
)
