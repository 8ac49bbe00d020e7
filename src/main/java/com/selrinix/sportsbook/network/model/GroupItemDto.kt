package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class GroupItemDto(
    @SerializedName("headerOverrides")
    private val headerOverrides: HeaderOverridesDto? = null,

    @SerializedName("teams")
    internal val teams: List<TeamStandingDto>? = null
) {
    // Public accessor ensures the rest of the app always gets a non-null list.
    fun getTeams(): List<TeamStandingDto> = teams.orEmpty()

    // Convenience property to safely access the name from the HeaderOverridesDto.
    val headerOverridesName: String
        get() = headerOverrides?.name.orEmpty()
}
