/*
 * Holds one selection of a virtual result market, with id, name, odds and outcome kept as Gson
 * parsed them and read through getters that turn null into 0L or an empty string.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class VirtualResultMarketStatsDto(
    @SerializedName("i")
    private val _id: Long? = 0,
    @SerializedName("sn")
    private val _selectionNumber: String? = "",
    @SerializedName("n")
    private val _name: String? = "",
    @SerializedName("o")
    private val _odd: String? = "",
    @SerializedName("t")
    private val _outcome: String? = ""
) {
    val id: Long
        get() = _id ?: 0L
    val name: String
        get() = _name.orEmpty()
    val odd: String
        get() = _odd.orEmpty()
    val outcome: String
        get() = _outcome.orEmpty()
}
