/*
 * Gson-mapped pair of nullable string lists read from JSON keys "h" and "a", for home and away.
 */
package gr.valdelor.sportsbook.models

import com.google.gson.annotations.SerializedName

data class PenaltiesDto(
    @SerializedName("h")
    val home: ArrayList<String>? = null,

    @SerializedName("a")
    val away: ArrayList<String>? = null
)
