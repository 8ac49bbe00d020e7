/*
 * Gson payload mapping Long market keys to Float ranking values; the map is null when the field is
 * absent.
 */
package com.selrinix.sportsbook.danae.network.model.response

import com.google.gson.annotations.SerializedName

data class DanaeMarketsBetPromptsRankingDto(
    @SerializedName("marketRankingMap") val marketRankingMap: Map<Long, Float>? = null
) : DanaePayloadDto
