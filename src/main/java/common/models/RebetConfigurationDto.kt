/*
 * Reads the rebet enabled flag from JSON, where a null value reads as false.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class RebetConfigurationDto(
    @SerializedName("enabled")
    private val _enabled: Boolean? = false
) {
    val enabled: Boolean get() = _enabled ?: false
}
