/*
 * Gson-mapped response wrapper whose nullable "data" object carries an optional list of welcome
 * pages; absent JSON fields stay null.
 */
package social.onboarding.data.models.welcome

import com.google.gson.annotations.SerializedName
import social.core.data.models.socialError.SocialPageDto

data class SocialWelcomeDto(
    @SerializedName(
        value = "data"
    )
    val data: SocialWelcomeData? = null
) {
    data class SocialWelcomeData(
        @SerializedName(
            value = "welcomePages"
        )
        val welcomePages: List<SocialPageDto>? = null
    )
}
