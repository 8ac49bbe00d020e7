package loyalty.domain.model

import com.google.gson.Gson
import loyalty.data.response.LoyaltyCampaignDto
import loyalty.data.response.LoyaltyPhaseDto
import loyalty.domain.model.LoyaltyPhaseFooter.LoyaltyPhaseFooterFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class LoyaltyPhaseFooterTest {

    private val gson = Gson()

    private fun phase(phaseType: Int) = gson.fromJson(
        """{"id":7,"phaseType":$phaseType,"completedTitle":"Phase done","completedSubtitle":"Well played",
            "completedIconUrl":"phase-icon"}""",
        LoyaltyPhaseDto::class.java,
    )

    private val campaign = gson.fromJson(
        """{"unlockRecurringTitle":"Unlock more","unlockRecurringSubTitle":"Finish the league first",
            "lockedRecurringImageUrl":"locked-image"}""",
        LoyaltyCampaignDto::class.java,
    )

    private val sync = SyncStatus.OutdatedProgress("Syncing")

    private fun footer(phaseType: Int, locked: Boolean) =
        LoyaltyPhaseFooterFactory.create(phase(phaseType), campaign, locked, sync)

    @Test
    fun aLockedPhaseShowsItsCompletedTitleWithTheMainPhaseTakingItsSubtitleAndTheCampaignsLockedImage() {
        assertEquals(LoyaltyPhaseFooter("Phase done", "Well played", "locked-image", sync), footer(phaseType = 0, locked = true))
        assertEquals(LoyaltyPhaseFooter("Phase done", "", "phase-icon", sync), footer(phaseType = 1, locked = true))
    }

    @Test
    fun anOpenMainPhaseShowsTheCampaignsUnlockTextsAndAnOpenRecurringPhaseHasNoFooter() {
        assertEquals(
            LoyaltyPhaseFooter("Unlock more", "Finish the league first", "locked-image", sync),
            footer(phaseType = 0, locked = false),
        )
        assertNull(footer(phaseType = 1, locked = false))
    }
}
