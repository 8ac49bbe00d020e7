/*
 * Wraps a single mission under the JSON key "m" for Gson.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class SbMissionDetailsDto(
    @SerializedName("m")
    val mission: SbMissionDto? = null,
)
