/*
 * A single enabled flag for one arena feature; absent or null means false.
 */
package gr.valdelor.sportsbook.models.starArena

import com.google.gson.annotations.SerializedName

data class StarArenaPageConfigDto(
    @SerializedName("enabled") private val isEnabled: Boolean? = null
) {
    val enabled: Boolean
        get() = isEnabled ?: false
}
