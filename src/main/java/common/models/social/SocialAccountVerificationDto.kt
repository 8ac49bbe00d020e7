/*
 * Gson wrapper for the Result field. A missing or null result reads as a default result with both
 * flags false.
 */
package common.models.social

import com.google.gson.annotations.SerializedName

data class SocialAccountVerificationDto(
    @SerializedName("Result")
    private val _result: SocialAccountVerificationResult?,
) {
    val result: SocialAccountVerificationResult
        get() = _result ?: SocialAccountVerificationResult()
}
