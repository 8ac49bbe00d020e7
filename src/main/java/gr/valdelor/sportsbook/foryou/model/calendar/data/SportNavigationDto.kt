/*
 * Navigation entry read from the short JSON keys sid, d and u; each getter turns a missing value
 * into an empty string.
 */
package gr.valdelor.sportsbook.foryou.model.calendar.data

import com.google.gson.annotations.SerializedName

data class SportNavigationDto(
    @SerializedName("sid") internal val sportId: String? = null,
    @SerializedName("d") internal val name: String? = null,
    @SerializedName("u") internal val path: String? = null
) {
    fun getSportId(): String = sportId.orEmpty()
    fun getName(): String = name.orEmpty()
    fun getPath(): String = path.orEmpty()
}
