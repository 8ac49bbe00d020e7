/*
 * Game-info entry holding a lines count, which reads as -1 when null.
 */
package com.selrinix.casino.network.model.moregameinfo

import com.google.gson.annotations.SerializedName

/**
 * The generated equals and hashCode compare only this value, not the inherited fields.
 */
data class CasinoMoreGameInfoLinesDto(
    @SerializedName("value")
    private val _value: Int? = -1
) : CasinoMoreGameInfoDto() {
    val value: Int
        get() = _value ?: -1

    override fun toString(): String {
        return "CasinoMoreGameInfoLinesDto(_value=$_value)"
    }
}
