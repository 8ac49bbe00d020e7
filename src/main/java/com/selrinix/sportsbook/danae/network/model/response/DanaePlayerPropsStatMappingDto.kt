/*
 * Gson model pairing an icon and a title for one stat; either may be null.
 */
package com.selrinix.sportsbook.danae.network.model.response

import com.google.gson.annotations.SerializedName

data class DanaePlayerPropsStatMappingDto(
    @SerializedName("icon")
    val icon: String? = null,
    @SerializedName("title")
    val title: String? = null
)
