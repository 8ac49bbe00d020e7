/*
 * Holds expand settings for three scopes, pre, live and league, each null when JSON omits it.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class ExpandCollapseConfigDto(
    @SerializedName("pre") val pre: ExpandScopeConfigDto? = null,
    @SerializedName("live") val live: ExpandScopeConfigDto? = null,
    @SerializedName("league") val league: ExpandScopeConfigDto? = null
)
