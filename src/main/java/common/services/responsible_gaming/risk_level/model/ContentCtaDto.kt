/*
 * Gson form of ContentCta; a missing label becomes empty, and a missing link stays null.
 */
package common.services.responsible_gaming.risk_level.model

import com.google.gson.annotations.SerializedName

data class ContentCtaDto(
    @SerializedName("Label") val label: String? = "",
    @SerializedName("Link") val link: RgpaLinkDto? = null
)
