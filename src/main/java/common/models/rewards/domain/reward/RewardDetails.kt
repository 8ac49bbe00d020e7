/*
 * Gathers everything a reward's detail view holds: its card, footer, extra info rows, playables
 * split into casino and sportsbook lists under one shared title, and event and rules info, all
 * defaulting to empty.
 */
package common.models.rewards.domain.reward

data class RewardDetails(
    val rewardCard: RewardCard = RewardCard(),
    val footer: RewardDetailsFooter = RewardDetailsFooter(),
    val additionalInfo: List<RewardDetailsAdditionalInfo> = emptyList(),
    val playablesTitle: String = "",
    val casinoPlayables: List<RewardDetailsCasinoPlayable> = emptyList(),
    val sportsbookPlayables: List<RewardDetailsSportsbookPlayable> = emptyList(),
    val eventsInfo: RewardDetailsEventInfo = RewardDetailsEventInfo(),
    val rulesInfo: RewardDetailsRulesInfo = RewardDetailsRulesInfo(),
)
