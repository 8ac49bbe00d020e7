/*
 * Describes one campaign eligibility that Gson parses from JSON, including its reward and the
 * games it applies to. Each field is stored nullable and read through a non-null property. A null
 * falls back to an empty string, 0, an empty list or a fresh RewardDto, so callers never handle
 * null.
 */
package casino.models

import com.google.gson.annotations.SerializedName

import common.models.rewards.data.reward.RewardDto

data class RfsEligibilityDetailsDto (
    @SerializedName("eligibilityId")
    private val _eligibilityId: String? = null,

    @SerializedName("campaignId")
    private val _campaignId: String? = null,

    @SerializedName("status")
    private val _status: Int? = 0,

    @SerializedName("selectedGameId")
    private val _selectedGameId: String? = null,

    @SerializedName("rewardId")
    private val _rewardId: Int? = 0,

    @SerializedName("interimScreenDelay")
    private val _interimScreenDelay: Int? = 0,

    @SerializedName("expirationDateFormatted")
    private val _expirationDate: String? = null,

    @SerializedName("reward")
    private val _reward: RewardDto? = RewardDto(),

    @SerializedName("games")
    private val _games: List<RfsEligibleGameDto>? = emptyList(),

    @SerializedName("winningsType")
    private val _winningsType: Int? = null,
) {
    val eligibilityId:     String                  get() = _eligibilityId ?: ""
    val campaignId:        String                  get() = _campaignId ?: ""
    val status:            Int                     get() = _status ?: 0
    val selectedGameId:    String                  get() = _selectedGameId ?: ""
    val rewardId:          Int                     get() = _rewardId ?: 0
    val interimScreenDelay:Int                     get() = _interimScreenDelay ?: 0
    val expirationDate:    String                  get() = _expirationDate ?: ""
    /**
     * A null reward gives a new RewardDto on each read, so two reads do not return the same
     * instance.
     */
    val reward:            RewardDto               get() = _reward ?: RewardDto()
    val games:             List<RfsEligibleGameDto> get() = _games  ?: listOf()
    /**
     * The constructor default here is null rather than 0, but the getter still reports 0 when the
     * value is missing.
     */
    val winningsType:      Int                     get() = _winningsType ?: 0
}
