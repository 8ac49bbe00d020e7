/*
 * Groups the recommendations with an Int type code whose values are not interpreted here.
 */
package trivia.data.models

import com.google.gson.annotations.SerializedName

internal data class TriviaRecommendationInfoDto(
    @SerializedName("type") val type: Int? = null,
    @SerializedName("recommendations") val recommendations: List<TriviaRecommendationDto>? = null,
)
