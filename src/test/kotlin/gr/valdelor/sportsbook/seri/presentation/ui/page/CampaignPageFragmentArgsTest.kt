package gr.valdelor.sportsbook.seri.presentation.ui.page

import android.os.Bundle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CampaignPageFragmentArgsTest {

    @Test
    fun theCampaignIsReadFromItsArgumentsWithDefaultsForTheMissingOnes() {
        val args = CampaignPageFragmentArgs.fromBundle(Bundle().apply {
            putString("campaignId", "77")
            putString("campaignTitle", "Weekend")
        })
        val empty = CampaignPageFragmentArgs.fromBundle(Bundle())

        assertEquals(listOf("77", "Weekend", "", ""), listOf(args.campaignId, args.campaignTitle, args.campaignImage, args.transitionName))
        assertEquals(listOf("defaultTitle", "", "", ""), listOf(empty.campaignId, empty.campaignTitle, empty.campaignImage, empty.transitionName))
    }

    @Test
    fun anArgumentPassedAsNullIsRefused() {
        assertThrows(IllegalArgumentException::class.java) {
            CampaignPageFragmentArgs.fromBundle(Bundle().apply { putString("campaignImage", null) })
        }
    }
}
