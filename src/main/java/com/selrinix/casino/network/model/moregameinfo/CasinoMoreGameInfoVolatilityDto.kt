/*
 * Game-info entry holding a volatility level as an integer.
 */
package com.selrinix.casino.network.model.moregameinfo

import com.google.gson.annotations.SerializedName

data class CasinoMoreGameInfoVolatilityDto(
    @SerializedName("value")
    private val _value: Int? = -1
) : CasinoMoreGameInfoDto() {
    /**
     * Returns -1 when the JSON value is null; equality ignores the inherited fields.
     */
    val value: Int
        get() = _value ?: -1

    override fun toString(): String {
        return "CasinoMoreGameInfoVolatilityDto(_value=$_value)"
    }
}
