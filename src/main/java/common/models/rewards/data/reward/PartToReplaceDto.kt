/*
 * Describes one part matched by key, with a value, an integer value type and an optional url.
 */
package common.models.rewards.data.reward

import com.google.gson.annotations.SerializedName

data class PartToReplaceDto(
    @SerializedName("key") val key: String? = null,
    @SerializedName("value") val value: String? = null,
    @SerializedName("valueType") val valueType: Int? = null,
    @SerializedName("url") val url: String? = null
)
