/*
 * Carries one calendar enable flag from JSON, reading a null or missing value as false.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class CalendarConfigurationDto(
    @SerializedName("isEnabled")
    private val _isEnabled: Boolean? = false,
) {
    val isEnabled get() = _isEnabled ?: false
}
