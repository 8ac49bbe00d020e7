/*
 * Base class for game-play page responses that holds the JSON status; a status that is null reads
 * as 0.
 */
package com.selrinix.casino.network.model.interfaces

import com.google.gson.annotations.SerializedName

abstract class CasinoGamePlayPageResponseDto(
    @SerializedName("status")
    private val _status: Int? = -1
){
    val status: Int
        get() = _status ?: 0
}
