/*
 * Holds share URLs for Facebook, Twitter and email, read from keys f, t and e.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class BetslipBetsharingUrlDto(
    @SerializedName("f")
    val facebook: String? = null,
    @SerializedName("t")
    val twitter: String? = null,
    @SerializedName("e")
    val email: String? = null,
)
