/*
 * One item of a content section as Gson reads it, keyed by capitalized JSON names.
 */
package common.services.responsible_gaming.risk_level.model

import com.google.gson.annotations.SerializedName

/**
 * Icon stays a raw string here, while ContentSectionItem holds the typed RgpaSectionIcon.
 */
data class ContentSectionItemDto(
    @SerializedName("Icon") val icon: String? = "",
    @SerializedName("Title") val title: String? = "",
    @SerializedName("Description") val description: RgpaTextDto? = null,
    @SerializedName("Link") val link: RgpaLinkDto? = null,
)
