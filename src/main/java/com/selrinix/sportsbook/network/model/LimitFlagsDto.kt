/*
 * Holds six nullable limit flags as 80 and 100 pairs for the time, loss and deposit limits, and
 * toLimits turns them into a list.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class LimitFlagsDto(
    @SerializedName("time80")
    val time80: Boolean? = null,
    @SerializedName("time100")
    val time100: Boolean? = null,
    @SerializedName("loss80")
    val loss80: Boolean? = null,
    @SerializedName("loss100")
    val loss100: Boolean? = null,
    @SerializedName("deposit80")
    val deposit80: Boolean? = null,
    @SerializedName("deposit100")
    val deposit100: Boolean? = null,
)
