/*
 * Holds a Gson-parsed hour option whose getters map null fields to 0, an empty string and false.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class NextHoursDto(
    @SerializedName("id")
    private val _id: Int?,

    @SerializedName("name")
    private val _name: String? = "",

    @SerializedName("selected")
    private val _selected: Boolean? = null
) {
    /**
     * A missing or null id reads as 0.
     */
    val id get() = _id ?: 0
    val name get() = _name ?: ""
    val selected get() = _selected ?: false
}
