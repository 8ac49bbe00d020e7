/*
 * Gson-mapped social flag; socialEnabled reads false when the JSON value is null or absent.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class SocialConfigurationDto(
    @SerializedName("enabled")
    private val _enabled: Boolean? = false,
) {
    val socialEnabled: Boolean
        get() = _enabled ?: false
}
