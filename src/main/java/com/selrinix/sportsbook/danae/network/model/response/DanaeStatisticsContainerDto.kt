/*
 * Gson-mapped nullable two-level map of Int keys leading to lists of statistic type entries.
 */
package com.selrinix.sportsbook.danae.network.model.response

import com.google.gson.annotations.SerializedName

data class DanaeStatisticsContainerDto(
    @SerializedName("sportMarketTypeMappings") val sportMarketTypeMappings: Map<Int, Map<Int, List<DanaeStatisticsTypeDto>>>? = null,
)
