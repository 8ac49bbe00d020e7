/*
 * Game-info entry with a minimum and a maximum bet as doubles.
 */
package com.selrinix.casino.network.model.moregameinfo

import com.google.gson.annotations.SerializedName

data class CasinoMoreGameInfoMinMaxBetDto(
    @SerializedName("minBet")
    private val _minBet: Double? = -1.0,

    @SerializedName("maxBet")
    private val _maxBet: Double? = -1.0
) : CasinoMoreGameInfoDto() {
    /**
     * Either getter gives -1.0 when its JSON field is null, so a missing bound stays
     * distinguishable from a real zero.
     */
    val maxBet: Double
        get() = _maxBet ?: -1.0

    val minBet: Double
        get() = _minBet ?: -1.0

    /**
     * Shows both raw bet fields and omits the inherited type and title.
     */
    override fun toString(): String {
        return "CasinoMoreGameInfoMinMaxBetDto(_minBet=$_minBet, _maxBet=$_maxBet)"
    }
}
