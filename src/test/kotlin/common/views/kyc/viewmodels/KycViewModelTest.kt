package common.views.kyc.viewmodels

import common.models.KycStateDto
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class KycViewModelTest {

    private fun banner(extended: Boolean): List<Any?> {
        val viewModel = KycViewModel()
        viewModel.updateKycState(
            KycStateDto(_state = 1, _daysToExpire = 12, _myAccountPath = "/my-account/kyc"),
            "Verify your account",
            "Verify now",
            extended,
        )
        val notifications = viewModel.getNotifications().value!!
        assertEquals(1, notifications.size)
        val banner = notifications.single()
        return listOf(
            banner.type, banner.duration, banner.mainMessage, banner.myAccountText, banner.isWarning,
            viewModel.hasError, viewModel.selectedIndex, viewModel.subtitle,
        )
    }

    @Test
    fun theKycBannerShowsTheDaysLeftOnTheFirstStageLayout() {
        // Type 5 is the first-stage KYC banner layout; the row shows the duration as the days left.
        assertEquals(
            listOf<Any?>(5, 12, "Verify your account", "Verify now", true, true, 12, "/my-account/kyc"),
            banner(extended = false),
        )
    }

    @Test
    fun anExtendedExpiryShowsTheSecondStageLayout() {
        assertEquals(listOf<Any?>(7, 12), banner(extended = true).take(2))
    }
}
