/*
 * Gson maps the JSON key p onto this list of providers.
 */
package common.models.social

import com.google.gson.annotations.SerializedName

data class SocialProvidersDto(
    @SerializedName("p")
    val providers: List<SocialProvider>,
)
