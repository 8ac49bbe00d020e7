/*
 * Holds one optional flag read from the JSON field "enabled"; the enabled getter reports false
 * whenever that field is null.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class BetPromptsV2PreConfigDto(
    @SerializedName("enabled") private val _enabled: Boolean? = null
) {
    val enabled: Boolean get() = _enabled ?: false

    override fun toString(): String {
        return "BetPromptsV2PreConfigDto(_enabled=$_enabled)"
    }
}
