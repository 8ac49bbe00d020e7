/*
 * Holds one instant game as Gson reads it from short JSON keys. Each raw field is kept private and
 * nullable, and a matching public getter returns a non-null value, using a fallback when the
 * stored field is null.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class InstantGameDto(
    @SerializedName(value = "i") private val _id: Int? = 0,
    @SerializedName(value = "c") private val _gameCode: String? = "",
    @SerializedName(value = "gt") private val _gameType: String? = "0",
    @SerializedName(value = "ac") private val _active: Boolean? = false,
    @SerializedName(value = "ti") private val _title: String? = "",
    @SerializedName(value = "iu") private val _imageUrl: String? = "",
    @SerializedName(value = "backgroundImageUrl") private val _backgroundImageUrl: String? = "",
    @SerializedName(value = "index") private val _index: String? = "",
) {
    /**
     * A null id reads as -1 here, not the constructor default of 0.
     */
    val id: Int get() = _id ?: -1
    val gameCode: String get() = _gameCode ?: ""
    /**
     * gameType is a string, and its fallback is "0" rather than an empty string.
     */
    val gameType: String get() = _gameType ?: "0"
    val active: Boolean get() = _active ?: false
    val title: String get() = _title ?: ""
    val imageUrl: String get() = _imageUrl ?: ""
    val backgroundImageUrl: String get() = _backgroundImageUrl ?: ""
    val index: String get() = _index ?: ""
}
