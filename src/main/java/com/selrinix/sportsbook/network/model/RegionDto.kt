/*
 * One region from the feed, parsed from short JSON keys, with its leagues and flag; every getter
 * turns a missing value into an empty string, an empty list or false.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class RegionDto(
    @SerializedName("i") private val _regionId: String? = null,
    @SerializedName("d") private val _regionName: String? = null,
    @SerializedName("dl") private val _latinRegionName: String? = null,
    @SerializedName("e") private val _expandedByDefault: Boolean? = null,
    @SerializedName("l") private val _leagues: List<LeagueDto>? = null,
    @SerializedName("rfu") private val _regionFlag: String? = null,
    @SerializedName("hideLeagues") private val _hideLeagues: Boolean? = null,
 ) {
     val regionId: String get() = _regionId.orEmpty()
     val regionName: String get() = _regionName.orEmpty()
    val latinRegionName: String get() = _latinRegionName.orEmpty()
    /**
     * A region stays collapsed unless the feed explicitly sends true.
     */
    val isExpandedByDefault: Boolean get() = _expandedByDefault ?: false
     val leagues: List<LeagueDto> get() = _leagues ?: emptyList()
     val regionFlag: String get() = _regionFlag.orEmpty()
     /**
      * A missing hideLeagues value counts as false, so leagues are not hidden.
      */
     fun shouldHideLeagues(): Boolean = _hideLeagues ?: false
}
