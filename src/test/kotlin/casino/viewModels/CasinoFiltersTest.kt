package casino.viewModels

import android.os.Bundle
import android.os.Parcel
import casino.enums.CasinoSortingOption
import com.selrinix.casino.model.CasinoProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CasinoFiltersTest {

    // The casino filters screen reads the search's filters from its arguments under this key.
    private val key = "search_filters"

    private fun throughArguments(filters: CasinoFilters): CasinoFilters? {
        val parcel = Parcel.obtain()
        try {
            Bundle().apply { putParcelable(key, filters) }.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            val read = Bundle.CREATOR.createFromParcel(parcel)
            read.classLoader = CasinoFilters::class.java.classLoader
            @Suppress("DEPRECATION")
            return read.getParcelable(key)
        } finally {
            parcel.recycle()
        }
    }

    @Test
    fun theProvidersWithTheirSelectionTheSortingOptionsAndTheChosenOptionComeBackInOrder() {
        val providers = listOf(
            CasinoProvider(id = 3, name = "Alpha", numberOfGames = 40, isSelected = true, slug = "alpha"),
            CasinoProvider(id = 8, name = "Beta", isActive = false, numberOfGames = 2, slug = "beta", logo = "b.png"),
        )
        val options = listOf(CasinoSortingOption.NEWEST, CasinoSortingOption.POPULARITY, CasinoSortingOption.COLDEST)

        val read = throughArguments(CasinoFilters(providers, options, CasinoSortingOption.POPULARITY))!!

        assertEquals(providers, read.providers)
        assertEquals(options, read.sortingOptions)
        assertEquals(CasinoSortingOption.POPULARITY, read.sortingOption)
    }

    @Test
    fun missingProvidersAndChosenOptionStayMissingAndReadAsNoneAndUndefined() {
        val options = listOf(CasinoSortingOption.ALPHABETICAL)

        val read = throughArguments(CasinoFilters(null, options, null))!!

        assertNull(read.providers)
        assertNull(read.sortingOption)
        assertEquals(emptyList<CasinoProvider>(), read.getProviders())
        assertEquals(options, read.getSortingOptions())
        assertEquals(CasinoSortingOption.UNDEFINED, read.getSortingOptionOrDefault())
    }
}
