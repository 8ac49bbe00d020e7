/*
 * Carries the bonus campaign list parsed by Gson. Its getter returns an empty list when the key is
 * missing or null.
 */
package com.selrinix.casino.network.model

import com.google.gson.annotations.SerializedName

/**
 * Available Bonuses DTO.
 *
 */
data class AvailableBonusesDto(
    @SerializedName("bonusCampaigns")
    private val _bonusCampaigns: List<BonusCampaignDto>? = emptyList(),
){
    val bonusCampaigns: List<BonusCampaignDto> get() = _bonusCampaigns?: emptyList()
}
