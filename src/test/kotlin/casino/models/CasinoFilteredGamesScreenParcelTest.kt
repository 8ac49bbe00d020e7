package casino.models

import android.os.Bundle
import android.os.Parcel
import casino.enums.CasinoTabCode
import com.selrinix.casino.model.filters.Filter
import com.selrinix.casino.model.filters.FilterSelectionOrigin
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CasinoFilteredGamesScreenParcelTest {

    // The filtered games screen reads its parcel from its arguments under this key.
    private val key = "filtered_games_screen_parcel"

    private fun throughArguments(screen: CasinoFilteredGamesScreenParcel): CasinoFilteredGamesScreenParcel? {
        val parcel = Parcel.obtain()
        try {
            Bundle().apply { putParcelable(key, screen) }.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            val read = Bundle.CREATOR.createFromParcel(parcel)
            read.classLoader = CasinoFilteredGamesScreenParcel::class.java.classLoader
            @Suppress("DEPRECATION")
            return read.getParcelable(key)
        } finally {
            parcel.recycle()
        }
    }

    private val tab = CasinoTab(id = 4, title = "Live", code = CasinoTabCode.LIVE_CASINO, url = "/live", type = 2, oldTabId = 9)

    @Test
    fun theAppliedFiltersComeBackInOrderWithTheirOriginsAndTheTabAfterThem() {
        val filters = listOf(
            Filter("f1", "Megaways", true, "features", "Megaways slots", FilterSelectionOrigin.POPULAR),
            Filter("f2", "High", false, "volatility", "High volatility", FilterSelectionOrigin.ADVANCED),
        )

        val read = throughArguments(CasinoFilteredGamesScreenParcel(filters, tab))!!

        assertEquals(filters, read.appliedFilters)
        assertEquals(tab, read.tab)
        assertEquals(tab.casinoTabType, read.tab.casinoTabType)
    }

    @Test
    fun noAppliedFiltersReadAsAnEmptyListAndKeepTheTab() {
        val read = throughArguments(CasinoFilteredGamesScreenParcel(null, tab))!!

        assertEquals(emptyList<Filter>(), read.appliedFilters)
        assertEquals(tab, read.tab)
    }
}
