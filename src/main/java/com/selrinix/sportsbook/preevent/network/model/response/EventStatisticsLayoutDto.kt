/*
 * Gson model nesting market type mapping items under two string-keyed map levels; an absent key
 * leaves the whole map null.
 */
package com.selrinix.sportsbook.preevent.network.model.response

import com.google.gson.annotations.SerializedName

data class EventStatisticsLayoutDto(
    @SerializedName("sportMarketTypeMappings") val sportMarketTypeMappings: Map<String, Map<String, List<SportMarketTypeMappingItemDto2>>>? = null
)
