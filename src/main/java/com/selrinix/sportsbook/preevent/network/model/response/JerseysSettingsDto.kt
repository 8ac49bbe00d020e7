/*
 * Holds jersey colour settings deserialized by Gson, with each colour kept as a raw String and not
 * parsed or validated here.
 */
package com.selrinix.sportsbook.preevent.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a missing key stays null and callers choose between plain,
 * primary, secondary and fallback values.
 */
data class JerseysSettingsDto(
    @SerializedName("teamJerseyColorHomeFallback") val teamJerseyColorHomeFallback: String? = null,
    @SerializedName("teamJerseyColorAwayFallback") val teamJerseyColorAwayFallback: String? = null,
    @SerializedName("goalKeeperColor") val goalKeeperColor: String? = null,
    @SerializedName("goalKeeperColorPrimary") val goalKeeperColorPrimary: String? = null,
    @SerializedName("goalKeeperColorSecondary") val goalKeeperColorSecondary: String? = null,
    @SerializedName("goalKeeperColorFallback") val goalKeeperColorFallback: String? = null,
    @SerializedName("goalKeeperColorFallbackPrimary") val goalKeeperColorFallbackPrimary: String? = null,
    @SerializedName("goalKeeperColorFallbackSecondary") val goalKeeperColorFallbackSecondary: String? = null
)
