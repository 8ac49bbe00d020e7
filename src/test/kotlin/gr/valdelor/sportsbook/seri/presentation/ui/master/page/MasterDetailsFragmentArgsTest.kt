package gr.valdelor.sportsbook.seri.presentation.ui.master.page

import android.os.Bundle
import androidx.navigation.NavDirections
import gr.valdelor.sportsbook.seri.presentation.ui.past_campaigns.ActionPastCampaignsToMasterDetails
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MasterDetailsFragmentArgsTest {

    private fun MasterDetailsFragmentArgs.read() = listOf(campaignId, campaignTitle, campaignImage, transitionName)

    // the Bundle that navigation hands to the destination
    private fun NavDirections.bundle(): Bundle = arguments

    @Test
    fun aPastCampaignOpensItsMasterPageWithItsIdTitleImageAndTransition() {
        val action = ActionPastCampaignsToMasterDetails()
            .setCampaignId("12").setCampaignTitle("Euro").setCampaignImage("bg.png").setTransitionName("card_12")

        assertEquals(listOf("12", "Euro", "bg.png", "card_12"), MasterDetailsFragmentArgs.fromBundle(action.bundle()).read())
    }

    @Test
    fun missingArgumentsTakeTheirDefaultsAndANullOneIsRefused() {
        assertEquals(listOf("defaultTitle", "", "", ""), MasterDetailsFragmentArgs.fromBundle(Bundle()).read())
        assertThrows(IllegalArgumentException::class.java) {
            MasterDetailsFragmentArgs.fromBundle(Bundle().apply { putString("transitionName", null) })
        }
    }
}
