package common.models

import android.os.Bundle
import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StatsUiModelTest {

    private fun throughParcel(bundle: Bundle): StatsUiModel? {
        val parcel = Parcel.obtain()
        try {
            bundle.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            val read = Bundle.CREATOR.createFromParcel(parcel)
            read.classLoader = StatsUiModel::class.java.classLoader
            @Suppress("DEPRECATION")
            return read.getParcelable(StatsUiModel.BUNDLE_KEY)
        } finally {
            parcel.recycle()
        }
    }

    @Test
    fun theStatsReachTheSheetWholeWithTheirDetailedStatsAndFlagsAsGiven() {
        val detailed = StatsUiModel(url = "https://stats/detail", provider = null, pageType = null)
        val stats = StatsUiModel(
            url = "https://stats",
            isAvailable = false,
            hasDynamicStatistics = true,
            showAction = StatsUiModel.ShowAction.DetailedBottomSheetWebView,
            expectedHeightDimen = 42,
            detailedStatistics = detailed,
            hasDetailedStatistics = false,
            provider = 7,
            logoResource = 9,
            pageType = "event",
        )

        assertEquals(stats, throughParcel(stats.toBundle()))
        assertEquals(detailed, throughParcel(detailed.toBundle()))
    }

    @Test
    fun providersAreNamedByTheirCodesWithBothBetradarCodesAndNoneForUnknownCodes() {
        val names = listOf(1, 2, 3, 4, 5, 6, 7, 8, 9, null).map { StatsUiModel(provider = it).getProviderName() }

        assertEquals(listOf("perform", "betradar", "gml", "betradar", "abios", "opta", "inHouse", "oddin", null, null), names)
    }
}
