/*
 * Gson model of subfilter display settings: a mixed-layout flag and market count bounds, each null
 * when its key is absent.
 */
package com.selrinix.sportsbook.preevent.network.model.response

import com.google.gson.annotations.SerializedName

data class SubfilterSettingsDto2(
    @SerializedName("isMixedLayout") val isMixedLayout: Boolean? = null,
    @SerializedName("minMarketsCount") val minMarketsCount: Int? = null,
    @SerializedName("maxMarketsCount") val maxMarketsCount: Int? = null
) {
    /**
     * The log label leaves out the 2 suffix.
     */
    override fun toString(): String =
        "SubfilterSettingsDto(isMixedLayout=$isMixedLayout, minMarketsCount=$minMarketsCount, maxMarketsCount=$maxMarketsCount)"
}
