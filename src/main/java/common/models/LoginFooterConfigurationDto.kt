/*
 * Gson shape of the footer configuration, read from the JSON key "Body".
 */
package common.models

import com.google.gson.annotations.SerializedName

data class LoginFooterConfigurationDto(
    @SerializedName("Body") val body: String?
)
