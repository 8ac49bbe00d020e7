/*
 * Gson payload with an event's Betradar match id; null when the key is absent.
 */
package com.selrinix.sportsbook.danae.network.model.response

import com.google.gson.annotations.SerializedName

data class DanaeEventBetRadarMatchIdChangeDto(
    @SerializedName("betradarMatchId")
    val betradarMatchId: Int? = null
): DanaePayloadDto
