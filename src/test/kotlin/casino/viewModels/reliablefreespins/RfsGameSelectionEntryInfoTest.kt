package casino.viewModels.reliablefreespins

import android.os.Bundle
import android.os.Parcel
import androidx.navigation.NavDirections
import casino.fragments.ActionEligibilitiesToGameSelection
import casino.fragments.RfsGameSelectionFragmentArgs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RfsGameSelectionEntryInfoTest {

    private val entry = RfsGameSelectionEntryInfo(
        eligibilityId = "el-7",
        status = RfsEligibilityStatus.FREEZE,
        campaignId = "camp-3",
        rewardId = 41,
        selectedGameId = "",
        interimScreenDelay = 1500,
        expirationDate = "2026-12-31T23:59:00Z",
        rewardCount = 25,
        rewardTypeCode = 2,
        valuePerSpin = "0.20",
        currentlyOpenGameIds = listOf("g1", "g9"),
        lazyEligibility = true,
    )

    @Test
    fun theEntryReachesTheGameSelectionScreenWholeThroughAParcelledNavigationBundle() {
        val parcel = Parcel.obtain()
        try {
            val directions: NavDirections = ActionEligibilitiesToGameSelection(entry)
            parcel.writeBundle(directions.arguments)
            parcel.setDataPosition(0)
            val bundle: Bundle = parcel.readBundle(javaClass.classLoader)!!

            assertEquals(entry, RfsGameSelectionFragmentArgs.fromBundle(bundle).entryInfo)
        } finally {
            parcel.recycle()
        }
    }

    @Test
    fun anEntryIsValidOnlyWithBothItsEligibilityAndCampaignIds() {
        assertTrue(entry.isValid)
        assertFalse(entry.copy(eligibilityId = " ").isValid)
        assertFalse(entry.copy(campaignId = "").isValid)
    }
}
