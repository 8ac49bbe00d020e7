/*
 * Describes one live-overview market entry by string id, integer type id and name, all nullable.
 */
package com.selrinix.sportsbook.danae.network.model.response

import com.google.gson.annotations.SerializedName

data class DanaeLiveOverviewMarketItemDto(
    @SerializedName("id") val id: String? = null,
    @SerializedName("typeId") val typeId: Int? = null,
    @SerializedName("name") val name: String? = null
)
