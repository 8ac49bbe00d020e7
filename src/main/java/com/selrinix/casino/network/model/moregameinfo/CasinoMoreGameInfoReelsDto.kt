/*
 * Game-info entry holding a reel count, which reads as -1 when null.
 */
package com.selrinix.casino.network.model.moregameinfo

import com.google.gson.annotations.SerializedName

data class CasinoMoreGameInfoReelsDto(
    @SerializedName("value")
    private val _value: Int? = -1
) : CasinoMoreGameInfoDto() {
    val value: Int
        get() = _value ?: -1

    /**
     * Prints only the raw value, without the inherited title, type or info text.
     */
    override fun toString(): String {
        return "CasinoMoreGameInfoReelsDto(_value=$_value)"
    }
}
