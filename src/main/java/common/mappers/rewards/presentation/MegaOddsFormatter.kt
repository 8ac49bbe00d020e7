/*
 * Turns a reward's mega odds into display text: formatOdds gives the boosted odds, formatOddsPair
 * adds the original odds, and replaceBoostedOdds fills the {boostedOdds} placeholder in pill info.
 * Each of these yields null or an empty string unless the boost type is ODDS and the formatter
 * output is not "-".
 */
package common.mappers.rewards.presentation

import com.selrinix.rewards.common.models.reward.Reward
import com.selrinix.ui.rewards.models.MegaOddsBoostType
import com.selrinix.ui.rewards.models.RewardMegaOdds
import com.selrinix.ui.rewards.models.RewardType
import com.selrinix.utils.format.odds.OddsFormatter
import common.models.rewards.domain.reward.RewardPill

class MegaOddsFormatter(private val oddFormatter: OddsFormatter) {

    fun formatOdds(megaOdds: RewardMegaOdds): String? {
        if (megaOdds.boostType != MegaOddsBoostType.ODDS) return null

        val boostedOddsText = oddFormatter.formatOdds(megaOdds.boostedOdds)

        // "-" means the odds have no displayable value
        return boostedOddsText.takeIf { it != "-" }
    }

    fun formatOddsPair(megaOdds: RewardMegaOdds): Pair<String, String>? {
        if (megaOdds.boostType != MegaOddsBoostType.ODDS) return null

        val originalOddsTxt = oddFormatter.formatOdds(megaOdds.originalOdds).takeIf { it != "-" }
            ?: return null

        // Reuses formatOdds, so the pair is null when either odds text is "-".
        val boostedOddsTxt = formatOdds(megaOdds) ?: return null

        return Pair(originalOddsTxt, boostedOddsTxt)
    }

    fun replaceBoostedOdds(reward: Reward, info: String): String =
        if (info.contains("{boostedOdds}")) {
            if (reward.type == RewardType.MEGA_ODDS) {
                // A placeholder that cannot be filled, because the reward is not MEGA_ODDS or its
                // boosted odds are not displayable, blanks the whole text instead of leaving the
                // raw token; "at {boostedOdds}" becomes "at 2.50" when the formatter yields 2.50.
                formatOdds(reward.megaOdds)?.let { info.replace("{boostedOdds}", it) } ?: ""
            } else {
                ""
            }
        } else {
            info
        }

    fun formatPillInfo(pill: RewardPill): String = with(pill) {
        replaceBoostedOdds(pill.reward, info)
    }

}
