/*
 * Groups one sport's per-bet-type percentage configs. Null values fall back to sport 0 and an
 * empty list, so callers can iterate without null checks.
 */
package common.models

import com.google.gson.annotations.SerializedName

/**
 * DTO for acca bonus sport data
 */
data class AccaBonusPercentageSportConfigDto(
    @SerializedName("sportId")
    private val _sportId: Int? = 0,
    @SerializedName("rewardsByBetType")
    private val _rewardsByBetType: List<AccaBonusPercentageConfigDto>? = emptyList()
) {
    /**
     * A missing or null sportId reads as 0 and cannot be told apart from a real sport with ID 0.
     */
    val sportId: Int
        get() = _sportId ?: 0

    val rewardsByBetType: List<AccaBonusPercentageConfigDto>
        get() = _rewardsByBetType ?: emptyList()
}
