/*
 * Gson model for the suggestions payload: a nullable list of per-type groups whose entries may
 * also be null.
 */
package social.network.data.models

import com.google.gson.annotations.SerializedName

data class SuggestionsDataDto(
    @SerializedName("suggestionsPerType")
    val suggestionsPerType: List<SuggestionsPerTypeDto?>? = null
)
