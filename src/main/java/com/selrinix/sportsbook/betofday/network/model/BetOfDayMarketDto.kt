/*
 * Market in a bet-of-day payload, mapped by Gson. Every property is nullable and defaults to null,
 * so a key missing from the JSON leaves its property null. Selections reuse the shared
 * DanaeSelectionDto.
 */
package com.selrinix.sportsbook.betofday.network.model

import com.google.gson.annotations.SerializedName
import com.selrinix.sportsbook.network.model.DanaeSelectionDto

data class BetOfDayMarketDto (

    @SerializedName("id")
    val id: kotlin.Long? = null,

    @SerializedName("name")
    val name: kotlin.String? = null,

    @SerializedName("type")
    val type: kotlin.String? = null,

    @SerializedName("hasZeroRake")
    val hasZeroRake: kotlin.Boolean? = null,

    @SerializedName("hasExclusiveZeroRake")
    val hasExclusiveZeroRake: kotlin.Boolean? = null,

    @SerializedName("isSuspended")
    val isSuspended: kotlin.Boolean? = null,

    @SerializedName("selections")
    val selections: kotlin.collections.List<DanaeSelectionDto>? = null

) {

    /**
     * Lists every property in declaration order, in the same format as the generated data class
     * output; the selections list prints through its own toString.
     */
    override fun toString(): String =
        "BetOfDayMarketDto(id=$id, name=$name, type=$type, hasZeroRake=$hasZeroRake, hasExclusiveZeroRake=$hasExclusiveZeroRake, isSuspended=$isSuspended, selections=$selections)"
}
