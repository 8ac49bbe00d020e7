package loyalty.ui.timeline

import com.google.gson.Gson
import gr.valdelor.sportsbook.ItemDiffCallback
import loyalty.data.response.LoyaltyPhaseDto
import loyalty.data.response.LoyaltyProgressDto
import loyalty.domain.model.LoyaltyCompletedPhaseHeader
import loyalty.domain.model.LoyaltyExpiredPhaseHeader
import loyalty.domain.model.LoyaltyMilestone.LoyaltyMilestoneFactory
import loyalty.domain.model.SyncStatus
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The loyalty timeline's rows, diffed through what they hold: milestones and completed phases by
 * their id, expired phases by their title, each redrawn when anything it holds changes.
 */
class TimelineItemTest {

    private val diff = ItemDiffCallback<TimelineItem>()
    private val gson = Gson()

    private val phase = gson.fromJson(
        """{"id":5,"phaseType":0,"rewardType":0,"milestones":[
            {"id":1,"points":100,"rewards":[]},{"id":2,"points":200,"rewards":[]}]}""",
        LoyaltyPhaseDto::class.java,
    )

    private fun milestone(index: Int, points: Int) = MilestoneItem(
        LoyaltyListItemViewType.VIEW_TYPE_MILESTONE,
        LoyaltyMilestoneFactory.create(
            phase,
            index,
            gson.fromJson("""{"currentPoints":$points,"activePhaseId":5}""", LoyaltyProgressDto::class.java),
            null,
            true,
            SyncStatus.Synced.instance,
        ),
    )

    private fun completed(id: Int, title: String) = CompletedItem(
        LoyaltyListItemViewType.VIEW_TYPE_PHASE_HEADER_COMPLETED,
        LoyaltyCompletedPhaseHeader(id, title, "logo.png", "#000000", hasExpiredPhase = false, bottomMargin = 0),
    )

    private fun expired(title: String, logo: String) = ExpiredItem(
        LoyaltyListItemViewType.VIEW_TYPE_PHASE_HEADER_EXPIRED,
        LoyaltyExpiredPhaseHeader(title, logo, "#000000", null),
    )

    @Test
    fun `a milestone stays its row by id and is redrawn when the points change its status`() {
        assertTrue(diff.areItemsTheSame(milestone(1, 150), milestone(1, 250)))
        assertFalse(diff.areContentsTheSame(milestone(1, 150), milestone(1, 250)))
        assertTrue(diff.areContentsTheSame(milestone(1, 150), milestone(1, 150)))
        assertFalse(diff.areItemsTheSame(milestone(0, 150), milestone(1, 150)))
    }

    @Test
    fun `a completed phase stays its row by id, an expired phase by its title`() {
        assertTrue(diff.areItemsTheSame(completed(3, "Spring"), completed(3, "Summer")))
        assertFalse(diff.areContentsTheSame(completed(3, "Spring"), completed(3, "Summer")))
        assertFalse(diff.areItemsTheSame(completed(3, "Spring"), completed(4, "Spring")))

        assertTrue(diff.areItemsTheSame(expired("Spring", "a.png"), expired("Spring", "b.png")))
        assertFalse(diff.areContentsTheSame(expired("Spring", "a.png"), expired("Spring", "b.png")))
        assertFalse(diff.areItemsTheSame(expired("Spring", "a.png"), expired("Summer", "a.png")))
    }

    @Test
    fun `rows holding different kinds are never the same row`() {
        assertFalse(diff.areItemsTheSame(completed(3, "Spring"), expired("Spring", "logo.png")))
        assertFalse(diff.areItemsTheSame(milestone(0, 150), completed(1, "Spring")))
    }
}
