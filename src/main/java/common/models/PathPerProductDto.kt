/*
 * Maps the sportsbook, casino and seri keys to optional path strings, each defaulting to null.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class PathPerProductDto(
    @SerializedName("sportsbook")
    val sportsbook: String? = null,
    @SerializedName("casino")
    val casino: String? = null,
    @SerializedName("seri")
    val seri: String? = null
)
