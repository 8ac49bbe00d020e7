/*
 * Gson-mapped flags for sharing a booking code; the nullable backing fields let a missing or null
 * JSON value read as false.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class ShareBookingCodeConfigurationDto(
    @SerializedName("enabled")
    private val _enabled: Boolean? = false,
    @SerializedName("generateForLoggedOutEnabled")
    private val _generateForLoggedOutEnabled: Boolean? = false
) {
    val enabled: Boolean
        get() = _enabled ?: false
    val generateForLoggedOutEnabled: Boolean
        get() = _generateForLoggedOutEnabled ?: false
}
