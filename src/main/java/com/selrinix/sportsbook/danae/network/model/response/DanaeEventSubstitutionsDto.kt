/*
 * Home and away substitution lists read by Gson; a list stays null when its key is missing.
 */
package com.selrinix.sportsbook.danae.network.model.response

import com.google.gson.annotations.SerializedName

data class DanaeEventSubstitutionsDto(
    @SerializedName("homeSubs")
    val homeSubs: List<DanaeLineupSubstitutionDto>? = null,
    @SerializedName("awaySubs")
    val awaySubs: List<DanaeLineupSubstitutionDto>? = null,
)
