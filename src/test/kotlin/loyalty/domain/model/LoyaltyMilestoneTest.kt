package loyalty.domain.model

import com.google.gson.Gson
import loyalty.data.response.LoyaltyPhaseDto
import loyalty.data.response.LoyaltyProgressDto
import loyalty.domain.model.LoyaltyMilestone.LoyaltyMilestoneFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class LoyaltyMilestoneTest {

    private val gson = Gson()

    /** A phase with milestones worth 100, 200 and 300 points (ids 1, 2, 3). */
    private fun phase(phaseType: Int = 0, rewardType: Int = 0) = gson.fromJson(
        """{"id":5,"phaseType":$phaseType,"rewardType":$rewardType,"milestones":[
            {"id":1,"points":100,"rewards":[]},{"id":2,"points":200,"rewards":[]},{"id":3,"points":300,"rewards":[]}]}""",
        LoyaltyPhaseDto::class.java,
    )

    private fun progress(points: Int, activePhase: Int = 5, next: Int = 0, active: Int = 0) = gson.fromJson(
        """{"currentPoints":$points,"activePhaseId":$activePhase,"nextMilestoneId":$next,"previousMilestoneId":$active}""",
        LoyaltyProgressDto::class.java,
    )

    private fun statuses(
        phase: LoyaltyPhaseDto,
        progress: LoyaltyProgressDto,
        synced: Boolean = true,
        sync: SyncStatus = SyncStatus.Synced.instance,
    ) = (0..2).map { LoyaltyMilestoneFactory.create(phase, it, progress, null, synced, sync)!!.status }

    @Test
    fun inTheActivePhaseThePassedReachedAndComingMilestonesGetTheirStatus() {
        assertEquals(
            listOf(LoyaltyMilestoneStatus.COLLECTED, LoyaltyMilestoneStatus.ACTIVE, LoyaltyMilestoneStatus.UPCOMING),
            statuses(phase(rewardType = 0), progress(250)),
        )
        // With reward-highest only the last passed milestone is collected, the earlier ones completed.
        assertEquals(
            listOf(LoyaltyMilestoneStatus.COMPLETED, LoyaltyMilestoneStatus.COMPLETED, LoyaltyMilestoneStatus.COLLECTED),
            statuses(phase(rewardType = 1), progress(350)),
        )
        // The server's next milestone wins over the points, and its active milestone is active
        // even before its points are reached.
        assertEquals(
            listOf(LoyaltyMilestoneStatus.NEXT, LoyaltyMilestoneStatus.UPCOMING, LoyaltyMilestoneStatus.ACTIVE),
            statuses(phase(), progress(150, next = 1, active = 3)),
        )
    }

    @Test
    fun outsideTheActivePhaseMainMilestonesAreCollectedAndRecurringOnesUpcoming() {
        val elsewhere = progress(0, activePhase = 6)
        assertEquals(List(3) { LoyaltyMilestoneStatus.COLLECTED }, statuses(phase(phaseType = 0), elsewhere))
        assertEquals(List(3) { LoyaltyMilestoneStatus.UPCOMING }, statuses(phase(phaseType = 1), elsewhere))
    }

    @Test
    fun beforeSyncEveryMilestoneIsUpcomingAndTheBarShowsTheSyncProgress() {
        val sync = SyncStatus.OutdatedCampaign("syncing")
        assertEquals(List(3) { LoyaltyMilestoneStatus.UPCOMING }, statuses(phase(), progress(250), synced = false, sync = sync))

        val milestone = LoyaltyMilestoneFactory.create(phase(), 0, progress(250), null, false, sync)!!
        assertEquals(0.5f, milestone.progressRatio)
    }

    @Test
    fun completedAndRewardHighestActiveMilestonesFillTheBarPartly() {
        val highest = LoyaltyMilestoneFactory.create(phase(rewardType = 1), 0, progress(350), null, true, SyncStatus.Synced.instance)!!
        val highestActive = LoyaltyMilestoneFactory.create(phase(rewardType = 1), 1, progress(250), null, true, SyncStatus.Synced.instance)!!
        val allActive = LoyaltyMilestoneFactory.create(phase(rewardType = 0), 1, progress(250), null, true, SyncStatus.Synced.instance)!!

        assertEquals(LoyaltyMilestoneStatus.COMPLETED, highest.status)
        assertEquals(0.54f, highest.progressRatio)
        assertEquals(LoyaltyMilestoneStatus.ACTIVE, highestActive.status)
        assertEquals(0.54f, highestActive.progressRatio)
        assertEquals(LoyaltyMilestoneStatus.ACTIVE, allActive.status)
        assertEquals(1f, allActive.progressRatio)
    }

    @Test
    fun milestonesAreNumberedFromOneAndAnIndexPastThePhaseGivesNone() {
        val last = LoyaltyMilestoneFactory.create(phase(), 2, progress(250), null, true, SyncStatus.Synced.instance)!!
        val first = LoyaltyMilestoneFactory.create(phase(), 0, progress(250), null, true, SyncStatus.Synced.instance)!!

        assertEquals(3, last.index)
        assertFalse(last.hasNextMilestone)
        assertTrue(first.hasNextMilestone)
        assertNull(LoyaltyMilestoneFactory.create(phase(), 3, progress(250), null, true, SyncStatus.Synced.instance))
    }
}
