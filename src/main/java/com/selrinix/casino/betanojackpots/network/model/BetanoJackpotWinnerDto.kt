/*
 * Holds one winner entry parsed by Gson from the poolName, winAmount, username and timestamp keys;
 * each getter returns the field, or a fallback when it is null.
 */
package com.selrinix.casino.betanojackpots.network.model

import com.google.gson.annotations.SerializedName

data class BetanoJackpotWinnerDto(
    @SerializedName("poolName")
    private val _poolName: String? = "",

    @SerializedName("winAmount")
    private val _winAmount: Double? = -1.0,

    @SerializedName("username")
    private val _username: String? = "",

    @SerializedName("timestamp")
    private val _timestamp: Long? = -1,
) {

    fun getPoolName() = _poolName ?: ""

    fun getWinAmount() = _winAmount ?: -1.0

    fun getUsername() = _username ?: ""

    /**
     * A null timestamp reads as -1, so callers must check for it before treating the value as a
     * time.
     */
    fun getTimestamp() = _timestamp ?: -1
}
