/*
 * Holds real-time clock settings read from short JSON keys. Each getter falls back to false or to
 * an empty time zone when its value is null.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class RealTimeClockDto(
    @SerializedName("e") private val _realTimeClockEnabled: Boolean? = false,
    @SerializedName("tmz") private val _realTimeClockTimeZone: String? = "",
    @SerializedName("udte") private val _userDeviceTimeEnabled: Boolean? = false
) {
    val enabled: Boolean
        get() = _realTimeClockEnabled ?: false

    /**
     * The result is empty when the value is missing, so it may not be a usable zone id.
     */
    val timeZone: String
        get() = _realTimeClockTimeZone ?: ""

    val userDeviceTimeEnabled: Boolean
        get() = _userDeviceTimeEnabled ?: false
}
