/*
 * Response carrying only an errors list; since every parameter has a default, a missing key leaves
 * it empty.
 */
package social.profile.data.models.awarenessConsents

import com.google.gson.annotations.SerializedName
import social.core.data.models.socialError.SocialErrorResponseDto

data class AwarenessConsentsResponse(
    @SerializedName("errors")
    val errors: List<SocialErrorResponseDto?> = emptyList(),
)
