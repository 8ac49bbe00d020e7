package tournaments.shared.presentation.mappers

import calendar.v3.presentation.mappers.RewardUiMapper
import com.selrinix.android_utils.chronos.TimeRemaining
import com.selrinix.rewards.common.models.reward.Reward
import com.selrinix.rewards.common.models.reward.RewardClassification
import com.selrinix.ui.rewards.models.RewardType
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class TournamentDetailsMapperTest {

    private val mapper = TournamentDetailsMapper(RewardUiMapper(), TimeRemaining())
    private val day = TimeUnit.DAYS.toMillis(1)
    private val now = System.currentTimeMillis()
    private val prize = Reward(text = "100 EUR", type = RewardType.findByIdOrDefault(null), classification = RewardClassification.fromIdOrNone(null))

    private fun hero(period: LongRange, endDate: String = "12 Mar") =
        mapper.toDetails("t1", "Spring cup", "bg.png", "fg.png", period, endDate, prize)

    @Test
    fun anEndedTournamentShowsItsEndDateIfGivenAndNoParticipationWhileAnOpenOneShowsTheOpposite() {
        val ended = hero((now - 3 * day)..(now - day))
        assertEquals("12 Mar", ended.endedDate)
        assertFalse(ended.participatingIndicatorVisible)
        assertEquals("100 EUR", ended.prizePool.text)

        val running = hero((now - day)..(now + day))
        assertNull(running.endedDate)
        assertTrue(running.participatingIndicatorVisible)

        val upcoming = hero((now + day)..(now + 3 * day))
        assertNull(upcoming.endedDate)
        assertTrue(upcoming.participatingIndicatorVisible)

        assertNull(hero((now - 3 * day)..(now - day), endDate = " ").endedDate)
    }
}
