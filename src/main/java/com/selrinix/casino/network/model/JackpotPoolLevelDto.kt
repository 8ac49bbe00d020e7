/*
 * Holds one jackpot level as Gson reads it. An explicit JSON null overwrites a constructor
 * default, so each getter falls back to an empty string or 0L.
 */
package com.selrinix.casino.network.model

import com.google.gson.annotations.SerializedName

data class JackpotPoolLevelDto(
    @SerializedName("name")
    private val _name: String? = "",
    @SerializedName("code")
    private val _code: String? = "",
    @SerializedName("key")
    private val _key: String? = "",
    @SerializedName("value")
    private val _value: Long? = 0L,
) {
    val name get() = _name.orEmpty()
    val code get() = _code.orEmpty()
    val key get() = _key.orEmpty()
    val value get() = _value ?: 0L
}
