/*
 * Wraps the optional smartPicksV2 JSON object behind a read-only property, which stays null when
 * the key is absent.
 */
package gr.valdelor.sportsbook.models

import com.google.gson.annotations.SerializedName

import gr.valdelor.sportsbook.models.smartpicks.SmartPicksV2ConfigDto

data class SmartPicksConfigDto(
    @SerializedName("smartPicksV2")
    private val _smartPicksV2: SmartPicksV2ConfigDto? = null
) {
    val smartPicksV2: SmartPicksV2ConfigDto?
        get() = _smartPicksV2
}
