/*
 * Maps the live bet prompts settings: the two flags read as false when null, while orderPerSport
 * stays nullable and is passed through unchanged.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class BetPromptsV2LiveConfigDto(
    @SerializedName("enabled")
    private val _enabled: Boolean? = null,
    @SerializedName("newIndicatorEnabled")
    private val _newIndicatorEnabled: Boolean? = null,
    @SerializedName("orderPerSport")
    val orderPerSport: Map<String, Int>? = null
) {
    val enabled: Boolean
        get() = _enabled ?: false

    val newIndicatorEnabled: Boolean
        get() = _newIndicatorEnabled ?: false
}
