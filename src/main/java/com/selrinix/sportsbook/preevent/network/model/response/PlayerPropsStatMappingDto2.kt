/*
 * Holds one stat entry's icon and title strings, both null when missing from the JSON.
 */
package com.selrinix.sportsbook.preevent.network.model.response

import com.google.gson.annotations.SerializedName

data class PlayerPropsStatMappingDto2(
    @SerializedName("icon") val icon: String? = null,
    @SerializedName("title") val title: String? = null
)
