/*
 * Holds Gson-parsed copilot settings; the getters fall back to false or an empty string when the
 * JSON supplies an explicit null.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class CopilotConfigurationDto(
    @SerializedName("enabled")
    private val _enabled: Boolean? = false,

    @SerializedName("serviceUrl")
    private val _serviceUrl: String? = "",

    @SerializedName("feedbackUrl")
    private val _feedbackUrl: String? = ""
) {
    fun getEnabled(): Boolean = _enabled ?: false
    fun getServiceUrl(): String = _serviceUrl ?: ""
    fun getFeedbackUrl(): String = _feedbackUrl ?: ""
}
