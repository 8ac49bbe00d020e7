package gr.valdelor.sportsbook.viewModels.hottab

import gr.valdelor.sportsbook.ItemDiffCallback
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The hot tab's offer banners row: the same row while it holds the same banners in the same order,
 * redrawn when any banner changes.
 */
class OfferBannersUiModelTest {

    private val diff = ItemDiffCallback<OfferBannersUiModel>()

    private fun banner(id: String, title: String = "Offer $id") = OfferBannerUiModel(
        id = id,
        typeValue = "",
        title = title,
        subtitle = null,
        rightText = null,
        buttonTitle = null,
        imageX1 = null,
        imageX2 = null,
        imageX3 = null,
        startTime = null,
        leaderboardTime = null,
        endTime = null,
        termsAndConditionsText = null,
        termsAndConditionsPath = null,
        onClickAction = null,
        firstReward = null,
        additionalRewardsCount = 0,
        theme = null,
        backgroundGradientStart = null,
        backgroundGradientEnd = null,
        useNewOfferIcon = false,
    )

    private fun row(vararg banners: OfferBannerUiModel) = OfferBannersUiModel(
        offerBanners = banners.toList(),
        infiniteScrollEnabled = true,
        autoScrollEnabled = true,
        autoScrollIntervalSeconds = 5,
        onOfferBannerClicked = null,
    )

    @Test
    fun `the same row holds the same banner ids in the same order`() {
        assertTrue(diff.areItemsTheSame(row(banner("1"), banner("2")), row(banner("1", "Changed"), banner("2"))))
        assertFalse(diff.areItemsTheSame(row(banner("1"), banner("2")), row(banner("2"), banner("1"))))
        assertFalse(diff.areItemsTheSame(row(banner("1"), banner("2")), row(banner("1"))))
    }

    @Test
    fun `the row is redrawn when a banner changes and kept when none does`() {
        assertFalse(diff.areContentsTheSame(row(banner("1"), banner("2")), row(banner("1", "Changed"), banner("2"))))
        assertTrue(diff.areContentsTheSame(row(banner("1"), banner("2")), row(banner("1"), banner("2"))))
    }
}
