package ag.obraria.virtualstadium.datasdk.model

import ag.obraria.virtualstadium.datasdk.services.ListStore
import ag.obraria.virtualstadium.datasdk.utils.CoroutineDispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import java.util.Locale

class OddsTest {

    companion object {
        // The UK fraction table, sorted by decimal value as the store keeps it.
        private val table = MutableStateFlow<List<FavoriteItem>>(emptyList())

        private val store = object : ListStore {
            override fun getFavorites() = CoroutineDispatchers(table)
            override fun load() = Unit
            override fun clear() = Unit
        }

        @BeforeClass
        @JvmStatic
        fun startStore() {
            startKoin { modules(module { single<ListStore> { store } }) }
        }

        @AfterClass
        @JvmStatic
        fun stopStore() {
            stopKoin()
        }
    }

    private val defaultLocale = Locale.getDefault()

    @Before
    fun fillTable() {
        Locale.setDefault(Locale.US)
        table.value = listOf(FavoriteItem(1.5f, "1/2"), FavoriteItem(2.0f, "1/1"), FavoriteItem(2.5f, "6/4"))
    }

    @After
    fun restoreLocale() {
        Locale.setDefault(defaultLocale)
    }

    @Test
    fun decimalOddsShowTwoRoundedDecimalsAndWholeNumbersAbove1000() {
        assertEquals("1.50", Odds(1.5f).formatFor(OddsType.EU))
        assertEquals("2.57", Odds(2.567f).formatFor(OddsType.EU))
        assertEquals("1500", Odds(1500.7f).formatFor(OddsType.EU))
    }

    @Test
    fun americanOddsFromTwoUpAreTheRoundedProfitOnAStakeOf100() {
        assertEquals("150", Odds(2.5f).formatFor(OddsType.US))
        assertEquals("246", Odds(3.456f).formatFor(OddsType.US))
    }

    @Test
    fun fractionalOddsBelow20TakeTheLastTableFractionNotAboveTheOddsAndFrom20OnAreRoundedLessOneOver1() {
        assertEquals("1/1", Odds(2.2f).formatFor(OddsType.UK))
        assertEquals("1/1", Odds(2.0f).formatFor(OddsType.UK))
        assertEquals("6/4", Odds(19.9f).formatFor(OddsType.UK))
        assertEquals("", Odds(1.2f).formatFor(OddsType.UK))
        assertEquals("25/1", Odds(25.6f).formatFor(OddsType.UK))

        table.value = emptyList()
        assertEquals("", Odds(25.6f).formatFor(OddsType.UK))
    }
}
