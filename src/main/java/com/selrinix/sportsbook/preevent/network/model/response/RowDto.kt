/*
 * Gson target for a row with nullable id, name and shortName; any JSON key that is absent leaves
 * its field null.
 */
package com.selrinix.sportsbook.preevent.network.model.response

import com.google.gson.annotations.SerializedName

data class RowDto2(
    @SerializedName("id") val id: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("shortName") val shortName: String? = null,
)
