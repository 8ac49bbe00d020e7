/*
 * Gson model of pre-event visualization data, where pitchType is numeric while the ids and
 * widgetsUrl stay strings.
 */
package com.selrinix.sportsbook.preevent.network.model.response

import com.google.gson.annotations.SerializedName

data class PreEventVisualizationsDto(
    @SerializedName("pitchType") val pitchType: Int? = null,
    @SerializedName("matchId") val matchId: String? = null,
    @SerializedName("entityId") val entityId: String? = null,
    @SerializedName("widgetsUrl") val widgetsUrl: String? = null
)
