/*
 * Holds one active bonus as Gson parses it from JSON. Each JSON key maps to a nullable private
 * field. A public getter with the same name, minus the underscore, replaces a missing or explicit
 * null value with a fixed fallback, so callers never handle null.
 */
package com.selrinix.casino.network.model

import com.google.gson.annotations.SerializedName

/**
 * Active Bonus DTO.
 *
 */
data class ActiveBonusDto(
    @SerializedName("journeyId")
    private val _journeyId: Long? = -1L,

    @SerializedName("status")
    private val _status: Int? = -1,

    @SerializedName("expirationDate")
    private val _expirationDate: Long? = 0,

    @SerializedName("unlockRemainingRequirement")
    private val _unlockRemainingRequirement: Float? = 0f,

    @SerializedName("bonusUnlockAmount")
    private val _bonusUnlockAmount: Float? = 0f,

    @SerializedName("bonusAmount")
    private val _bonusAmount: Float? = 0f,

    @SerializedName("amountWagered")
    private val _amountWagered: Float? = 0f,

    @SerializedName("totalRequiredWager")
    private val _totalRequiredWager: Float? = 0f,

    @SerializedName("remainingWager")
    private val _remainingWager: Float? = 0f,

    @SerializedName("isNew")
    private val _isNew: Boolean? = false,

    @SerializedName("hasNew")
    private val _hasNew: Boolean? = false,

    @SerializedName("rewardType")
    private val _rewardType: Int? = -1,

    @SerializedName("numberOfBonuses")
    private val _numberOfBonuses: Int? = 0,

    @SerializedName("bonusMarketingName")
    private val _bonusMoneyMarketingName: String? = "",

) {

    /**
     * Falls back to -1, the same value as the constructor default, so an absent key and a JSON
     * null read alike.
     */
    val journeyId: Long get() = _journeyId ?: -1L
    /**
     * Falls back to -1 for an absent or null status.
     */
    val status: Int get() = _status ?: -1
    /**
     * A missing expiration date reads as 0.
     */
    val expirationDate: Long get() = _expirationDate ?: 0
    val unlockRemainingRequirement: Float get() = _unlockRemainingRequirement ?: 0f
    val bonusUnlockAmount: Float get() = _bonusUnlockAmount ?: 0f
    val bonusAmount: Float get() = _bonusAmount ?: 0f
    val amountWagered: Float get() = _amountWagered ?: 0f
    val totalRequiredWager: Float get() = _totalRequiredWager ?: 0f
    val remainingWager: Float get() = _remainingWager ?: 0f
    val isNew: Boolean get() = _isNew ?: false
    val hasNew: Boolean get() = _hasNew ?: false
    /**
     * Falls back to -1, like journeyId and status.
     */
    val rewardType: Int get() = _rewardType ?: -1
    val numberOfBonuses: Int get() = _numberOfBonuses ?: 0
    /**
     * The JSON key is bonusMarketingName, which differs from the property name. A missing or null
     * value reads as an empty string.
     */
    val bonusMoneyMarketingName: String get() = _bonusMoneyMarketingName ?: ""

}
