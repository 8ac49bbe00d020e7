/*
 * Holds display names for bet prompt tags as parsed by Gson: two key-to-name maps and two single
 * names, each null when absent.
 */
package com.selrinix.sportsbook.danae.network.model.response

import com.google.gson.annotations.SerializedName

data class DanaeBetPromptTagNamesDto(
    @SerializedName("hotOrNotNames")
    val hotOrNotNames: Map<String, String>? = null,
    @SerializedName("safeOrAggressiveNames")
    val safeOrAggressiveNames: Map<String, String>? = null,
    @SerializedName("h2HBattleName")
    val h2HBattleName: String? = null,
    @SerializedName("comboName")
    val comboName: String? = null
)
