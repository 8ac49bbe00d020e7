/*
 * Holds one market from a virtual event's results as Gson parses it; each public getter replaces a
 * null raw value with zero, empty or false.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class VirtualResultMarketDto(
    @SerializedName("i")
    private val _id: Long? = 0,
    @SerializedName("n")
    private val _name: String? = "",
    @SerializedName("h")
    private val _handicap: String? = "",
    @SerializedName("s")
    private val _selections: List<VirtualResultMarketStatsDto>? = emptyList(),
    @SerializedName("isVirtualsCombo")
    private val _isVirtualsCombo: Boolean? = false,
) {
    /**
     * A null id reads as 0L, the same value used when the key is absent.
     */
    val id: Long
        get() = _id ?: 0L
    val name: String
        get() = _name.orEmpty()
    val handicap: String
        get() = _handicap.orEmpty()
    val selections: List<VirtualResultMarketStatsDto>
        get() = _selections.orEmpty()
    val isVirtualsCombo: Boolean
        get() = _isVirtualsCombo ?: false
}
