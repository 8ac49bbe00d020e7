/*
 * Holds one statistics item parsed by Gson, exposing non-null value, icon and type.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class TeamPlayerStatisticsGroupItemValuesDto(
    @SerializedName("value") private val _value: String?,
    @SerializedName("icon") private val _icon: String?,
    @SerializedName("type") private val _type: Int?,
) {
    val icon: String
        get() = _icon ?: ""

    /**
     * A missing or null type reads as -1.
     */
    val type: Int
        get() = _type ?: -1

    val value: String
        get() = _value ?: ""
}
