/*
 * Game-info entry whose "value" is a list of last-number entries; a null list reads as empty.
 */
package com.selrinix.casino.network.model.moregameinfo

import com.google.gson.annotations.SerializedName

data class CasinoMoreGameInfoLastNumbersDto(
    @SerializedName("value")
    private val _value: List<CasinoMoreGameInfoLastNumberDto>? = emptyList()
) : CasinoMoreGameInfoDto() {
    val value: List<CasinoMoreGameInfoLastNumberDto>
        get() = _value ?: emptyList()

    /**
     * Lists only the raw value; the inherited type, title and info text are left out.
     */
    override fun toString(): String {
        return "CasinoMoreGameInfoLastNumbersDto(_value=$_value)"
    }
}
