/*
 * Gson model of a sub-tab filter whose filters list holds the same type, so filters form a tree,
 * with optional subfilter settings.
 */
package com.selrinix.sportsbook.preevent.network.model.response

import com.google.gson.annotations.SerializedName

data class SubTabFiltersTabsDto2(
    @SerializedName("name") val name: String? = null,
    @SerializedName("marketTypes") val marketTypes: List<String>? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("filters") val filters: List<SubTabFiltersTabsDto2>? = null,
    @SerializedName("subfilterSettings") val subfilterSettings: SubfilterSettingsDto2? = null
) {
    /**
     * Prints the nested filters recursively, under the class name without its 2 suffix.
     */
    override fun toString(): String =
        "SubTabFiltersTabsDto(name=$name, marketTypes=$marketTypes, type=$type, filters=$filters, subfilterSettings=$subfilterSettings)"
}
