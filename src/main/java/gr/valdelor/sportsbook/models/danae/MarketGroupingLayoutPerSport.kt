/*
 * Per-sport lists of integers read by Gson; both default to empty lists, but their nullable types
 * let a JSON null stay null.
 */
package gr.valdelor.sportsbook.models.danae

import com.google.gson.annotations.SerializedName

data class MarketGroupingLayoutPerSport(
    @SerializedName("marketsWithoutGrouping")
    val marketsWithoutGrouping: List<Int>? = listOf(),
    @SerializedName("marketsWithoutSource")
    val marketsWithoutSource: List<Int>? = listOf()
)
