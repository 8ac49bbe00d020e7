/*
 * Game-info entry whose "value" is a double RTP figure.
 */
package com.selrinix.casino.network.model.moregameinfo

import com.google.gson.annotations.SerializedName

data class CasinoMoreGameInfoRtpDto(
    @SerializedName("value")
    private val _value: Double? = -1.0
) : CasinoMoreGameInfoDto() {
    /**
     * Returns -1.0 when the JSON value is null, for example when the key holds null.
     */
    val value: Double
        get() = _value ?: -1.0

    override fun toString(): String {
        return "CasinoMoreGameInfoRtpDto(_value=$_value)"
    }
}
