/*
 * Holds one bonus campaign parsed by Gson from JSON, including nested campaign details and lists
 * of games, providers and game categories. Each JSON key fills a private nullable backing field. A
 * public non-null getter with the same base name reads that field and returns a fixed fallback
 * when it is null, so callers never handle null.
 */
package com.selrinix.casino.network.model

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin code can build an instance with no
 * arguments. The data class equals, hashCode, copy and toString use these private fields, not the
 * getters, so an instance holding null and one holding the fallback value compare unequal.
 */
data class BonusCampaignDto(
    @SerializedName("journeyId") private val _journeyId: Long? = -1L,
    @SerializedName("status") private val _status: Int? = -1,
    @SerializedName("startDate") private val _startDate: Long? = 0L,
    @SerializedName("expirationDate") private val _expirationDate: Long? = 0L,
    @SerializedName("unlockRemainingRequirement") private val _unlockRemainingRequirement: Float? = 0f,
    @SerializedName("bonusUnlockAmount") private val _bonusUnlockAmount: Float? = 0f,
    @SerializedName("bonusAmount") private val _bonusAmount: Float? = 0f,
    @SerializedName("amountWagered") private val _amountWagered: Float? = 0f,
    @SerializedName("totalRequiredWager") private val _totalRequiredWager: Float? = 0f,
    @SerializedName("remainingWager") private val _remainingWager: Float? = 0f,
    @SerializedName("isActive") private val _isActive: Boolean? = false,
    @SerializedName("isNew") private val _isNew: Boolean? = false,
    @SerializedName("rewardType") private val _rewardType: Int? = -1,
    @SerializedName("bonusMarketingName") private val _bonusMoneyMarketingName: String? = "",
    @SerializedName("campaign") private val _campaign: CampaignDto? = CampaignDto(),
    @SerializedName("games") private val _games: List<GameDto>? = emptyList(),
    @SerializedName("providers") private val _providers: List<CasinoProviderDto>? = emptyList(),
    @SerializedName("gamesCategories") private val _gamesCategories: List<BonusCasinoCategoryDto>? = emptyList(),
) {

    /**
     * An absent id, status or reward type reads as -1, while absent dates and amounts read as 0,
     * so a zero expirationDate cannot be told apart from a missing one.
     */
    val journeyId: Long get() = _journeyId ?: -1L
    val status: Int get() = _status ?: -1
    val startDate: Long get() = _startDate ?: 0L
    val expirationDate: Long get() = _expirationDate ?: 0L
    val unlockRemainingRequirement: Float get() = _unlockRemainingRequirement ?: 0f
    val bonusUnlockAmount: Float get() = _bonusUnlockAmount ?: 0f
    val bonusAmount: Float get() = _bonusAmount ?: 0f
    val amountWagered: Float get() = _amountWagered ?: 0f
    val totalRequiredWager: Float get() = _totalRequiredWager ?: 0f
    val remainingWager: Float get() = _remainingWager ?: 0f
    val isActive: Boolean get() = _isActive ?: false
    val isNew: Boolean get() = _isNew ?: false
    val rewardType: Int get() = _rewardType ?: -1
    /**
     * This value comes from the JSON key bonusMarketingName, which differs from the property name.
     */
    val bonusMoneyMarketingName: String get() = _bonusMoneyMarketingName ?: ""
    val campaign: CampaignDto get() = _campaign ?: CampaignDto(null, null, null, null)
    val games: List<GameDto> get() = _games ?: emptyList()
    val providers: List<CasinoProviderDto> get() = _providers ?: emptyList()
    val gamesCategories: List<BonusCasinoCategoryDto> get() = _gamesCategories ?: emptyList()
}
