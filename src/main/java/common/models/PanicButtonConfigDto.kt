/*
 * Holds the panic-button settings that Gson reads from JSON, keeping each field nullable and under
 * its wire name so that absent or null keys deserialize without error. The public getters fill in
 * defaults on every read: false for flags, empty strings for text, one hour for the exclusion and
 * 1000 ms for the long press. The raw fields stay private, so callers only ever see non-null
 * values.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class PanicButtonConfigDto(
    @SerializedName("isEnabled")
    private val _isEnabled: Boolean?,
    @SerializedName("exclusionDurationHours")
    private val _exclusionDurationHours: Int?,
    @SerializedName("longPressDelay")
    private val _longPressDelay: Long?,
    @SerializedName("forceLogoutAfterActivation")
    private val _forceLogoutAfterActivation: Boolean?,
    @SerializedName("isConfirmationEnabled")
    private val _isConfirmationEnabled: Boolean?,
    @SerializedName("isPreConfirmationEnabled")
    private val _isPreConfirmationEnabled: Boolean?,
    @SerializedName("isHeader")
    private val _isHeader: Boolean?,
    @SerializedName("panicButtonMessage")
    private val _panicButtonMessage: String?,
    @SerializedName("panicButtonTitle")
    private val _panicButtonTitle: String?,
    @SerializedName("panicButtonSubtitle")
    private val _panicButtonSubtitle: String?,
    @SerializedName("isLongPressDisabled")
    private val _isLongPressDisabled: Boolean?,
    @SerializedName("redirectPath")
    private val _redirectPath: String?
) {
    // Defaults to 1 hour when not set
    val exclusionDurationHours: Int
        get() = _exclusionDurationHours ?: 1

    /**
     * An absent or null key means no forced logout after activation.
     */
    val forceLogoutAfterActivation: Boolean
        get() = _forceLogoutAfterActivation ?: false

    // Defaults to 1 second when not set
    val longPressDelayInMillis: Long get() = _longPressDelay ?: 1000L

    /**
     * Text fields fall back to an empty string, so callers test for emptiness rather than null.
     */
    val panicButtonMessage: String
        get() = _panicButtonMessage ?: ""

    val panicButtonSubtitle: String
        get() = _panicButtonSubtitle ?: ""

    val panicButtonTitle: String
        get() = _panicButtonTitle ?: ""

    val redirectPath: String
        get() = _redirectPath ?: ""

    /**
     * Every flag, isEnabled included, defaults to false, so a payload without these keys leaves
     * isEnabled false.
     */
    val isConfirmationEnabled: Boolean get() = _isConfirmationEnabled ?: false
    val isEnabled: Boolean get() = _isEnabled ?: false
    val isHeader: Boolean get() = _isHeader ?: false
    val isLongPressDisabled: Boolean get() = _isLongPressDisabled ?: false
    val isPreConfirmationEnabled: Boolean get() = _isPreConfirmationEnabled ?: false
}
