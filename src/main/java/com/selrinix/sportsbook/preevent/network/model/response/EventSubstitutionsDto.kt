package com.selrinix.sportsbook.preevent.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * DTO for event substitutions.
 */
data class EventSubstitutionsDto(
    @SerializedName("homeSubs")
    val homeSubs: List<LineupSubstitutionDto>? = null,

    @SerializedName("awaySubs")
    val awaySubs: List<LineupSubstitutionDto>? = null
)
