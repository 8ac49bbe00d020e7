/*
 * Holds a team parsed by Gson and exposes its id and name as computed properties that read 0 and
 * an empty string when absent.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class StarPlayerTeamDto(
    @SerializedName("id") private val id: Long? = null,
    @SerializedName("name") private val name: String? = null
) {
    val teamId: Long
        get() = id ?: 0L

    val teamName: String
        get() = name.orEmpty()
}
