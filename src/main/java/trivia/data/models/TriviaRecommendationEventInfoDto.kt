/*
 * Event details for a recommendation. The date and time arrive as separate strings that are not
 * parsed here, and participants is a plain string list.
 */
package trivia.data.models

import com.google.gson.annotations.SerializedName

internal data class TriviaRecommendationEventInfoDto(
    @SerializedName("sportId") val sportId: String? = null,
    @SerializedName("startingDate") val startingDate: String? = null,
    @SerializedName("startingTime") val startingTime: String? = null,
    @SerializedName("participants") val participants: List<String>? = null,
)
