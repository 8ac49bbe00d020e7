/*
 * Holds one subscription entry that Gson reads from short JSON keys, and every field is nullable.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

/**
 * Only notificationTypeId has a non-null default, so a missing "ti" key reads as 0.
 */
data class ActiveSubscriptionDto(
    @SerializedName("ei") val eventId: String? = null,
    @SerializedName("bi") val betId: String? = null,
    @SerializedName("d") val description: String? = null,
    @SerializedName("t") val typeName: String? = null,
    @SerializedName("n") val notificationId: String? = null,
    @SerializedName("ti") val notificationTypeId: Int? = 0
)
