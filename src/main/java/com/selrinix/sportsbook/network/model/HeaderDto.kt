/*
 * Gson-mapped header entry with a label, description, type and a hiddenOn list of integers; each
 * getter turns a missing or null JSON field into an empty string or empty list, so callers never
 * see null.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class HeaderDto(
    @SerializedName("label") private val label: String? = null,
    @SerializedName("description") private val description: String? = null,
    @SerializedName("type") private val type: String? = null,
    @SerializedName("hiddenOn") private val hiddenOn: List<Int>? = null
) {
    fun getLabel(): String {
        return label ?: ""
    }

    fun getDescription(): String {
        return description ?: ""
    }

    fun getType(): String {
        return type ?: ""
    }

    fun getHiddenOn(): List<Int> {
        return hiddenOn ?: listOf()
    }
}
