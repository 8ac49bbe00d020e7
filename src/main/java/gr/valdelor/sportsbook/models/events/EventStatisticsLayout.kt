/*
 * Gson model with one nested, nullable map of SportMarketTypeMappingItemDto lists, null when
 * absent.
 */
package gr.valdelor.sportsbook.models.events

import com.google.gson.annotations.SerializedName

data class EventStatisticsLayout(
    @SerializedName("sportMarketTypeMappings")
    val sportMarketTypeMappings: Map<String, Map<String, List<SportMarketTypeMappingItemDto>>>? = null
)
