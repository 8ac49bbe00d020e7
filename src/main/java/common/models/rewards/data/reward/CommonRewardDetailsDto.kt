/*
 * Gson model for a reward's detail view. It adds a footer, extra info, a title, casino and
 * sportsbook playable lists, events and rules to the card fields it inherits.
 */
package common.models.rewards.data.reward

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable, and either playable list may be null or empty independently of the
 * other.
 */
class CommonRewardDetailsDto(
    @SerializedName("footer")
    val footer: RewardDetailsFooterDto? = null,
    @SerializedName("additionalInfo")
    val additionalInfo: List<RewardDetailsAdditionalInfoDto>? = null,
    @SerializedName("playablesTitle")
    val playablesTitle: String? = null,
    @SerializedName("casinoPlayables")
    val casinoPlayables: List<RewardDetailsCasinoPlayableDto>? = null,
    @SerializedName("sportsbookPlayables")
    val sportsbookPlayables: List<RewardDetailsSportsbookPlayableDto>? = null,
    @SerializedName("eventsInfo")
    val eventsInfo: RewardDetailsEventsInfoDto? = null,
    @SerializedName("rulesInfo")
    val rulesInfo: RewardDetailsRulesInfoDto? = null
) : CommonRewardCardDto()
