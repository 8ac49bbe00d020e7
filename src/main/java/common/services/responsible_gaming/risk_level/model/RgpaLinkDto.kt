/*
 * Gson form of RgpaLink, holding action as a raw string rather than RgpaActionValue; missing keys
 * give empty, null and false.
 */
package common.services.responsible_gaming.risk_level.model

import com.google.gson.annotations.SerializedName

data class RgpaLinkDto(
    @SerializedName("Action") val action: String? = "",
    @SerializedName("Href") val href: String? = null,
    @SerializedName("IsRelativeUrl") val isRelativeUrl: Boolean? = false
)
