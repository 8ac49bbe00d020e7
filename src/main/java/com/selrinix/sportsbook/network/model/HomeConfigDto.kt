/*
 * Gson-mapped home settings flag that stays null, not false, when the JSON omits it.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class HomeConfigDto(
    @SerializedName("androidComposeEnabled")
    val androidComposeEnabled: Boolean? = null
)
