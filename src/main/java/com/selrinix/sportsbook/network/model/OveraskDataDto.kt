package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

/**
 * Stake and timer details for an overask offer. The constructor defaults only apply when a field
 * is absent. An explicit JSON null still stores null, so each getter repeats the same default.
 */
data class OveraskDataDto(
    /** Maximum stake allowed for the bet placement. Defaults to 0.0. */
    @SerializedName("maxStake")
    private val _maxStake: Double? = 0.0,

    /** Stake amount that was requested for the bet. Defaults to 0.0. */
    @SerializedName("requestedStake")
    private val _requestedStake: Double? = 0.0,

    /** Timer for the overask offer. Defaults to 30. */
    @SerializedName("timer")
    private val _timer: Int? = 30,

    /** Indicates whether the overask is allowed for this bet. Defaults to false. */
    @SerializedName("allow")
    private val _allow: Boolean? = false,

    /** Hash identifier of the overask. Defaults to empty string. */
    @SerializedName("hash")
    private val _hash: String? = "",

    /** Message about the overask waiting time. Defaults to empty string. */
    @SerializedName("overaskWaitingTimeMessage")
    private val _overaskWaitingTimeMessage: String? = "",
) {
    /** Maximum stake allowed for the bet placement. */
    fun getMaxStake(): Double = _maxStake ?: 0.0

    /** Stake amount that was requested for the bet. */
    fun getRequestedStake(): Double = _requestedStake ?: 0.0

    /** Timer for the overask offer. */
    fun getTimer(): Int = _timer ?: 30

    /** Indicates whether the overask is allowed for this bet. */
    fun getAllow(): Boolean = _allow ?: false

    /** Hash identifier of the overask. */
    fun getHash(): String = _hash ?: ""

    /** Message about the overask waiting time. */
    fun getOveraskWaitingTimeMessage(): String = _overaskWaitingTimeMessage ?: ""

    /**
     * This prints the raw backing fields, so a JSON null appears as "null" even though the getter
     * would return its default. Use the getters when you need the effective values.
     */
    override fun toString(): String {
        return "OveraskDataDto(" +
                "_maxStake=$_maxStake, " +
                "_requestedStake=$_requestedStake, " +
                "_timer=$_timer, " +
                "_allow=$_allow, " +
                "_hash=$_hash, " +
                "_overaskWaitingTimeMessage=$_overaskWaitingTimeMessage" +
                ")"
    }
}
