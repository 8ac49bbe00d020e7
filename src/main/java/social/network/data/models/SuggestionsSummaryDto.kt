/*
 * Gson envelope for a suggestions response, with the suggestions data and an error list. Either
 * may be absent, in which case it defaults to null.
 */
package social.network.data.models

import com.google.gson.annotations.SerializedName
import social.core.data.models.socialError.SocialErrorDto

data class SuggestionsSummaryDto(
    @SerializedName("data")
    val data: SuggestionsDataDto? = null,
    @SerializedName("errors")
    val errors: List<SocialErrorDto?>? = null
)
