/*
 * Gson-mapped bet participant whose nullable id and name stay mutable after parsing.
 */
package com.selrinix.sportsbook.betting_common.network.model

import com.google.gson.annotations.SerializedName

data class BetParticipantDto(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("name")
    var name: String? = null,
)
