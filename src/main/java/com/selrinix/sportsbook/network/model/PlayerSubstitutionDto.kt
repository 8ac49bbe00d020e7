/*
 * Holds an id and name read by Gson from JSON, exposed through properties that replace a missing
 * value with an empty string.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class PlayerSubstitutionDto(
    @SerializedName("id")
    private val _id: String? = null,

    @SerializedName("name")
    private val _name: String? = null
) {
    val id: String
        get() = _id.orEmpty()

    val name: String
        get() = _name.orEmpty()
}
