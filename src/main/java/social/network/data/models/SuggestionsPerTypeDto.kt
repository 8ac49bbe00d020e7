/*
 * Gson model for one suggestions group, holding its follower entries and a numeric type code. Both
 * are nullable and default to null when absent from the JSON.
 */
package social.network.data.models

import com.google.gson.annotations.SerializedName
import social.core.data.models.followers.FollowerDto

data class SuggestionsPerTypeDto(
    @SerializedName("suggestions")
    val suggestions: List<FollowerDto?>? = null,
    @SerializedName("type")
    val type: Int? = null
)
