/*
 * Holds one virtual-sports combo market that Gson reads from short JSON keys, and exposes each
 * private field through a getter that swaps a null for a fixed fallback, so callers never see
 * null.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class VirtualMarketComboDto(
    @SerializedName("i")
    private val i: String? = "",
    @SerializedName("d")
    private val d: String? = "",
    @SerializedName("t")
    private val t: String? = "",
    @SerializedName("tid")
    private val tid: Int? = -1,
    @SerializedName("s")
    private val s: Boolean? = false,
    @SerializedName("h")
    private val h: Double? = 0.0,
    @SerializedName("cl")
    private val cl: Long? = 0,
    @SerializedName("uuid")
    private val uuid: String? = "",
    @SerializedName("sl")
    private val sl: List<VirtualSelectionComboDto?>? = emptyList()
) {
    val id: String
        get() = i.orEmpty()
    val name: String
        get() = d.orEmpty()
    val type: String
        get() = t.orEmpty()
    val marketTypeId: Int
        get() = tid ?: -1
    val suspended: Boolean
        get() = s ?: false
    val specifierValue: Double
        get() = h ?: 0.0
    val closesUtc: Long
        get() = cl ?: 0L
    val uniqueId: String
        get() = uuid.orEmpty()
    /**
     * Removes null entries as well as a null list, so sl sent as [a, null] yields a one-item list
     * and a null sl yields an empty one.
     */
    val selections: List<VirtualSelectionComboDto>
        get() = sl?.filterNotNull().orEmpty()
}
