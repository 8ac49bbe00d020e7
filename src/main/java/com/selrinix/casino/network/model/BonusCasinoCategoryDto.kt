/*
 * Holds a bonus game category parsed by Gson, and its getters return -1 and an empty name when
 * absent.
 */
package com.selrinix.casino.network.model

import com.google.gson.annotations.SerializedName

data class BonusCasinoCategoryDto(
    @SerializedName("type") private val _type: Int? = -1,
    @SerializedName("name") private val _name: String? = ""
) {
    val type: Int get() = _type ?: -1
    val name: String get() = _name ?: ""
}
