/*
 * Gives the source of an add-to-betslip action as integer codes, and only subOrigin is optional.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class AddToBetslipTriggerPointDto(
    @SerializedName("origin") val origin: Int,
    @SerializedName("parentOrigin") val parentOrigin: Int,
    @SerializedName("subOrigin") val subOrigin: Int? = null
)
