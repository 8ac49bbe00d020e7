/*
 * Gson model of a social provider entry. Its mutable name, display order and highlight flag stay
 * null when absent.
 */
package common.models.social

import com.google.gson.annotations.SerializedName

data class SocialProvider(
    @SerializedName("Name")
    var name: String? = null,
    @SerializedName("DisplayOrder")
    var displayOrder: Int? = null,
    @SerializedName("Highlight")
    var highlight: Boolean? = null,
)
