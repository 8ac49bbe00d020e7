/*
 * Holds the display texts and artwork URL of a marketing message, decoded by Gson from short keys,
 * with every field optional.
 */
package gr.valdelor.sportsbook.models.actions

import com.google.gson.annotations.SerializedName

data class MarketingContent(
    @SerializedName("u") val artworkUrl: String? = null,
    @SerializedName("h") val header: String? = null,
    @SerializedName("tl") val title: String? = null,
    @SerializedName("m") val message: String? = null,
    @SerializedName("at") val buttonTitle: String? = null,
)
