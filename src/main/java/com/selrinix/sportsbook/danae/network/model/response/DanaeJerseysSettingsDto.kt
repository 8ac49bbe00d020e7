/*
 * Carries jersey colour settings read from JSON by Gson: home and away team fallback colours plus
 * goalkeeper colours in plain, primary, secondary and fallback variants.
 */
package com.selrinix.sportsbook.danae.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * All eight colours are nullable strings that default to null, so callers must handle each one
 * being missing; nothing here checks the format of a colour string.
 */
data class DanaeJerseysSettingsDto(
    @SerializedName("teamJerseyColorHomeFallback") val teamJerseyColorHomeFallback: String? = null,
    @SerializedName("teamJerseyColorAwayFallback") val teamJerseyColorAwayFallback: String? = null,
    @SerializedName("goalKeeperColor") val goalKeeperColor: String? = null,
    @SerializedName("goalKeeperColorPrimary") val goalKeeperColorPrimary: String? = null,
    @SerializedName("goalKeeperColorSecondary") val goalKeeperColorSecondary: String? = null,
    @SerializedName("goalKeeperColorFallback") val goalKeeperColorFallback: String? = null,
    @SerializedName("goalKeeperColorFallbackPrimary") val goalKeeperColorFallbackPrimary: String? = null,
    @SerializedName("goalKeeperColorFallbackSecondary") val goalKeeperColorFallbackSecondary: String? = null,
)
