/*
 * Gson wrapper whose result getter returns an empty string when Result is absent or null.
 */
package common.models.social

import com.google.gson.annotations.SerializedName

data class SocialProviderResponseDto(
    @SerializedName("Result")
    private val _result: String?,
) {
    val result: String
        get() = _result ?: ""
}
