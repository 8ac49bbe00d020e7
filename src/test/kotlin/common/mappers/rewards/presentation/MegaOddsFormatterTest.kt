package common.mappers.rewards.presentation

import com.selrinix.rewards.common.models.reward.Reward
import com.selrinix.rewards.common.models.reward.RewardClassification
import com.selrinix.ui.rewards.models.MegaOddsBoostType
import com.selrinix.ui.rewards.models.RewardMegaOdds
import com.selrinix.ui.rewards.models.RewardType
import com.selrinix.utils.format.odds.OddsFormatter
import common.models.rewards.domain.reward.RewardPill
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class MegaOddsFormatterTest {

    private val formatter = MegaOddsFormatter(OddsFormatter.instance)

    private fun reward(type: RewardType, odds: RewardMegaOdds) =
        Reward(type = type, classification = RewardClassification.NONE, megaOdds = odds)

    @Test
    fun aMegaOddsPillShowsItsBoostedOddsInTheInfoText() {
        val odds = RewardMegaOdds(originalOdds = 1.8, boostedOdds = 2.5)
        val pill = RewardPill(info = "Now at {boostedOdds}!", reward = reward(RewardType.MEGA_ODDS, odds))

        assertEquals("Now at 2.50!", formatter.formatPillInfo(pill))
        assertEquals("1.80" to "2.50", formatter.formatOddsPair(odds))
    }

    @Test
    fun thePlaceholderNeverReachesTheScreen() {
        val percentage = RewardMegaOdds(boostedOdds = 2.5, boostType = MegaOddsBoostType.PERCENTAGE)
        val noValue = RewardMegaOdds(originalOdds = 1.8, boostedOdds = 1.0)

        assertEquals("", formatter.replaceBoostedOdds(reward(RewardType.MEGA_ODDS, percentage), "at {boostedOdds}"))
        assertEquals("", formatter.replaceBoostedOdds(reward(RewardType.MEGA_ODDS, noValue), "at {boostedOdds}"))
        assertEquals("", formatter.replaceBoostedOdds(reward(RewardType.UNKNOWN, RewardMegaOdds(boostedOdds = 2.5)), "at {boostedOdds}"))
        assertEquals("plain text", formatter.replaceBoostedOdds(reward(RewardType.UNKNOWN, noValue), "plain text"))
        assertNull(formatter.formatOddsPair(RewardMegaOdds(originalOdds = 1.0, boostedOdds = 2.5)))
    }
}
