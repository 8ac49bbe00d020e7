/*
 * Game-info entry with available and total seat counts from the JSON keys "available" and "total".
 */
package com.selrinix.casino.network.model.moregameinfo

import com.google.gson.annotations.SerializedName

data class CasinoMoreGameInfoSeatsDto(
    @SerializedName("available")
    private val _available: Int? = -1,

    @SerializedName("total")
    private val _total: Int? = -1
) : CasinoMoreGameInfoDto() {
    /**
     * Both getters map null to -1; nothing here checks that available stays at or below total.
     */
    val available: Int
        get() = _available ?: -1

    val total: Int
        get() = _total ?: -1

    /**
     * Prints the two raw seat fields only, leaving out the inherited fields.
     */
    override fun toString(): String {
        return "CasinoMoreGameInfoSeatsDto(_available=$_available, _total=$_total)"
    }
}
