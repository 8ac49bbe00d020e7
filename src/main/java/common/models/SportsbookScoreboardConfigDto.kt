/*
 * Holds Gson-read scoreboard settings; a missing sport list reads as an empty list.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class SportsbookScoreboardConfigDto(
    @SerializedName("enabledSports")
    private val _enabledSports: List<String>? = null
) {
    val enabledSports: List<String>
        get() = _enabledSports ?: emptyList()
}
