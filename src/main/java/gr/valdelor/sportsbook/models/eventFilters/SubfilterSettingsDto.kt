/*
 * Optional sub-filter layout settings read from JSON; each field is null when absent, leaving
 * defaults to callers.
 */
package gr.valdelor.sportsbook.models.eventFilters

import com.google.gson.annotations.SerializedName

data class SubfilterSettingsDto(
    @SerializedName("isMixedLayout") val isMixedLayout: Boolean? = null,
    @SerializedName("minMarketsCount") val minMarketsCount: Int? = null,
    @SerializedName("maxMarketsCount") val maxMarketsCount: Int? = null,
)
