/*
 * Describes how many rows to show for the listed market types: a global count plus optional
 * overrides keyed by market type id. Getters turn absent values into empty collections or a
 * default count.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class ExpandSettingDto(
    @SerializedName("visibleRowCount")
    private val visibleRowCount: Int? = null,
    @SerializedName("visibleRowCountPerMarketType")
    private val visibleRowCountPerMarketType: Map<Int, Int>? = null,
    @SerializedName("marketTypeIds")
    private val marketTypeIds: List<Int>? = null,
) {
    fun getMarketTypeIds(): List<Int> = marketTypeIds.orEmpty()

    /**
     * An absent or null visibleRowCount falls back to 6.
     */
    fun getVisibleRowCount(): Int = visibleRowCount ?: DEFAULT_VISIBLE_ROW_COUNT

    fun getVisibleRowCountPerMarketType(): Map<Int, Int> = visibleRowCountPerMarketType.orEmpty()

    companion object {
        private const val DEFAULT_VISIBLE_ROW_COUNT = 6
    }
}
