/*
 * Request body carrying one contribution value, which Gson writes under the key contribution.
 */
package com.selrinix.casino.betanojackpots.network.model

import com.google.gson.annotations.SerializedName

data class BetanoJackpotsOptInRequestDto(
    @SerializedName("contribution")
    val contribution: Double
)
