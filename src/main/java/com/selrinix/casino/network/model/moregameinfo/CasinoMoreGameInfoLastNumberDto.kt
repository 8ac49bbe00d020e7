/*
 * One entry of the last-numbers list, read from the JSON keys "number" and "color". It does not
 * extend the game-info base class.
 */
package com.selrinix.casino.network.model.moregameinfo

import com.google.gson.annotations.SerializedName

data class CasinoMoreGameInfoLastNumberDto(
    @SerializedName("number")
    private val _value: String? = "",

    @SerializedName("color")
    private val _color: Int? = -1
) {
    val color: Int
        get() = _color ?: -1

    val value: String
        get() = _value ?: ""

    /**
     * Prints the raw backing fields, so a JSON null shows as null here even though the getters
     * return "" or -1.
     */
    override fun toString(): String {
        return "CasinoMoreGameInfoLastNumberDto(_value=$_value, _color=$_color)"
    }
}
