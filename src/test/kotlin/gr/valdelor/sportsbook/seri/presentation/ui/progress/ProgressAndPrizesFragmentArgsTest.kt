package gr.valdelor.sportsbook.seri.presentation.ui.progress

import android.os.Bundle
import androidx.navigation.NavDirections
import gr.valdelor.sportsbook.seri.presentation.ui.page.CampaignDetailsToProgressAndPrizesAction
import gr.valdelor.sportsbook.seri.presentation.ui.past_campaigns.ActionPastCampaignsToProgressAndPrizes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProgressAndPrizesFragmentArgsTest {

    private fun ProgressAndPrizesFragmentArgs.read() = campaignId to isChallengesTab

    // the Bundle that navigation hands to the destination
    private fun NavDirections.bundle(): Bundle = arguments

    @Test
    fun theCampaignPageOpensTheChallengesTabAndPastCampaignsOpenThePrizes() {
        // as the campaign page fills its action before navigating
        val fromCampaign = CampaignDetailsToProgressAndPrizesAction().apply {
            arguments["campaignId"] = "77"
            arguments["isChallengesTab"] = true
        }
        val fromPast = ActionPastCampaignsToProgressAndPrizes().setCampaignId("12")

        assertEquals("77" to true, ProgressAndPrizesFragmentArgs.fromBundle(fromCampaign.bundle()).read())
        assertEquals("12" to false, ProgressAndPrizesFragmentArgs.fromBundle(fromPast.bundle()).read())
    }

    @Test
    fun anActionWithoutTheTabFlagComparesAndPrintsItAsFalse() {
        // as the past campaigns list builds its action: no tab flag is put
        val fromPast = ActionPastCampaignsToProgressAndPrizes().setCampaignId("12")

        assertEquals(ActionPastCampaignsToProgressAndPrizes().setCampaignId("12"), fromPast)
        assertTrue(fromPast.toString().endsWith("isChallengesTab=false}"))
    }

    @Test
    fun missingArgumentsTakeTheirDefaultsAndANullCampaignIsRefused() {
        assertEquals("defaultTitle" to false, ProgressAndPrizesFragmentArgs.fromBundle(Bundle()).read())
        assertThrows(IllegalArgumentException::class.java) {
            ProgressAndPrizesFragmentArgs.fromBundle(Bundle().apply { putString("campaignId", null) })
        }
    }
}
