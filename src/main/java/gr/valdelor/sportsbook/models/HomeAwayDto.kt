/*
 * Holds home and away values as strings; the AsInt getters give 0 for null or non-numeric text.
 */
package gr.valdelor.sportsbook.models

import com.google.gson.annotations.SerializedName

data class HomeAwayDto(
    @SerializedName("h") val home: String? = null,
    @SerializedName("a") val away: String? = null
) {
    val homeAsInt: Int
        get() = home?.toIntOrNull() ?: 0
    val awayAsInt: Int
        get() = away?.toIntOrNull() ?: 0
}
