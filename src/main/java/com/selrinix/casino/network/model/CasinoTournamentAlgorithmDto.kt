/*
 * Holds one tournament scoring algorithm read from JSON with short keys, keeping every raw field
 * nullable and private. Public getters turn each null into a fixed fallback, so callers read
 * non-null values without null checks.
 */
package com.selrinix.casino.network.model

import com.google.gson.annotations.SerializedName

/**
 * Each constructor parameter's default equals its getter's fallback, so an omitted argument and a
 * null value read the same.
 */
data class CasinoTournamentAlgorithmDto(
    @SerializedName("at")
    private val _algorithmType: Int? = 0,
    @SerializedName("atn")
    private val _algorithmTypeName: String? = "",
    @SerializedName("ms")
    private val _minStake: Float? = -1f,
    @SerializedName("btmnt")
    private val _exampleBetAmount: Float? = 0f,
    @SerializedName("wnngs")
    private val _exampleWinnings: Float? = 0f,
    @SerializedName("pts")
    private val _examplePoints: Float? = 0f,
    @SerializedName("p")
    private val _points: Int? = -1,
    @SerializedName("cs")
    private val _currencySymbol: String? = "",
    @SerializedName("stk")
    private val _stake: Float? = -1f,
    @SerializedName("ppws")
    private val _pointsPerWinStreak: Int? = -1,
    @SerializedName("ppls")
    private val _pointsPerLossStreak: Int? = -1,
    @SerializedName("w2wc")
    private val _winsToWinCounter: Int? = -1,
    @SerializedName("l2wc")
    private val _lossesToWinCounter: Int? = -1,
    @SerializedName("cr")
    private val _consecutiveRounds: Int? = -1,
    @SerializedName("pt")
    private val _pointsText: String? = "",
    @SerializedName("msc")
    private val _maxStakeCoverage: String? = "",
    @SerializedName("et")
    private val _exampleText: String? = ""

) {
    /**
     * The type falls back to 0, while most numeric fields below fall back to -1.
     */
    val algorithmType: Int
        get() = _algorithmType ?: 0
    val algorithmTypeName: String
        get() = _algorithmTypeName.orEmpty()
    /**
     * Stake values fall back to -1f, so a real 0 stays distinct from a missing value; a null
     * _minStake reads as -1f.
     */
    val minStake: Float
        get() = _minStake ?: -1f
    /**
     * The example amounts fall back to 0f rather than -1f, so a missing example reads as zero.
     */
    val exampleBetAmount: Float
        get() = _exampleBetAmount ?: 0f
    val exampleWinnings: Float
        get() = _exampleWinnings ?: 0f
    val examplePoints: Float
        get() = _examplePoints ?: 0f
    /**
     * Here and in the streak and counter getters below, -1 marks a missing value.
     */
    val points: Int
        get() = _points ?: -1
    val currencySymbol: String
        get() = _currencySymbol.orEmpty()
    val stake: Float
        get() = _stake ?: -1f
    val pointsPerWinStreak: Int
        get() = _pointsPerWinStreak ?: -1
    val pointsPerLossStreak: Int
        get() = _pointsPerLossStreak ?: -1
    val winsToWinCounter: Int
        get() = _winsToWinCounter ?: -1
    val lossesToWinCounter: Int
        get() = _lossesToWinCounter ?: -1
    val consecutiveRounds: Int
        get() = _consecutiveRounds ?: -1
    /**
     * Text getters use orEmpty, so a null string reads as "".
     */
    val pointsText: String
        get() = _pointsText.orEmpty()
    val maxStakeCoverage: String
        get() = _maxStakeCoverage.orEmpty()
    val exampleText: String
        get() = _exampleText.orEmpty()
}
