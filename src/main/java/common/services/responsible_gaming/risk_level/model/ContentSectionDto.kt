/*
 * Holds one content section as Gson reads it from JSON, under the keys "Heading" and "Items".
 */
package common.services.responsible_gaming.risk_level.model

import com.google.gson.annotations.SerializedName

/**
 * Both fields are nullable because an explicit JSON null replaces the defaults.
 */
data class ContentSectionDto(
    @SerializedName("Heading") val heading: String? = "",
    @SerializedName("Items") val items: List<ContentSectionItemDto>? = arrayListOf(),
)
