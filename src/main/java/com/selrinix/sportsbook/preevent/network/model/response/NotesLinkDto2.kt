/*
 * Gson model of a link object with two nullable fields, read from the JSON keys t and u.
 */
package com.selrinix.sportsbook.preevent.network.model.response

import com.google.gson.annotations.SerializedName

data class NotesLinkDto2(
    @SerializedName("t") val t: String? = null,
    @SerializedName("u") val u: String? = null
) {
    override fun toString(): String =
        "NotesLinkDto(t=$t, u=$u)"
}
