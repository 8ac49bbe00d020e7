/*
 * Maps the bet of the day settings from JSON into nullable private fields and exposes each one
 * through a getter that substitutes a fixed fallback when the field is null, so callers never
 * handle null.
 */
package common.models

import com.google.gson.annotations.SerializedName

class BetOfDayConfigurationDto(
    @SerializedName("enabled")
    private val _isEnabled: Boolean? = false,
    @SerializedName("hiddenMarketTypes")
    private val _hiddenMarketTypes: List<String>? = emptyList(),
    @SerializedName("infiniteScrollEnabled")
    private val _infiniteScrollEnabled: Boolean? = false,
    @SerializedName("autoScrollEnabled")
    private val _autoScrollEnabled: Boolean? = false,
    @SerializedName("autoScrollSeconds")
    private val _autoScrollSeconds: Int? = null,
    @SerializedName("disableJerseyIcons")
    private val _disableJerseyIcons: Boolean? = false
) {
    val isEnabled: Boolean
        get() = _isEnabled ?: false

    val hiddenMarketTypes: List<String>
        get() = _hiddenMarketTypes ?: emptyList()

    val infiniteScrollEnabled: Boolean
        get() = _infiniteScrollEnabled ?: false

    val autoScrollEnabled: Boolean
        get() = _autoScrollEnabled ?: false

    /**
     * This fallback does not match the constructor default of null: a null autoScrollSeconds
     * yields 10, while a value of 4 passes through as 4.
     */
    val autoScrollSeconds: Int
        get() = _autoScrollSeconds ?: 10

    val disableJerseyIcons: Boolean
        get() = _disableJerseyIcons ?: false
}
