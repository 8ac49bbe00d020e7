/*
 * Flags for the profile highlights section, mapped by Gson from JSON keys with the same names.
 * Each flag is nullable with a null default, so an omitted key reads as null rather than false.
 */
package social.config.data.models.profile

import com.google.gson.annotations.SerializedName

data class HighlightsConfigDto(
    @SerializedName("renlaFenCollectionEnabled")
    val renlaFenCollectionEnabled: Boolean? = null,
    @SerializedName("casinoHighlightsEnabled")
    val casinoHighlightsEnabled: Boolean? = null,
    @SerializedName("enabled")
    val enabled: Boolean? = null,
    @SerializedName("spiderGraphEnabled")
    val spiderGraphEnabled: Boolean? = null,
    @SerializedName("sportsbookHighlightsEnabled")
    val sportsbookHighlightsEnabled: Boolean? = null
)
