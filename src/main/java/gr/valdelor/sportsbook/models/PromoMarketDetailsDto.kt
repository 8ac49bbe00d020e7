/*
 * Maps the Gson keys md and sld to nullable private fields and exposes them as non-null strings.
 */
package gr.valdelor.sportsbook.models

import com.google.gson.annotations.SerializedName

data class PromoMarketDetailsDto(
    @SerializedName("md") private val _marketName: String? = null,
    @SerializedName("sld") private val _selectionName: String? = null
) {
    /**
     * orEmpty turns an absent or null value into an empty string.
     */
    val marketName: String get() = _marketName.orEmpty()
    val selectionName: String get() = _selectionName.orEmpty()
}
