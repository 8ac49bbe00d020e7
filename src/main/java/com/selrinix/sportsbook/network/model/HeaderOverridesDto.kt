/*
 * Gson-mapped holder for one optional name, left null when the JSON omits it.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class HeaderOverridesDto(
    @SerializedName("name") val name: String?
)
