/*
 * Sealed base for the game-info entries that holds the shared JSON fields "type", "title" and
 * "infoText". Each subclass in this package passes nothing up, so these fields are filled only by
 * Gson.
 */
package com.selrinix.casino.network.model.moregameinfo

import com.google.gson.annotations.SerializedName

sealed class CasinoMoreGameInfoDto(
    @SerializedName("type")
    private val _type: Int? = -1,

    @SerializedName("title")
    private val _title: String? = "",

    @SerializedName("infoText")
    private val _infoText: String? = ""
) {
    /**
     * Each getter returns a fallback when the JSON value is null: an empty string for text and -1
     * for type.
     */
    val infoText: String
        get() = _infoText ?: ""

    val title: String
        get() = _title ?: ""

    val type: Int
        get() = _type ?: -1
}
