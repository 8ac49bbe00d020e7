/*
 * Holds the remember-me flag, which reads false when "ie" is missing or null.
 */
package common.models

import com.google.gson.annotations.SerializedName

class RememberMeConfigurationDto(
    @SerializedName("ie")
    private val _isEnabled: Boolean? = false
) {

    val isEnabled: Boolean
        get() = _isEnabled ?: false
}
