/*
 * Gson-mapped container nesting StatisticsTypeDto lists by a string key, then by a Long key.
 */
package com.selrinix.sportsbook.preevent.network.model.response

import com.google.gson.annotations.SerializedName

data class StatisticsContainerDto(
    @SerializedName("sportMarketTypeMappings") val sportMarketTypeMappings: Map<String, Map<Long, List<StatisticsTypeDto>>>? = null
)
