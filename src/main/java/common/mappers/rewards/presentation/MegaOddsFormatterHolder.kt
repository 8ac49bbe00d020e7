/*
 * Collects the texts for a mega odds pill from a reward's megaOdds and modelV2; the odds texts
 * fall back to empty strings when formatOddsPair returns null, and the reward type is not checked.
 */
package common.mappers.rewards.presentation

import com.selrinix.rewards.common.models.reward.Reward

class MegaOddsFormatterHolder(private val megaOddsFormatter: MegaOddsFormatter) {

    fun getPillData(reward: Reward): MegaOddsPillViewTexts {
        val odds = megaOddsFormatter.formatOddsPair(reward.megaOdds)
        return MegaOddsPillViewTexts(
            eventName = reward.megaOdds.eventName,
            typeName = reward.modelV2.typeName,
            conditionText = reward.megaOdds.conditionText,
            originalOddsText = odds?.first.orEmpty(),
            boostedOddsText = odds?.second.orEmpty()
        )
    }
}
