package loyalty.domain.model

import com.google.gson.Gson
import com.selrinix.android_utils.chronos.TimeRemaining
import loyalty.data.response.LoyaltyCampaignDto
import loyalty.data.response.LoyaltyPhaseDto
import loyalty.data.response.LoyaltyProgressDto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class LoyaltyPhaseHeaderTest {

    private val gson = Gson()
    private val campaign = gson.fromJson("""{"lockedRecurringImageUrl":"locked.png"}""", LoyaltyCampaignDto::class.java)

    /** Phase 5 with milestones of 500 and 900 points; the first one carries two rewards. */
    private fun phase(phaseType: Int, milestones: String = """[
        {"id":1,"points":500,"rewards":[{"type":1,"text":"first","amount":5.0},{"type":1,"text":"second","amount":9.0}]},
        {"id":2,"points":900,"rewards":[{"type":1,"text":"later","amount":20.0}]}]""") = gson.fromJson(
        """{"id":5,"phaseType":$phaseType,"rewardType":0,"logoUrl":"phase.png","milestones":$milestones}""",
        LoyaltyPhaseDto::class.java,
    )

    private fun progress(points: Int, activePhase: Int = 5) = gson.fromJson(
        """{"currentPoints":$points,"activePhaseId":$activePhase,"pointsNeededForNextMilestone":${500 - points}}""",
        LoyaltyProgressDto::class.java,
    )

    private fun header(phase: LoyaltyPhaseDto, progress: LoyaltyProgressDto, optedIn: Boolean) =
        LoyaltyPhaseHeader.Factory.create(campaign, progress, phase, null, optedIn, TimeRemaining(), SyncStatus.Synced.instance)

    @Test
    fun aRecurringPhaseShowsTheLockedHeaderUntilItIsTheActivePhaseAndOptedIn() {
        val recurring = LoyaltyPhaseType.RECURRING
        for ((active, optedIn) in listOf(false to true, true to false)) {
            val locked = header(phase(phaseType = 1), progress(100, activePhase = if (active) 5 else 6), optedIn)
            assertEquals(active, locked.isActivePhase)
            assertEquals("locked.png", locked.headerLogo)
            assertEquals(recurring.headerBackgroundLocked, locked.headerBackground)
            assertEquals(recurring.headerTextColorLocked, locked.headerTextColor)
        }
        val unlocked = header(phase(phaseType = 1), progress(100), optedIn = true)
        assertEquals("phase.png", unlocked.headerLogo)
        assertEquals(recurring.headerBackground, unlocked.headerBackground)
        assertEquals(recurring.color, unlocked.progressBackgroundColor)

        // A main phase is never locked; its progress bar takes its colour once opted in, even
        // while another phase is active.
        val main = header(phase(phaseType = 0), progress(100, activePhase = 6), optedIn = true)
        assertEquals("phase.png", main.headerLogo)
        assertEquals(LoyaltyPhaseType.MAIN.headerBackground, main.headerBackground)
        assertEquals(LoyaltyPhaseType.MAIN.color, main.progressBackgroundColor)
        assertEquals(
            LoyaltyPhaseType.MAIN.progressBackgroundColor,
            header(phase(phaseType = 0), progress(100), optedIn = false).progressBackgroundColor,
        )
    }

    @Test
    fun theMyPointsCardComesOnlyForTheOptedInActivePhaseBelowItsFirstMilestone() {
        val below = header(phase(phaseType = 0), progress(320), optedIn = true)
        assertTrue(below.isPhaseCompleted)
        assertNotNull(below.myPointsInfo)
        assertEquals(MilestoneProgressInfo(0, 500, 320), below.progressInfo)

        // Reaching the first milestone's points leaves the range.
        val reached = header(phase(phaseType = 0), progress(500), optedIn = true)
        assertFalse(reached.isPhaseCompleted)
        assertNull(reached.myPointsInfo)

        assertNull(header(phase(phaseType = 0), progress(320), optedIn = false).myPointsInfo)
        assertNull(header(phase(phaseType = 0), progress(320, activePhase = 6), optedIn = true).myPointsInfo)
    }

    @Test
    fun theRewardIsTheFirstOfTheFirstMilestoneAndAPhaseWithoutMilestonesHasNone() {
        val reward = header(phase(phaseType = 0), progress(100), optedIn = true).reward
        assertEquals("first", reward?.text)
        assertEquals(5.0f, reward!!.amount.toFloat(), 0f)

        val empty = header(phase(phaseType = 0, milestones = "[]"), progress(0), optedIn = true)
        assertNull(empty.reward)
        assertEquals(MilestoneProgressInfo(0, 0, 0), empty.progressInfo)
        assertFalse(empty.isPhaseCompleted)
        assertNull(empty.myPointsInfo)
    }
}
