/*
 * Gson-mapped suspension flag for one market id; either value is null when absent.
 */
package com.selrinix.sportsbook.danae.network.model.response

import com.google.gson.annotations.SerializedName

data class DanaeMarketStatusDto(
    @SerializedName("id")
    val id: Long? = null,
    @SerializedName("isSuspended")
    val isSuspended: Boolean? = null
)
