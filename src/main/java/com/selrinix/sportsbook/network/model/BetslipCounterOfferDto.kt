/*
 * Holds a counter-offer read from JSON by Gson, with a nullable backing field for each key and a
 * non-null getter over each.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class BetslipCounterOfferDto(
    @SerializedName("stake") private val _stake: Double? = 0.0,
    @SerializedName("returns") private val _returns: Double? = 0.0,
    @SerializedName("stakeOffered") private val _stakeOffered: Double? = 0.0,
    @SerializedName("returnsOffered") private val _returnsOffered: Double? = 0.0,
    @SerializedName("expirationTimeMilliseconds") private val _expirationTimeMilliseconds: Long? = 0
) {
    /**
     * The stake and returns keys feed the previous pair, and the stakeOffered and returnsOffered
     * keys feed the new pair; a null value reads as 0.0.
     */
    val previousStake: Double
        get() = _stake ?: 0.0

    val previousReturns: Double
        get() = _returns ?: 0.0

    val newStake: Double
        get() = _stakeOffered ?: 0.0

    val newReturns: Double
        get() = _returnsOffered ?: 0.0

    /**
     * A null expiration value reads as 0, so an absent expiry looks the same as zero.
     */
    val expirationTimeMilliseconds: Long
        get() = _expirationTimeMilliseconds ?: 0
}
