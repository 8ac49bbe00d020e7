/*
 * Pairs a customer id with an optional set of limits under the JSON keys customerId and
 * limitTypes.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class RequestLimitsContainerDto(
    @SerializedName("customerId")
    val customerId: Int,
    @SerializedName("limitTypes")
    val limitTypes: LimitsDto?
)
