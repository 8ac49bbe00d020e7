/*
 * Describes one sort option with name, id and selected state, deserialized by Gson and read
 * through getters that never return null.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class SortByDto(
    @SerializedName("name") private val _name: String? = null,
    @SerializedName("id") private val _id: String? = null,
    @SerializedName("selected") private val _selected: Boolean? = null
) {
    override fun toString(): String {
        return "SortByDto(name=$_name, id=$_id, selected=$_selected)"
    }

    val name: String
        get() = _name ?: ""

    val id: String
        get() = _id ?: ""

    /**
     * An absent flag counts as not selected.
     */
    val selected: Boolean
        get() = _selected ?: false
}
