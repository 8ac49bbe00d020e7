/*
 * Wraps an optional two-level map from Int keys to StatisticsType lists, which stays null unless
 * supplied.
 */
package gr.valdelor.sportsbook.models.danae

import com.google.gson.annotations.SerializedName

data class StatisticsContainer(
    @SerializedName("sportMarketTypeMappings")
    val sportMarketTypeMappings: Map<Int, Map<Int, List<StatisticsType>>>? = null
)
