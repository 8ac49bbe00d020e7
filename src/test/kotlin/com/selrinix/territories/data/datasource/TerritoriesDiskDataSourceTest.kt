package com.selrinix.territories.data.datasource

import androidx.test.core.app.ApplicationProvider
import com.selrinix.territories.data.mapper.TerritoryMapping
import com.selrinix.territories.domain.model.PathPerProduct
import com.selrinix.territories.domain.model.PlayStoreAvailability
import com.selrinix.territories.domain.model.Territory
import java.util.UUID
import kotlinx.coroutines.test.runTest
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TerritoriesDiskDataSourceTest {

    private val store = TerritoryDataStore(ApplicationProvider.getApplicationContext(), "territories_${UUID.randomUUID()}")
    private val source = TerritoriesDiskDataSource(store, Json, TerritoryMapping())

    private fun territory(country: String) = Territory(
        country = country, companyId = 7, companyCode = "C$country", companyName = null, locale = "el",
        host = "$country.example.test", isResolved = true, subdomainPerLocale = mapOf("el" to "www"),
        subdomainPerLocaleWithCountry = emptyMap(), pathPerProduct = PathPerProduct("/sport", null, null),
        isKzn = false, playStoreAvailability = PlayStoreAvailability.AVAILABLE, source = "geo", target = null,
    )

    private fun json(country: String) =
        """{"country":"$country","locale":"el","host":"h","isResolved":false,"isKzn":true,"playStoreAvailability":"AVAILABLE"}"""

    @Test
    fun storedTerritoriesAreReadBackAndANullOrEmptySaveClearsThem() = runTest {
        source.put("destination", territory("GR"))
        assertEquals(territory("GR"), source.get("destination"))
        source.put("destination", null)
        assertNull(source.get("destination"))
        assertFalse(store.containsKeyBlocking("destination"))

        source.saveTerritories(listOf(territory("GR"), territory("CY")))
        assertEquals(listOf(territory("GR"), territory("CY")), source.getList("saved_territories"))
        source.saveTerritories(emptyList())
        assertFalse(store.containsKeyBlocking("saved_territories"))
        assertEquals(emptyList<Territory>(), source.getList("saved_territories"))
    }

    @Test
    fun anUndecodableTerritoryReadsAsNoneAndOnlyItsKeyIsCleared() = runTest {
        source.put("last", territory("GR"))
        store.putValue("destination", """{"country":"GR"}""")

        assertNull(source.get("destination"))
        assertFalse(store.containsKeyBlocking("destination"))
        assertEquals(territory("GR"), source.get("last"))
    }

    @Test
    fun aListKeepsItsReadableEntriesAndIsClearedOnlyWhenItIsNoArray() = runTest {
        store.putValue("saved_territories", "[${json("GR")},{\"country\":\"XX\"},${json("CY")}]")

        assertEquals(listOf("GR", "CY"), source.getList("saved_territories").map { it.country })
        assertTrue(store.containsKeyBlocking("saved_territories"))

        store.putValue("saved_territories", json("GR"))
        assertEquals(emptyList<Territory>(), source.getList("saved_territories"))
        assertFalse(store.containsKeyBlocking("saved_territories"))
    }

    @Test
    fun theLastFetchTimeIsNoneUntilOneIsStored() = runTest {
        assertNull(source.getLastTerritoriesFetchAt())
        store.putValue("last_territories_fetch_at", 1_700_000_000_000L)
        assertEquals(1_700_000_000_000L, source.getLastTerritoriesFetchAt())
    }
}
