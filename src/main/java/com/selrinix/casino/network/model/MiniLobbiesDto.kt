/*
 * Wraps the miniLobbies array that Gson reads; a null or missing array reads as an empty list.
 */
package com.selrinix.casino.network.model

import com.google.gson.annotations.SerializedName

data class MiniLobbiesDto(
    @SerializedName("miniLobbies")
    private val _miniLobbies: List<MiniLobbyDto>? = emptyList(),
) {
    val miniLobbies get() = _miniLobbies.orEmpty()
}
