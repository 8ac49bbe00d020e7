/*
 * Gson-mapped pair of home and away values; either may stay null.
 */
package gr.valdelor.sportsbook.models

import com.google.gson.annotations.SerializedName

data class HomeAwayGenericDto<T>(
    @SerializedName("h")
    val home: T? = null,
    @SerializedName("a")
    val away: T? = null
)
