/*
 * Holds the event name, selection text, and original and boosted odds parsed by Gson from a
 * megaOddsInfo object.
 */
package cyroVan.common.data

import com.google.gson.annotations.SerializedName

data class CyroVanMegaOddsInfoDto(
    @SerializedName("eventName")
    val eventName: String? = null,
    @SerializedName("selectionText")
    val selectionText: String? = null,
    @SerializedName("originalOdds")
    val originalOdds: Double? = null,
    @SerializedName("boostedOdds")
    val boostedOdds: Double? = null
)
