/*
 * One recommendation: its display name, redirect and image URLs, and event details. All are
 * optional, so missing keys stay null.
 */
package trivia.data.models

import com.google.gson.annotations.SerializedName

internal data class TriviaRecommendationDto(
    @SerializedName("name") val name: String? = null,
    @SerializedName("redirectUrl") val redirectUrl: String? = null,
    @SerializedName("imageUrl") val imageUrl: String? = null,
    @SerializedName("eventInfo") val eventInfo: TriviaRecommendationEventInfoDto? = null,
)
