/*
 * Gson-mapped header entry with id, type and name; each defaults to null, so a key missing from
 * the JSON stays null.
 */
package com.selrinix.sportsbook.preevent.network.model.response

import com.google.gson.annotations.SerializedName

data class SixPackHeaderDto (
    @SerializedName("id")
    val id: String? = null,

    @SerializedName("type")
    val type: String? = null,

    @SerializedName("name")
    val name: String? = null
)
