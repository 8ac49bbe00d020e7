/*
 * Holds translated UI strings that Gson parses from JSON. Every public getter turns a missing or
 * null key into an empty string, so callers never receive null.
 */
package casino.models

import com.google.gson.annotations.SerializedName

data class TranslationsDto(
    @SerializedName("cooldownText") private val _cooldownText: String? = null,
    @SerializedName("gamblingWarning") private val _gamblingWarning: String? = null,
    @SerializedName("lifetimePnlLabel") private val _lifetimePnlLabel: String? = null,
    @SerializedName("elapsedTimerLabel") private val _elapsedTimerLabel: String? = null
) {
    /**
     * To a caller, an absent cooldownText looks the same as an explicitly empty one.
     */
    val cooldownText: String get() = _cooldownText ?: ""
    val gamblingWarning: String get() = _gamblingWarning ?: ""
    val lifetimePnlLabel: String get() = _lifetimePnlLabel ?: ""
    val elapsedTimerLabel: String get() = _elapsedTimerLabel ?: ""
}
