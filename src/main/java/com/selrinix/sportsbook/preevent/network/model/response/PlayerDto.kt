/*
 * Describes one player as decoded by Gson: a Long id, several forms of name, shirt number, captain
 * flag, and a raw position with its display name.
 */
package com.selrinix.sportsbook.preevent.network.model.response

import com.google.gson.annotations.SerializedName
import com.selrinix.sportsbook.preevent.network.model.enums.PlayerExtraProps

/**
 * The shirt number is kept as a String, not a number, and extraProps maps PlayerExtraProps enum
 * keys to Int values.
 */
data class PlayerDto(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("shortName") val shortName: String? = null,
    @SerializedName("nickname") val nickname: String? = null,
    @SerializedName("shirtNumber") val shirtNumber: String? = null,
    @SerializedName("isCaptain") val isCaptain: Boolean? = null,
    @SerializedName("extraProps") val extraProps: Map<PlayerExtraProps, Int>? = null,
    @SerializedName("position") val position: String? = null,
    @SerializedName("positionDisplayName") val positionDisplayName: String? = null
)
