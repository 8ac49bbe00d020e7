/*
 * Gson form of the login support title and URL, mapped from capitalized JSON keys.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class LoginSupportConfigurationDto(
    @SerializedName(value = "Title")
    val title: String?,
    @SerializedName(value = "UrlToOpen")
    val urlToOpen: String?,
)
