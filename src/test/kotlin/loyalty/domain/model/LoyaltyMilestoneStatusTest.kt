package loyalty.domain.model

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class LoyaltyMilestoneStatusTest {

    private val phase = LoyaltyPhaseType.RECURRING

    @Test
    fun eachStatusTakesItsPhasesMilestoneIconWithActiveAsCollectedAndUndefinedAsUpcoming() {
        assertEquals(
            listOf(
                phase.milestoneIconCollected,
                phase.milestoneIconCompleted,
                phase.milestoneIconCollected,
                phase.milestoneIconNext,
                phase.milestoneIconUpcoming,
                phase.milestoneIconUpcoming,
            ),
            listOf(
                LoyaltyMilestoneStatus.COLLECTED,
                LoyaltyMilestoneStatus.COMPLETED,
                LoyaltyMilestoneStatus.ACTIVE,
                LoyaltyMilestoneStatus.NEXT,
                LoyaltyMilestoneStatus.UPCOMING,
                LoyaltyMilestoneStatus.UNDEFINED,
            ).map { it.getMilestoneBackgroundIcon(phase) },
        )
    }

    @Test
    fun onlyTheActiveMilestoneFillsItsBarAndReachedOnesTakeThePhaseColour() {
        assertEquals(phase.progressCompleted, LoyaltyMilestoneStatus.ACTIVE.getProgressDrawable(phase))
        LoyaltyMilestoneStatus.entries.filter { it != LoyaltyMilestoneStatus.ACTIVE }.forEach {
            assertNull(it.name, it.getProgressDrawable(phase))
        }

        assertEquals(
            LoyaltyMilestoneStatus.entries.associateWith {
                if (it == LoyaltyMilestoneStatus.COLLECTED || it == LoyaltyMilestoneStatus.COMPLETED) phase.color
                else phase.progressBackgroundColor
            },
            LoyaltyMilestoneStatus.entries.associateWith { it.getProgressAttribute(phase) },
        )
    }
}
