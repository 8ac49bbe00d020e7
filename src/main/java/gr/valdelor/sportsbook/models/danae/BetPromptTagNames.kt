/*
 * Gson model of display names for prompt tags: two string-to-string maps and two single names, all
 * nullable.
 */
package gr.valdelor.sportsbook.models.danae

import com.google.gson.annotations.SerializedName

data class BetPromptTagNames(
    @SerializedName("hotOrNotNames") val hotOrNotNames: Map<String, String>? = null,
    @SerializedName("safeOrAggressiveNames") val safeOrAggressiveNames: Map<String, String>? = null,
    @SerializedName("h2HBattleName") val h2HBattleName: String? = null,
    @SerializedName("comboName") val comboName: String? = null
)
