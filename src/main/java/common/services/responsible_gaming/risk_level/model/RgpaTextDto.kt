/*
 * Message text with its embedded links, read by Gson from "Message" and "Links". Either field may
 * arrive as JSON null.
 */
package common.services.responsible_gaming.risk_level.model

import com.google.gson.annotations.SerializedName

data class RgpaTextDto(
    @SerializedName("Message") val message: String? = "",
    @SerializedName("Links") val links: List<RgpaLinkDto>? = arrayListOf(),
)
