/*
 * Gson campaign styling record; only color1 and headerColor are exposed, and each falls back to
 * the same fixed hex string when its field is null.
 */
package gr.valdelor.sportsbook.seri.base

import com.google.gson.annotations.SerializedName

data class CampaignDataDto(
    @SerializedName("id") private val _id: Int? = 0,
    @SerializedName("color1") private val _color1: String? = "",
    @SerializedName("color2") private val _color2: String? = "",
    @SerializedName("headerColor") private val _headerColor: String? = "",
    @SerializedName("backgroundImage") private val _backgroundImage: String? = "",
) {
    /**
     * An empty string from the JSON is returned as is, because only null triggers the fallback.
     */
    fun getColor1(): String = _color1 ?: "#1c2026"

    fun getHeaderColor(): String = _headerColor ?: "#1c2026"
}
