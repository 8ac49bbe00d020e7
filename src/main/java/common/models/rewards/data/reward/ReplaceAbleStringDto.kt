/*
 * Holds text together with the parts to replace in it; both may be null.
 */
package common.models.rewards.data.reward

import com.google.gson.annotations.SerializedName

data class ReplaceAbleStringDto(
    @SerializedName("text") val text: String? = null,
    @SerializedName("partsToReplace") val partsToReplace: List<PartToReplaceDto>? = null
)
