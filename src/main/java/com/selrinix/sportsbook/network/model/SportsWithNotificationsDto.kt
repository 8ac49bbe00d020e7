/*
 * Gson model for the string list under the JSON key "s", which stays null when absent.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class SportsWithNotificationsDto(
    @SerializedName("s") 
    val availableSports: List<String>? = null
)
