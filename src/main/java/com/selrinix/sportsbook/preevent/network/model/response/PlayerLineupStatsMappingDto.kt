/*
 * Holds player and gk stat group lists typed as List<Any>, so Gson leaves their elements untyped
 * and readers must cast them.
 */
package com.selrinix.sportsbook.preevent.network.model.response

import com.google.gson.annotations.SerializedName

data class PlayerLineupStatsMappingDto(
    @SerializedName("playerStatGroups") val playerStatGroups: List<Any>? = null,
    @SerializedName("gkStatGroups") val gkStatGroups: List<Any>? = null
)
